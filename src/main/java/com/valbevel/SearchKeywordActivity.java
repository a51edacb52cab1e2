/*
 * Lists news and offers a keyword search box. On creation it loads the regular feed, and the
 * search button reloads it with a URL built from the typed keyword. getPressData sends the request
 * through HttpUtility, and its callbacks move to the UI thread. There parsePressData turns the
 * "articles" array into Press items, and fillPress shows them through a new MainCellAdapter with
 * the flag resource from StaticValues.
 */
package com.valbevel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.valbevel.adapter.MainCellAdapter;
import com.valbevel.entities.Categories;
import com.valbevel.entities.Press;
import com.valbevel.entities.ProjectUtility;
import com.valbevel.utility.HttpUtility;
import com.valbevel.utility.StaticValues;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchKeywordActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private RecyclerView recyclerView;

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    List<Categories> list = new ArrayList<>();
    /**
     * Cleared and refilled on every response; each new adapter wraps this same list.
     */
    List<Press> list_news = new ArrayList<>();

    private View proggress;
    private EditText txt_search;
    private Button btn_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_keyword);


        recyclerView = findViewById(R.id.recycler_main_search);
        recyclerView.setHasFixedSize(true);


        proggress = findViewById(R.id.relative_progress_search);

        btn_search = findViewById(R.id.btn_searh);
        txt_search = findViewById(R.id.txt_search);

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_keyword();
            }
        });


        mLayoutManager = new GridLayoutManager(this, 1);

        recyclerView.setLayoutManager(mLayoutManager);

        // Only the first load shows the progress view; a search started from the button does not
        // show it again.
        proggress.setVisibility(View.VISIBLE);
        getPressData(false);
    }

    public void search_keyword(){
        getPressData(true);
    }


    // ---------------------------  Press  ------------------------------

    private void getPressData(boolean arama) {

        String urlbase = "";
        HttpUrl.Builder urlBuilder;

        if(arama){
            urlbase = StaticValues.getNewsSearchURL(txt_search.getText().toString());
            urlBuilder = HttpUrl.parse(urlbase).newBuilder();
        }else{

            urlbase = StaticValues.getNewsURL();
            urlBuilder = HttpUrl.parse(urlbase).newBuilder();
        }

        String url = urlBuilder.build().toString();

        // Requests are not tracked here, so if searches overlap, each answer is applied when it
        // arrives and the last one to arrive is what stays on screen.
        HttpUtility.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // fail response
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        proggress.setVisibility(View.GONE);
                        Toast.makeText(SearchKeywordActivity.this, R.string.news_load_failed, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // success response
                final String res = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        parsePressData(res, arama);
                    }
                });
            }
        });
    }

    /**
     * Clears the list first, so empty or invalid JSON shows an empty list. Items parsed before a
     * JSONException are kept.
     */
    private void parsePressData(String json, boolean arama) {

        list_news.clear();

        if (json != null && json.length() > 0) {
            try {
                JSONObject con = new JSONObject(json);
                JSONArray results = con.getJSONArray("articles");
                if (results != null && results.length() > 0) {
                    for (int i = 0; i < results.length(); i++) {

                        JSONObject jo = results.getJSONObject(i);
                        Press k = new Press();
                        k.setPressTitle(ProjectUtility.getJsonValue(jo, "title").trim());
                        k.setPressPicName(ProjectUtility.getJsonValue(jo, "urlToImage"));
                        k.setPressContent(ProjectUtility.getJsonValue(jo, "content"));
                        k.setTimeStamp(ProjectUtility.getJsonValue(jo,"publishedAt"));
                            String source_request = ProjectUtility.getJsonValue(jo, "source").trim();
                        // Keeps the text from two characters after the last ':' up to, but not
                        // including, the final two characters. For a 30-character value whose last
                        // ':' is at index 10, it keeps indices 12 to 27. With no ':', the start
                        // becomes 1. A value too short to hold that range gives an empty source.
                        int sourceStart = source_request.lastIndexOf(":") + 2;
                        k.setPressSource(sourceStart < source_request.length() - 2 ? source_request.substring(sourceStart, source_request.length() - 2) : "");
                        k.setPressRoutePath(ProjectUtility.getJsonValue(jo,"url"));

                        list_news.add(k);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        proggress.setVisibility(View.GONE);

        fillPress("", arama);
    }



    /**
     * Both arguments are ignored. Each call attaches a new adapter built over list_news.
     */
    public void fillPress(String json, boolean arama){
        mAdapter = new MainCellAdapter(this,list_news,StaticValues.img_country_value);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Returning false means the item is not shown as selected, and the activity takes no other
     * action.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }
}
