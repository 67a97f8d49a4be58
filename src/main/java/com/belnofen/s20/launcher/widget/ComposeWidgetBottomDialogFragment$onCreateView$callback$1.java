package com.belnofen.s20.launcher.widget;

import com.lib.request.Request;

/**
 * The type of the style picker's list callback (ComposeWidgetBottomDialogFragment.onCreateView),
 * under the name by which the runnables that it posts know it.
 */
public abstract class ComposeWidgetBottomDialogFragment$onCreateView$callback$1 implements Request.Callback<ClockFreeStyleBean> {
}
