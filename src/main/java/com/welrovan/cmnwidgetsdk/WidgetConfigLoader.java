package com.welrovan.cmnwidgetsdk;

import com.belnofen.s20.launcher.widget.ClockFreeStyleBean;
import com.belnofen.s20.launcher.widget.ComposeWidgetReqUtil;

/** Finds the config of a compose widget's style: the built-in style of that name, or null. */
public class WidgetConfigLoader {
    public Object loadConfig(String widgetType, String widgetCategory) {
        for (ClockFreeStyleBean bean : ComposeWidgetReqUtil.getXmodelComposeInternalBeans()) {
            if (bean.getName().equals(widgetType)) {
                return bean;
            }
        }
        return null;
    }
}
