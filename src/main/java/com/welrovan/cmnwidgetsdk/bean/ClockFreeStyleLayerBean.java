package com.welrovan.cmnwidgetsdk.bean;

/**
 * One layer of a clock free-style widget's description, as its render (ClockLayerOwner) keeps it
 * across a suspension; the first commit reads none of its members.
 */
public class ClockFreeStyleLayerBean {
}
