/*
 * Runs one weather request off the main thread and reports the outcome to a weakly held listener.
 * doInBackground returns either the response or the caught exception as a plain Object, and
 * onPostExecute sorts it by result type and request type into onSuccess or onError. setRequestType
 * and setListener must be called before execute: the background step reads the type, and the
 * result is dropped when no listener is reachable.
 */
package com.weather.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.weather.widget.net.HttpHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;

import org.xmlpull.v1.XmlPullParserException;

public class WeatherFetchTask extends AsyncTask <String,Void,Object> {
    /**
     * Held weakly so a pending task does not keep its listener alive; once the listener is
     * collected, the result is discarded.
     */
    private WeakReference weakReference;
    private int requestType = -1;

    public interface WeatherListener {
        void onError(Exception exc);

        void onSuccess(String str, int i);
    }

    public void setRequestType(int i) {
        this.requestType = i;
    }

    public void setListener(WeatherListener weatherListener) {
        this.weakReference = new WeakReference<WeatherListener>(weatherListener);
    }

    @Override
    protected Object doInBackground(String... strArr) {
        // Type 102 fetches XML through WeatherApi. Any other type, including the default -1,
        // treats the argument as a URL, and a malformed one is caught as an IOException and
        // returned.
        if (this.requestType != 102) {
            URL url;
            try {
                url = new URL(strArr[0]);
            } catch (IOException e4) {
                e4.printStackTrace();
                return e4;
            }
            try {
                return HttpHelper.request(url.toString(), new Bundle());
            } catch (Exception e4) {
                return e4;
            }
        }
        try {
            return WeatherApi.fetchWeatherXml(strArr[0]);
        } catch (Exception e3) {
            return e3;
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        if (this.weakReference != null && this.weakReference.get() != null) {
            // For other types a String goes to onSuccess, an exception is replaced by a generic
            // one for onError, and any other result triggers no callback.
            if (this.requestType == 102) {
                try {
                    if (obj instanceof String) {
                        WeatherData weather = WeatherApi.parseWeatherXml((String) obj);
                        // A null parse result, or one whose wind has units, is reported as success
                        // with the raw XML; the outcome is logged only when the listener is also a
                        // Context.
                        if (weather == null || weather.getWind().units != null) {
                            if (this.weakReference.get() instanceof Context) {
                                Utils.BitmapUtils.logEvent((Context) this.weakReference.get(), "weather_req_yahoo_p", "suc");
                            }
                            ((WeatherListener) this.weakReference.get()).onSuccess((String) obj, this.requestType);
                            return;
                        }
                        if (this.weakReference.get() instanceof Context) {
                            Utils.BitmapUtils.logEvent((Context) this.weakReference.get(), "weather_req_yahoo_p", "fail");
                        }
                        ((WeatherListener) this.weakReference.get()).onError(new Exception("Unable to retrieve web page. URL may be invalid."));
                    } else {
                        if (this.weakReference.get() instanceof Context) {
                            Utils.BitmapUtils.logEvent((Context) this.weakReference.get(), "weather_req_yahoo_p", "fail");
                        }
                        ((WeatherListener) this.weakReference.get()).onError(new Exception("Unable to retrieve web page. URL may be invalid."));
                    }
                } catch (XmlPullParserException e) {
                    // On a parser or IO exception the listener receives the error.
                    e.printStackTrace();
                    ((WeatherListener) this.weakReference.get()).onError(e);
                } catch (IOException e2) {
                    e2.printStackTrace();
                    ((WeatherListener) this.weakReference.get()).onError(e2);
                }
            } else if (obj instanceof String) {
                ((WeatherListener) this.weakReference.get()).onSuccess((String) obj, this.requestType);
            } else if (obj instanceof Exception) {
                ((WeatherListener) this.weakReference.get()).onError(new Exception("Unable to retrieve web page. URL may be invalid."));
            }
        }
    }
}
