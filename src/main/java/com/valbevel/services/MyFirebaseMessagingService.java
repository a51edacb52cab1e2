package com.valbevel.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valbevel.MainActivity;
import com.valbevel.R;
import com.valbevel.entities.Press;
import com.valbevel.entities.ProjectUtility;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * One Press instance is reused for every message, and each data message overwrites all six
     * fields before the notification is built.
     */
    private Press news_data=new Press();
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Keys are read from the data payload only; a key the sender leaves out yields
            // whatever ProjectUtility.getJsonValue returns for a missing key.
            JSONObject news_map=new JSONObject(remoteMessage.getData());
            String publishedAt=ProjectUtility.getJsonValue(news_map,"publishedAt");
            String title=ProjectUtility.getJsonValue(news_map,"title");
            String url=ProjectUtility.getJsonValue(news_map,"url");
            String source=ProjectUtility.getJsonValue(news_map,"source");
            String urlToImage=ProjectUtility.getJsonValue(news_map,"urlToImage");
            String description=ProjectUtility.getJsonValue(news_map,"description");
            String onclick=ProjectUtility.getJsonValue(news_map,"onclick");

            news_data.setPressTitle(title);
            news_data.setPressContent(description);
            news_data.setTimeStamp(publishedAt);
            news_data.setPressSource(source);
            news_data.setPressRoutePath(url);
            news_data.setPressPicPath(urlToImage);

            // The fields must be set first, because sendNotification reads the title and the
            // intent extras back from news_data.
            sendNotification(description, onclick, news_data);
            scheduleJob();

        }

        remoteMessage.getNotification();
    }

    /**
     * Called when the registration token is created or refreshed.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Schedule a job using FirebaseJobDispatcher.
     */
    private void scheduleJob() {
        // This runs MyJobService through Google Play services, and no trigger or constraints are
        // set on the builder.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag("my-job-tag")
                .build();
        dispatcher.schedule(myJob);
    }

    /**
     * Logs that a short lived task has finished.
     */
    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Hook for passing the token to an app server; currently does nothing.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String onClickValue, Press news_data) {
        Intent intent;

        // Only the exact string DETAILACTIVITY opens the detail screen; any other value, including
        // a different case, falls through to MainActivity.
        if (onClickValue.equals("DETAILACTIVITY")) {
            // This is an implicit intent, so it reaches whichever activity declares the
            // DETAILACTIVITY action in its intent filter.
            intent = new Intent("DETAILACTIVITY");
            intent.putExtra("title", news_data.getPressTitle());
            intent.putExtra("description", news_data.getPressContent());
            intent.putExtra("publishedAt", news_data.getTimeStamp());
            intent.putExtra("source", news_data.getPressSource());
            intent.putExtra("url", news_data.getPressRoutePath());
            intent.putExtra("urlToImage", news_data.getPressPicPath());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }else{
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // FLAG_ONE_SHOT lets the tap fire once; request code 0 is shared by every notification
        // this service posts, so FLAG_UPDATE_CURRENT gives a waiting tap the newest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_res_logos_round)
                        .setContentTitle(news_data.getPressTitle())
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so
            // IMPORTANCE_DEFAULT only applies the first time this channel id is registered.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed ID 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
