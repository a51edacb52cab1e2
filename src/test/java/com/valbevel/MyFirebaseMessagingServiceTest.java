/*
 * Checks that MyFirebaseMessagingService turns a data message into a notification and starts
 * MyJobService. The notification's tap must lead through MainActivity to a DetailActivity that
 * shows the message's fields. The test also checks that a new token is logged. Robolectric creates
 * the service, and its callbacks are called directly with a RemoteMessage built from a plain map.
 * To follow the tap, the test takes the saved intent out of the notification's PendingIntent
 * through its shadow.
 */
package com.valbevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.valbevel.services.MyFirebaseMessagingService;
import com.valbevel.services.MyJobService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

public class MyFirebaseMessagingServiceTest extends AppTestBase {

    @Test
    public void dataMessageNotifiesAndItsTapOpensTheArticle() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Flood warning for the coast");
        data.put("description", "Heavy rain is expected tonight… [+300 chars]");
        data.put("publishedAt", "2026-12-04T06:00:00Z");
        data.put("source", "Weather Desk");
        data.put("url", "http://127.0.0.1/articles/flood");
        // onclick set to DETAILACTIVITY is what must make MainActivity go on to DetailActivity
        // when it is opened from the tap.
        data.put("onclick", "DETAILACTIVITY");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one message was sent, so the first notification the shadow manager holds is its
        // notification.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Flood warning for the coast", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // GooglePlayDriver starts the job's service at once, with the messaging service as its
        // context. So the scheduled job shows up as the next service started by that service.
        assertEquals(MyJobService.class.getName(), shadowOf(service).getNextStartedService().getComponent().getClassName());

        // Resolving the saved intent through the package manager shows which activity a tap would
        // open.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(tap, 0).activityInfo.name);
        // Building MainActivity with the tap intent must make it start DetailActivity, which must
        // then show the message's title and source.
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        Intent detail = next();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertEquals("Flood warning for the coast", text(activity.findViewById(R.id.txt_detail_baslik)));
        assertEquals("Weather Desk", text(activity.findViewById(R.id.txt_detail_autor)));
    }

    @Test
    public void aSecondMessagesTapOpensItsOwnArticle() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Two messages are sent in turn with different titles and nothing else but the onclick
        // key.
        for (String title : new String[] {"Flood warning for the coast", "Roads reopen after the flood"}) {
            Map<String, String> data = new HashMap<>();
            data.put("title", title);
            data.put("onclick", "DETAILACTIVITY");
            service.onMessageReceived(new RemoteMessage(data));
        }
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification read after both sends must carry the second title in its tap intent, so
        // the later message's extras must reach its intent.
        assertEquals("Roads reopen after the flood", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("title"));
    }

    @Test
    public void newTokenIsLogged() {
        // onNewToken is called directly, and the token must be logged in exactly this form under
        // the MyFirebaseMsgService tag.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        assertEquals("Refreshed token: token-1", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
    }
}
