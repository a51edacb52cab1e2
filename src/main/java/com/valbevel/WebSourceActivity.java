/*
 * Shows the page at StaticValues.gotoSourceWebURL in a WebView with JavaScript enabled. A progress
 * view stays visible until the page reports that it has finished loading.
 */
package com.valbevel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valbevel.utility.StaticValues;

public class WebSourceActivity extends AppCompatActivity {
    private View proggress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_source);
        proggress = findViewById(R.id.relative_progress);
        // The progress view is shown before loading starts, and only onPageFinished hides it.
        proggress.setVisibility(View.VISIBLE);

        WebView webView = findViewById(R.id.webview_source);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(StaticValues.gotoSourceWebURL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // GONE rather than INVISIBLE, so the overlay also stops taking layout space.
                proggress.setVisibility(View.GONE);
            }
        });
    }
}
