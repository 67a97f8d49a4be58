package com.welrovan.cmnwidgetsdk.bean;

/** The description of one view of a common-SDK widget (a photo frame keeps its own). */
public class ViewInfo {
}
