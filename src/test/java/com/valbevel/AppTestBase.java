package com.valbevel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valbevel.entities.Press;
import com.valbevel.utility.HttpUtility;
import com.valbevel.utility.StaticValues;

import newsserver.NewsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/** Starts the stand-in news server for a test class and resets the app's static state per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetStatics() {
        System.setProperty("news.functions.url", server.url());
        System.setProperty("news.search.url", server.url());
        StaticValues.CategoryValue = -1;
        StaticValues.CategoryName = "All";
        StaticValues.SelectedCountry = "united_states";
        StaticValues.img_country_value = R.mipmap.ic_res_turkey_round;
        StaticValues.SelectedCountryID = 3;
        StaticValues.isSelected = false;
        StaticValues.gotoSourceWebURL = "";
        DetailActivity.press = new Press();
    }

    /** The address of a port on this machine where nothing listens, so every request there fails. */
    static String closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    static void saveCountry(String name, int id) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("selected_country", name).putInt("selected_country_id", id).commit();
    }

    /** Starts MainActivity with the country saved as the entry screen saves it, once its lists are in. */
    static MainActivity startMain(String country, int id) throws Exception {
        saveCountry(country, id);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        return activity;
    }

    /** Runs the main looper until every request through HttpUtility has been answered and parsed. */
    static void settle() throws Exception {
        Field field = HttpUtility.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("requests still running");
    }

    /** The texts that the list's rows show in the view with the given id. */
    static List<String> rows(RecyclerView list, int textId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            texts.add(text(row(list, i).findViewById(textId)));
        }
        return texts;
    }

    static String text(android.view.View textView) {
        return ((TextView) textView).getText().toString();
    }

    /** The row at the position, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    static android.view.View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
