package com.tortadex.net;

import android.os.Bundle;

import com.weather.widget.net.HttpHelper;

import java.io.IOException;

public class HttpUtils {

    /** GETs the url, with the params as query parameters, and returns the response body. */
    public static String request(String url, Bundle params) throws IOException {
        return HttpHelper.request(url, params);
    }
}
