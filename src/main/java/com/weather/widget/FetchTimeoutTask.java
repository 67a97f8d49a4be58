package com.weather.widget;

import android.os.AsyncTask;

/**
 * Runs beside a fetch: when the fetch has not finished after the timeout, it is cancelled and the
 * screen shows its retry layout (message 404).
 */
class FetchTimeoutTask implements Runnable {
    static final long TIMEOUT_MS = 15000;
    final WidgetWeatherActivity activity;
    final WeatherFetchTask task;

    FetchTimeoutTask(WidgetWeatherActivity activity, WeatherFetchTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(TIMEOUT_MS);
        } catch (InterruptedException e) {
            return;
        }
        if (task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
            activity.uiHandler.sendEmptyMessage(404);
        }
    }
}
