// Stand-in for Firebase Cloud Messaging's topic client (Google's push servers are not rebuilt):
// each call logs its topic, so a run can see which country topic is switched on.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging";
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        Log.d(TAG, "autoInit " + enabled);
    }

    public void subscribeToTopic(String topic) {
        Log.d(TAG, "subscribe " + topic);
    }

    public void unsubscribeFromTopic(String topic) {
        Log.d(TAG, "unsubscribe " + topic);
    }
}
