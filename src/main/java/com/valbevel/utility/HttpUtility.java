package com.valbevel.utility;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends GET requests with one shared OkHttp client. The callback runs on OkHttp's own thread, so
 * callers post view changes back to the UI thread.
 */
public class HttpUtility {

    private static final OkHttpClient client = new OkHttpClient();

    public static void get(String url, Callback callback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(callback);
    }
}
