/*
 * Loads a widget's config bean and applies its span to the owning ComposeWidgetView: cell sizes,
 * span LiveData and, for full-screen canvas templates, content size. The caller must assign scope
 * before calling load(), which runs inside the view's context, then parses config, requests layout
 * and posts follow-up runnables.
 */
package com.welrovan.cmnwidgetsdk

import com.belnofen.s20.launcher.widget.ClockFreeStyleBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.ActivityRunnable
import unnamed.LogWriter
import unnamed.Logger
import unnamed.MultiTaskRunnable

internal class WidgetSpanLoader(
    private val widgetView: ComposeWidgetView,
) {
    /**
     * Must be assigned before load() runs, or reading it throws.
     */
    lateinit var scope: CoroutineScope

    suspend fun load() {
        val scope = scope
        val widgetView = widgetView
        with(widgetView) {
            try {
                val bean = configLoader.loadConfig(widgetType, widgetCategory) as ClockFreeStyleBean?
                if (bean != null) {
                    mClockFreeStyleBean = bean
                    // Spans above 100 on both axes scale by 0.043, others by 15; for example
                    // span_x 4 gives 60f, while span_x 1000 with span_y 200 gives 43f.
                    if (bean.span_x > 100 && bean.span_y > 100) {
                        spanYCell = bean.span_y * 0.043f
                        spanXCell = bean.span_x * 0.043f
                    } else {
                        spanYCell = bean.span_y * 15f
                        spanXCell = bean.span_x * 15f
                    }
                    val oldSpan = _spanLiveData.value
                    val newSpan = SpanInfo(bean.span_x, bean.span_y)
                    // LiveData is only reassigned when the new span is not equal to the stored
                    // one, so observers are not notified for an unchanged span.
                    if (oldSpan == null || oldSpan != newSpan) {
                        Logger.instance.tag(TAG)
                        newSpan.toString()
                        LogWriter.flush()
                        _spanLiveData.value = newSpan
                    } else {
                        Logger.instance.tag(TAG)
                        newSpan.toString()
                        LogWriter.flush()
                    }

                    //full screen
                    if (isFullScreenCanvasTemplate()) {
                        // override mContentWidth
                        mContentWidth = bean.span_x
                        mContentHeight = bean.span_y
                    }
                }
                parseCfg()
                requestLayout()
                post(MultiTaskRunnable(20, widgetView))
            } finally {
                // The finally block posts even when loading throws, but only while the coroutine
                // scope is still active.
                if (scope.isActive) {
                    post(ActivityRunnable(18, widgetView))
                }
            }
        }
    }
}
