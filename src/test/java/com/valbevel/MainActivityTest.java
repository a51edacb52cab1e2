/*
 * Checks MainActivity's headline list, navigation drawer and country spinner against the test news
 * server's answers. Each test starts the activity with a saved country through startMain and
 * drives it by selecting, tapping drawer items or pressing back. It then runs the looper until the
 * requests are answered and reads the bound rows, the drawer's titles, the saved preferences, the
 * logged topic calls or the latest toast. slide makes the drawer's animated close reach its end,
 * since no frames are drawn.
 */
package com.valbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends AppTestBase {

    private static List<String> titles(MainActivity activity) {
        return rows(activity.findViewById(R.id.recycler_main), R.id.txt_main_cell_baslik);
    }

    private static List<String> drawer(MainActivity activity) {
        // The drawer titles are read from the NavigationView's menu in order; title 0 is the home
        // entry, whose wording follows the country's language.
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i).getTitle().toString());
        }
        return items;
    }

    private static void tapDrawerItem(MainActivity activity, int position) throws Exception {
        MenuBuilder menu = (MenuBuilder) ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // performItemAction fires the item as a tap would, which reaches the activity's navigation
        // listener; settle then waits for any request that item started.
        menu.performItemAction(menu.getItem(position), 0);
        settle();
    }

    /** Runs the drawer's slide to its end, as the frames that draw it would. */
    private static void slide(DrawerLayout drawer) {
        // Twenty steps of 50 ms advance the clock by one second in all. computeScroll after each
        // step moves the drawer's drag helper, so a close already started can finish and
        // isDrawerOpen turns false.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void listsTheSavedCountrysHeadlines() throws Exception {
        MainActivity activity = startMain("germany", 0);
        assertEquals(Arrays.asList("Exporte steigen im dritten Quartal", "Pokalsieg nach Elfmeterschießen",
                "Neues Rechenzentrum in Hessen"), titles(activity));
        View card = row(activity.findViewById(R.id.recycler_main), 0);
        assertEquals("Wirtschaftsblatt", text(card.findViewById(R.id.txt_main_cell_kaynak)));
        // The progress overlay must be hidden once the answer is parsed.
        assertEquals(View.GONE, activity.findViewById(R.id.relative_progress).getVisibility());
        assertEquals("Startseite", drawer(activity).get(0));
    }

    @Test
    public void countrySwitchRefetchesRebuildsDrawerAndSwitchesTopic() throws Exception {
        MainActivity activity = startMain("germany", 0);
        // Clearing the log keeps only the topic calls made by the switch itself, so startup's own
        // subscribe to the old topic does not count against the last check.
        ShadowLog.clear();
        ((Spinner) activity.findViewById(R.id.app_bar_spiner_country)).setSelection(1);
        // Position 1 of the app bar spinner is turkey; settle waits for the refetch that the
        // selection starts.
        settle();
        assertEquals(Arrays.asList("İhracatta yeni rekor", "Grip aşısı için randevu dönemi başladı",
                "Derbide gol sesi çıkmadı"), titles(activity));
        assertEquals("Ana Sayfa", drawer(activity).get(0));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("turkey", preferences.getString("selected_country", ""));
        assertEquals(1, preferences.getInt("selected_country_id", -1));
        List<String> topics = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseMessaging")) {
            topics.add(item.msg);
        }
        // The switch must subscribe to the new country's topic and unsubscribe from the old one
        // without subscribing to the old one again. Both calls are read as messages under the
        // FirebaseMessaging log tag.
        assertTrue(topics.contains("subscribe newsTR"));
        assertTrue(topics.contains("unsubscribe newsDE"));
        assertFalse(topics.contains("subscribe newsDE"));
    }

    @Test
    public void drawerCategoryListsOnlyThatCategory() throws Exception {
        MainActivity activity = startMain("united_kingdom", 2);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once, so only the close started by
        // the tap needs slide.
        drawer.openDrawer(GravityCompat.START, false);
        // Item 2 is the third title in get_menu_list's order. For united_kingdom its category
        // holds just one article.
        tapDrawerItem(activity, 2);
        slide(drawer);
        assertEquals(Arrays.asList("High street sales rise before Christmas"), titles(activity));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Item 0, the home entry, returns to the country-only request, which gives all three
        // united_kingdom headlines again.
        tapDrawerItem(activity, 0);
        assertEquals(3, titles(activity).size());
    }

    @Test
    public void drawerSearchItemOpensKeywordSearch() throws Exception {
        MainActivity activity = startMain("united_states", 3);
        // Takes off any intent already queued, so the next one read is the one from the tap.
        next();
        // Item 8 is the last drawer entry, the keyword search.
        tapDrawerItem(activity, 8);
        assertEquals(SearchKeywordActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() throws Exception {
        MainActivity activity = startMain("united_states", 3);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only starts the drawer closing, so the activity must not finish.
        // The second press, with the drawer closed, takes the normal path and finishes it.
        activity.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBadOrFailedAnswerEndsTheWait() throws Exception {
        // With /missing added to the base, the server gives no usable headlines. The list must
        // stay empty, and the progress must still be hidden.
        System.setProperty("news.functions.url", server.url() + "/missing");
        MainActivity activity = startMain("germany", 0);
        assertEquals(0, titles(activity).size());
        assertEquals(View.GONE, activity.findViewById(R.id.relative_progress).getVisibility());

        // A port with no listener makes the call itself fail. The failure path must hide the
        // progress and show the news_load_failed toast.
        System.setProperty("news.functions.url", closedPort());
        activity = startMain("germany", 0);
        assertEquals(View.GONE, activity.findViewById(R.id.relative_progress).getVisibility());
        assertEquals(activity.getString(R.string.news_load_failed), ShadowToast.getTextOfLatestToast());
    }
}
