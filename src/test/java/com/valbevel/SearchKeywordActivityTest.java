/*
 * Checks SearchKeywordActivity. On start it lists the general headlines for
 * StaticValues.SelectedCountry, and a keyword search replaces them with only the matching
 * articles. A failed request must hide the progress and show a toast. Requests go through
 * HttpUtility, so each step is followed by settle before any rows are read.
 */
package com.valbevel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.valbevel.utility.StaticValues;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class SearchKeywordActivityTest extends AppTestBase {

    private static List<String> rows(SearchKeywordActivity activity, int textId) {
        // Reads the search screen's list through AppTestBase.rows.
        return rows(activity.findViewById(R.id.recycler_main_search), textId);
    }

    private static void search(SearchKeywordActivity activity, String keyword) throws Exception {
        ((EditText) activity.findViewById(R.id.txt_search)).setText(keyword);
        // Clicking the search button sends the typed keyword; settle waits for the answer before
        // rows are read.
        activity.findViewById(R.id.btn_searh).performClick();
        settle();
    }

    @Test
    public void showsTheGeneralListThenOnlyMatchingArticles() throws Exception {
        // This is set before setup, because the start request is sent during setup for the
        // selected country.
        StaticValues.SelectedCountry = "united_kingdom";
        SearchKeywordActivity activity = Robolectric.setupActivity(SearchKeywordActivity.class);
        settle();
        assertEquals(Arrays.asList("Science Weekly", "City Ledger", "Law Courier"), rows(activity, R.id.txt_main_cell_kaynak));

        search(activity, "chip");
        assertEquals(Arrays.asList("Chip makers plan new factories"), rows(activity, R.id.txt_main_cell_baslik));
        assertEquals(Arrays.asList("Tech Daily"), rows(activity, R.id.txt_main_cell_kaynak));

        // An empty keyword must leave the list empty rather than show every article.
        search(activity, "");
        assertEquals(0, rows(activity, R.id.txt_main_cell_baslik).size());
    }

    @Test
    public void anArticleWithAnEmptySourceIsListedWithoutOne() throws Exception {
        MockWebServer web = new MockWebServer();
        // MockWebServer answers the start request with a single article whose source is an empty
        // string. The row must still bind and show an empty source text.
        web.enqueue(new MockResponse().setBody("{\"articles\":[{\"title\":\"Power cut in the old town\",\"source\":\"\"}]}"));
        System.setProperty("news.functions.url", web.url("/news").toString());
        SearchKeywordActivity activity = Robolectric.setupActivity(SearchKeywordActivity.class);
        settle();
        // The server is shut down only after settle, once its one queued answer has been taken.
        web.shutdown();
        assertEquals(Arrays.asList("Power cut in the old town"), rows(activity, R.id.txt_main_cell_baslik));
        assertEquals(Arrays.asList(""), rows(activity, R.id.txt_main_cell_kaynak));
    }

    @Test
    public void aFailedRequestEndsTheWaitAndSaysSo() throws Exception {
        // A port with no listener makes the start request fail.
        System.setProperty("news.functions.url", closedPort());
        SearchKeywordActivity activity = Robolectric.setupActivity(SearchKeywordActivity.class);
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.relative_progress_search).getVisibility());
        assertEquals(activity.getString(R.string.news_load_failed), ShadowToast.getTextOfLatestToast());
    }
}
