/*
 * Checks DetailActivity in two ways: reached by tapping a card in MainActivity's list, or set up
 * directly with a Press placed in the static DetailActivity.press. openCard loads the list from
 * the test news server through startMain, binds and clicks a row, and builds DetailActivity from
 * the intent that the click started. Each test then reads the screen's text views or clicks a
 * button and checks the next intent started.
 */
package com.valbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valbevel.entities.Press;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.TimeZone;

public class DetailActivityTest extends AppTestBase {

    /** Taps the card of the article at the position in the saved country's list, and opens what it starts. */
    private static DetailActivity openCard(String country, int id, int position) throws Exception {
        MainActivity main = startMain(country, id);
        // startMain has already run the looper until the list's requests were answered, so the row
        // at the position exists. row binds a fresh holder for it, and its click must start
        // DetailActivity, or the assertion stops the test before the activity is built.
        row(main.findViewById(R.id.recycler_main), position).performClick();
        Intent intent = next();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // Building with the started intent runs DetailActivity as the tap would have launched it.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void cardTapShowsTheArticle() throws Exception {
        // Position 2 of the united_states list, saved with id 3, is the third card from the
        // server's answer.
        DetailActivity detail = openCard("united_states", 3, 2);
        assertEquals("Study links sleep and memory", text(detail.findViewById(R.id.txt_detail_baslik)));
        assertEquals("03 December 2026 09:05:00", text(detail.findViewById(R.id.txt_detail_datetime)));
        assertEquals("People who slept seven hours or more did better on memory tests in a n",
                text(detail.findViewById(R.id.txt_detail_press)));
        assertEquals("Health Journal", text(detail.findViewById(R.id.txt_detail_autor)));
    }

    @Test
    public void timeIsLocalAndContentIsCutAfterTheLastEllipsisElseLosesItsLastEightCharacters() {
        Press press = new Press();
        press.setTimeStamp("2026-12-01T08:15:00Z");
        // The content holds two ellipses and a trailing bracketed count. The expected text keeps
        // everything through the last ellipsis and its following space, and drops the count.
        press.setPressContent("One… two… [+12 chars]");
        DetailActivity.press = press;
        // The zone is saved and set to Tokyo so the local time is fixed: 08:15 UTC plus Tokyo's
        // nine hours shows 17:15. The finally block restores the zone, so later tests in the same
        // JVM are not shifted.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            DetailActivity detail = Robolectric.setupActivity(DetailActivity.class);
            assertEquals("01 December 2026 17:15:00", text(detail.findViewById(R.id.txt_detail_datetime)));
            assertEquals("One… two… ", text(detail.findViewById(R.id.txt_detail_press)));
        } finally {
            TimeZone.setDefault(zone);
        }
        // The changed content belongs to the same Press object that is still in
        // DetailActivity.press, so the new activity reads it. Content with no ellipsis takes the
        // other branch, which is expected to show an empty text here.
        press.setPressContent("Too short");
        assertEquals("", text(Robolectric.setupActivity(DetailActivity.class).findViewById(R.id.txt_detail_press)));
    }

    @Test
    public void shareSendsTheArticleUrl() throws Exception {
        DetailActivity detail = openCard("germany", 0, 1);
        detail.findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser that wraps the ACTION_SEND intent under EXTRA_INTENT,
        // so the send intent is taken out of the chooser before its text is checked.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(server.url() + "/articles/2"));
    }

    @Test
    public void sourceButtonLoadsTheArticleInAWebView() throws Exception {
        DetailActivity detail = openCard("turkey", 1, 0);
        detail.findViewById(R.id.btn_detail_goto_source).performClick();
        Intent intent = next();
        assertEquals(WebSourceActivity.class.getName(), intent.getComponent().getClassName());
        // Building WebSourceActivity with the started intent lets its shadow report the URL the
        // WebView last loaded, and shows whether JavaScript was turned on.
        WebView web = Robolectric.buildActivity(WebSourceActivity.class, intent).setup().get()
                .findViewById(R.id.webview_source);
        assertEquals(server.url() + "/articles/4", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
