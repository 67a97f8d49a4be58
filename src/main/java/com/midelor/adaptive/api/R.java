package com.midelor.adaptive.api;

public final class R {
    private R() {}
}
