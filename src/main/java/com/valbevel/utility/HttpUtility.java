package com.valbevel.utility;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends GET requests with one shared OkHttp client. The callback runs on OkHttp's own thread, so
 * callers post view changes back to the UI thread. The call is returned, so a caller can tell its
 * latest request from an older one.
 */
public class HttpUtility {

    private static final OkHttpClient client = new OkHttpClient();

    public static Call get(String url, Callback callback) {
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }
}
