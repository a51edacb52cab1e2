/*
 * Checks the screens before the news list: LoginSelectedActivity's country list,
 * Selection_Countries' spinner and CommendActivity's list. A chosen country must land in three
 * places at once: selected_country and selected_country_id in the default shared preferences, and
 * StaticValues.SelectedCountryID. assertSaved checks all three together, and each choice must then
 * start MainActivity.
 */
package com.valbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.valbevel.adapter.CommendCellAdapter;
import com.valbevel.utility.StaticValues;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class EntryScreensTest extends AppTestBase {

    private static void assertSaved(String country, int id) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The defaults of an empty string and -1 make a missing key fail the comparison.
        assertEquals(country, preferences.getString("selected_country", ""));
        assertEquals(id, preferences.getInt("selected_country_id", -1));
        assertEquals(id, StaticValues.SelectedCountryID);
    }

    @Test
    public void entryRowTapStoresTheCountryAndOpensMain() {
        LoginSelectedActivity activity = Robolectric.setupActivity(LoginSelectedActivity.class);
        RecyclerView list = activity.findViewById(R.id.list_selected_country);
        // The rows must come in this order, so position 2 is United Kingdom, saved as
        // united_kingdom with id 2.
        assertEquals(Arrays.asList("Germany", "Turkey", "United Kingdom", "United States"), rows(list, R.id.txt_selected_dil));
        row(list, 2).performClick();
        assertSaved("united_kingdom", 2);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void entryWithASavedCountryGoesStraightOn() {
        // With a country already saved, the entry screen finishes during setup, copies id 0 into
        // StaticValues and starts MainActivity without any tap.
        saveCountry("germany", 0);
        LoginSelectedActivity activity = Robolectric.setupActivity(LoginSelectedActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(0, StaticValues.SelectedCountryID);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void countryScreenStoresTheChoiceShowsItsFlagAndOpensMain() throws Exception {
        Selection_Countries activity = Robolectric.setupActivity(Selection_Countries.class);
        ((Spinner) activity.findViewById(R.id.spinner_country)).setSelection(1);
        // The spinner's selection callback is run from the main looper, so settle lets it run
        // before the preferences and the flag are read.
        settle();
        assertSaved("turkey", 1);
        ImageView flag = activity.findViewById(R.id.image_county_selected);
        // getCreatedFromResId gives the drawable resource the flag image was loaded from.
        assertEquals(R.drawable.turkey, shadowOf(flag.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.button_main_page).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void commentsScreenOpensWithItsList() {
        CommendActivity activity = Robolectric.setupActivity(CommendActivity.class);
        RecyclerView list = activity.findViewById(R.id.list_commend);
        assertTrue(list.getAdapter() instanceof CommendCellAdapter);
        // The list gets a CommendCellAdapter over a list that must be empty here, so no rows are
        // bound.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
