/*
 * Checks the StaticValues helpers getNewsURL, getNewsSearchURL and get_menu_list. They read the
 * static SelectedCountry and CategoryValue, and the news.functions.url and news.search.url system
 * properties. The test runs without Robolectric. It points the two properties at different local
 * ports, so each expected URL shows which property a helper used. The two statics are reset after
 * each test.
 */
package com.valbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valbevel.utility.StaticValues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class StaticValuesTest {

    @Before
    public void pointAtThisMachine() {
        System.setProperty("news.functions.url", "http://127.0.0.1:1");
        System.setProperty("news.search.url", "http://127.0.0.1:2");
    }

    @After
    public void reset() {
        StaticValues.SelectedCountry = "united_states";
        StaticValues.CategoryValue = -1;
    }

    private static String url(String country, int category) {
        // Both statics are set before the call because getNewsURL reads them when it runs.
        StaticValues.SelectedCountry = country;
        StaticValues.CategoryValue = category;
        return StaticValues.getNewsURL();
    }

    @Test
    public void homeAndSearchUseTheCountryOnlyEndpointAndCategoriesTheirOwn() {
        // -1, 0 and 8 all count as home, and each gives the country-only endpoint with germany's
        // code de.
        for (int home : new int[]{-1, 0, 8}) {
            assertEquals("http://127.0.0.1:1/GetAllHeadLinesByCountry?country=de", url("germany", home));
        }
        // Categories 4 and 1 map to health and humanrights. Category 9 gives an empty category,
        // and an unknown country gives an empty country code.
        assertEquals("http://127.0.0.1:1/GetAllHeadLinesByCountryAndCategory?country=tr&category=health", url("turkey", 4));
        assertEquals("http://127.0.0.1:1/GetAllHeadLinesByCountryAndCategory?country=us&category=humanrights", url("united_states", 1));
        assertEquals("http://127.0.0.1:1/GetAllHeadLinesByCountryAndCategory?country=gb&category=", url("united_kingdom", 9));
        assertEquals("http://127.0.0.1:1/GetAllHeadLinesByCountry?country=", url("mars", -1));
        assertEquals("http://127.0.0.1:2/v2/everything?q=chip&apiKey=YOUR_NEWSAPI_KEY", StaticValues.getNewsSearchURL("chip"));
    }

    @Test
    public void drawerTitlesFollowTheCountrysLanguage() {
        StaticValues.SelectedCountry = "germany";
        assertEquals(Arrays.asList("Startseite", "Menschenrechte", "Geschäft", "Unterhaltung", "Gesundheit",
                "Wissenschaft", "Sport", "Technologie", "Wortanalyse"), StaticValues.get_menu_list());
        StaticValues.SelectedCountry = "turkey";
        assertEquals("Kelime Analizi", StaticValues.get_menu_list().get(8));
        StaticValues.SelectedCountry = "united_kingdom";
        assertEquals("Search KeyWords", StaticValues.get_menu_list().get(8));
        StaticValues.SelectedCountry = "mars";
        // An unknown country yields an empty list, not the English titles.
        assertTrue(StaticValues.get_menu_list().isEmpty());
    }
}
