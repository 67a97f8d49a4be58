package com.midelor.util;

/** The end of a TaskRunner task: a result text and a code. */
public interface ResultCallback {
    void back(String result, int code);
}
