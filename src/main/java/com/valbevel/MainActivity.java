/*
 * Shows a news feed for a chosen country, with a country spinner, a navigation drawer of
 * categories, a banner ad and a rewarded video ad. A country choice goes through selected_country.
 * It stores the country name, flag image and id in StaticValues, saves them to the default shared
 * preferences, and switches the Firebase topic subscription. It then reloads the feed and rebuilds
 * the drawer. getPressData fetches the feed through HttpUtility, and the callback moves to the UI
 * thread. There parsePressData turns the JSON "results" array into Press items, and fillPress
 * shows them through a new MainCellAdapter. Notification extras become a Press that is opened in
 * DetailActivity through its static press field.
 */
package com.valbevel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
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

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, RewardedVideoAdListener {

    /**
     * Shows the regular feed; fillPress uses it when its search flag is false.
     */
    private RecyclerView recyclerView;
    /**
     * Receives the adapter when fillPress is called with search set to true.
     */
    private RecyclerView recyclerView_search;

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager, mLayoutManagerTwo;

    /**
     * Filled by parseDataSearh, which only appends to it, so each parse adds to the entries
     * already there.
     */
    List<Categories> list = new ArrayList<>();
    /**
     * Shared by the parser and the adapter. parsePressData clears and refills this same list
     * object, and fillPress then wraps it in a fresh adapter.
     */
    List<Press> list_news = new ArrayList<>();
    private Spinner spinner_country;

    private View proggress;
    private View search_key_word;
    private View proggress_search;
    private View content_main;
    private EditText txt_search;
    private Button btn_search;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Holds the most recent feed request. Each callback compares its own call with this field, so
     * the answer of an older, superseded request is ignored.
     */
    private Call pressCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        setSupportActionBar(toolbar);

        // Initializes the ads SDK before the banner and rewarded ads are requested below.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //odullu reklam icin
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before the first load, so load and close events reach this activity.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        FirebaseInstanceId.getInstance().getToken();

        recyclerView = findViewById(R.id.recycler_main);
        recyclerView.setHasFixedSize(true);

        recyclerView_search = findViewById(R.id.recycler_main_search);
        recyclerView_search.setHasFixedSize(true);


        proggress = findViewById(R.id.relative_progress);
        proggress_search = findViewById(R.id.relative_progress_search);
        search_key_word = findViewById(R.id.include_content_search);
        content_main = findViewById(R.id.include_content_main);

        // Two separate managers are created because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        mLayoutManager = new GridLayoutManager(this, 1);
        mLayoutManagerTwo = new GridLayoutManager(this, 1);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView_search.setLayoutManager(mLayoutManagerTwo);

        spinner_country = findViewById(R.id.app_bar_spiner_country);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.list_countries,R.layout.spinner_textview_align_right);

        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        spinner_country.setAdapter(adapter);

        // Any selection, including the initial one that Android reports after layout, runs
        // selected_country. That call saves the choice, reloads the feed and rebuilds the menu.
        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selected_country(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        // StaticValues.isSelected is static and is set by selected_country, so a country restored
        // from preferences is used only when nothing was chosen earlier in this process. The
        // default id is 0, which maps to germany.
        if (!StaticValues.isSelected)
        {
            preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            StaticValues.SelectedCountryID = preferences.getInt("selected_country_id", 0);
        }

        // Moving the spinner to the stored id keeps it in step with StaticValues before the first
        // feed load starts.
        spinner_country.setSelection(StaticValues.SelectedCountryID);
        proggress.setVisibility(View.VISIBLE);
        getPressData(false);
        displayMenu();

        // A fresh launch does not call onNewIntent, so the starting intent is passed here by hand.
        // Notification extras that opened the activity are then handled the same way as those
        // arriving while it is running. A recreated activity has handled them already.
        if (savedInstanceState == null)
            onNewIntent(this.getIntent());
        // Subscribes to the topic for the current id. selected_country does the same when it runs
        // for ids 0 to 3.
        notification_activate();
    }

    //Secilmis olan ulkeye gore bildirim.
    private void notification_activate(){

        // Leaves exactly one of the four news topics subscribed by unsubscribing from the other
        // three. Ids map as 0 to newsDE, 1 to newsTR, 2 to newsGB and 3 to newsUS; any other id
        // maps to newsGB.
        switch (StaticValues.SelectedCountryID){
            case 0: FirebaseMessaging.getInstance().unsubscribeFromTopic("newsTR");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsGB");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsUS");
                FirebaseMessaging.getInstance().subscribeToTopic("newsDE");
                break;
            case 1:
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsGB");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsDE");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsUS");
                FirebaseMessaging.getInstance().subscribeToTopic("newsTR");
                break;
            case 2:
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsTR");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsDE");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsUS");
                FirebaseMessaging.getInstance().subscribeToTopic("newsGB");
                break;
            case 3:
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsGB");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsDE");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsTR");
                FirebaseMessaging.getInstance().subscribeToTopic("newsUS");
                break;
            default: FirebaseMessaging.getInstance().unsubscribeFromTopic("newsTR");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsDE");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsUS");
                FirebaseMessaging.getInstance().subscribeToTopic("newsGB");
        }
    }

    /**
     * Handles notification intents that arrive while the activity runs, and the launch intent that
     * onCreate passes in. It reapplies the saved country first, so every intent reloads the feed.
     * With extras present, it builds a Press from title, description, publishedAt, source, url and
     * urlToImage and opens DetailActivity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        //daha önce seçilmiş ülke varsa onu al
        if(!preferences.getString("selected_country", "").equals("")){
            // selected_country writes the name and the id together, so a non-empty saved name
            // means the id is normally there. The default of 2 applies only when the name exists
            // without an id.
            StaticValues.SelectedCountryID = preferences.getInt("selected_country_id",2);
        }
        // Runs even without extras, so every intent also refetches the feed and rebuilds the
        // drawer.
        selected_country(StaticValues.SelectedCountryID); //ulke ID alındı
        if (extras != null) {
            try {
                Press k=new Press();
                k.setPressTitle(extras.getString("title"));
                k.setPressContent(extras.getString("description"));
                k.setTimeStamp(extras.getString("publishedAt"));
                k.setPressSource(extras.getString("source"));
                k.setPressRoutePath(extras.getString("url"));
                k.setPressPicName(extras.getString("urlToImage"));

                // The Press travels through DetailActivity's static field rather than intent
                // extras, so it is set before the activity is started.
                DetailActivity.press = k;
                startActivity(new Intent(this, DetailActivity.class));
            } catch (Exception e) {
                e.toString();
            }
        } else {
            Log.d("TEMP","Extras are NULL");
        }
    }

    //reklam
    private void loadRewardedVideoAd() {
        // onCreate loads the first ad, and each close loads the next.
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",new AdRequest.Builder().build());
    }

    //turkey, germany, united kingdome, united states
    private void selected_country(int id){

        // Maps the spinner position to a country key and flag resource: 0 germany, 1 turkey, 2
        // united_kingdom, 3 united_states. Any other id falls back to united_states and leaves the
        // topic subscriptions unchanged.
        switch (id){
            case 0:
                StaticValues.SelectedCountry = "germany";
                StaticValues.img_country_value = R.mipmap.ic_res_germany_round;
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsTR");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsGB");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsUS");
                FirebaseMessaging.getInstance().subscribeToTopic("newsDE");
                break;
            case 1:
                StaticValues.SelectedCountry = "turkey";
                StaticValues.img_country_value = R.mipmap.ic_res_turkey_round;
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsGB");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsDE");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsUS");
                FirebaseMessaging.getInstance().subscribeToTopic("newsTR");
                break;
            case 2:
                StaticValues.SelectedCountry = "united_kingdom";
                StaticValues.img_country_value = R.mipmap.ic_res_united_kingdom_round;
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsTR");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsDE");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsUS");
                FirebaseMessaging.getInstance().subscribeToTopic("newsGB");
                break;
            case 3:
                StaticValues.SelectedCountry = "united_states";
                StaticValues.img_country_value = R.mipmap.ic_res_united_states_round;
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsGB");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsDE");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("newsTR");
                FirebaseMessaging.getInstance().subscribeToTopic("newsUS");
                break;
            default:
                StaticValues.SelectedCountry = "united_states";
                StaticValues.img_country_value = R.mipmap.ic_res_united_states_round;
        }

        // Setting isSelected keeps onCreate from overwriting the id with the stored one when the
        // activity is created again in the same process.
        StaticValues.isSelected = true;
        StaticValues.SelectedCountryID = id;
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        editor.putString("selected_country", StaticValues.SelectedCountry);
        editor.putInt("selected_country_id",id);
        // commit writes synchronously, so the choice is stored before the reload starts.
        editor.commit();

        // The progress view is shown here and hidden by parsePressData, or by the failure callback
        // of the current request.
        proggress.setVisibility(View.VISIBLE);
        getPressData(false);
        displayMenu();
    }

    /**
     * The json argument is not read; the content comes from list_news. The flag decides which
     * RecyclerView gets the new adapter, and both are given StaticValues.img_country_value.
     */
    public void fillPress(String json, boolean search){

        if(search){
            mAdapter = new MainCellAdapter(this,list_news,StaticValues.img_country_value);
            recyclerView_search.setAdapter(mAdapter);
        }else{
            mAdapter = new MainCellAdapter(this,list_news,StaticValues.img_country_value);
            recyclerView.setAdapter(mAdapter);
        }

    }

    /**
     * Opens the detail screen for a given Press through the same static handoff that onNewIntent
     * uses. Any exception raised while starting it is caught and not reported.
     */
    public void detailac(Press p)
    {
        try {
            DetailActivity.press = p;
            startActivity(new Intent(this, DetailActivity.class));
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Rebuilds the drawer from StaticValues.get_menu_list. Each entry's position picks an icon:
     * position 0 and any position from 9 up get the homepage icon. For example, the third entry
     * has index 2, gets the business icon and calls tikla(2) when clicked.
     */
    public void displayMenu(){

        NavigationView navigationView = findViewById(R.id.nav_view);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        int selected_item;
        Menu menu = navigationView.getMenu();
        menu.clear();

        selected_item = -1;
        for(String g : StaticValues.get_menu_list()){
            selected_item += 1;
            int img_res = R.drawable.homepage;
            switch (selected_item){
                case 1 :
                    img_res = R.drawable.humanrights;
                    break;
                case 2:
                    img_res = R.drawable.business;
                    break;
                case 3:
                    img_res = R.drawable.entertainment;
                    break;
                case 4:
                    img_res = R.drawable.health1;
                    break;
                case 5:
                    img_res = R.drawable.science;
                    break;
                case 6:
                    img_res = R.drawable.sport;
                    break;
                case 7:
                    img_res = R.drawable.technology;
                    break;
                case 8:
                    img_res = R.drawable.find;
                    break;
            }

            // A final copy is needed because the anonymous listener cannot capture selected_item,
            // which changes on every loop pass.
            final int category = selected_item;
            // Returning false from the click handler leaves the click unconsumed, so
            // NavigationView still reports it to onNavigationItemSelected, which closes the
            // drawer.
            menu.add(g).setIcon(img_res).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    tikla(category);

                    return false;
                }
            });

        }
        drawer.closeDrawers();
    }

    /**
     * Index 8 opens SearchKeywordActivity and plays the rewarded ad if one has loaded. Any other
     * index makes the main content visible and hides the search content. Either way the index is
     * stored as the category and the feed is fetched again.
     */
    public void tikla(int v){

        if(v == 8){
            startActivity(new Intent(this, SearchKeywordActivity.class));
            if(mRewardedVideoAd.isLoaded()){ //gelen reklam yüklenmiş mi
                mRewardedVideoAd.show(); //reklamı göster.
            }
        }else{
            search_key_word.setVisibility(View.GONE);
            content_main.setVisibility(View.VISIBLE);
        }

        // Stored before getPressData, so the request that follows is built after the new category
        // is in place.
        StaticValues.CategoryValue = v;

        proggress.setVisibility(View.VISIBLE);
        getPressData(false);
        DrawerLayout d = findViewById(R.id.drawer_layout);
        d.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only closes the drawer; the category action runs from the per-item listeners that
     * displayMenu attaches.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        DrawerLayout d = findViewById(R.id.drawer_layout);
        d.closeDrawer(GravityCompat.START);
        return true;
    }

    // ---------------------------  Press  ------------------------------


    private void getDataSearch() {

        // Builds the search URL from the typed text. A failure does nothing, and a success is
        // parsed on the UI thread by parseDataSearh.
        String urlbase = StaticValues.getNewsSearchURL(txt_search.getText().toString());
        HttpUrl.Builder urlBuilder = HttpUrl.parse(urlbase).newBuilder();

        String url = urlBuilder.build().toString();

        HttpUtility.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // fail response
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // success response
                final String res = response.body().string();

                // The body is read on the callback's background thread, and only the resulting
                // string is passed to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        parseDataSearh(res);
                    }
                });
            }
        });
    }

    /**
     * Reads the "articles" array, turns each element into a Categories entry and appends it to
     * list. It then rebuilds the drawer in every case, including empty input and invalid JSON.
     */
    private void parseDataSearh(String json) {
        if (json != null && json.length() > 0) {
            try {

                JSONObject con = new JSONObject(json);
                JSONArray results = con.getJSONArray("articles");
                if (results != null && results.length() > 0) {
                    for (int i = 0; i < results.length(); i++) {

                        JSONObject jo = results.getJSONObject(i);
                        Categories c = new Categories();

                        String source_request = ProjectUtility.getJsonValue(jo, "source").trim();
                        // Drops the first 19 and last 2 characters of the trimmed "source" text.
                        // For a 40-character value it keeps indices 19 to 37. A value shorter than
                        // 21 characters gives an empty name.
                        c.setCategoryName(source_request.length() < 21 ? "" : source_request.substring(19, source_request.length() - 2));

                        list.add(c);
                    }
                }
            } catch (JSONException err) {
                err.printStackTrace();
                Log.e("", "parseData: " + err.toString());
                Log.e("", "parseData: " + err.getMessage());
            }
        }

        displayMenu();
    }


    // ---------------------------  Press  ------------------------------

    private void getPressData(boolean is_search) {

        String urlbase = "";
        HttpUrl.Builder urlBuilder;

        if (is_search) {
            urlbase = StaticValues.getNewsSearchURL(txt_search.getText().toString());
            urlBuilder = HttpUrl.parse(urlbase).newBuilder();
        } else {

            urlbase = StaticValues.getNewsURL();
            urlBuilder = HttpUrl.parse(urlbase).newBuilder();
        }

        String url = urlBuilder.build().toString();

        // Assigned on the UI thread, and both callbacks check it only inside runOnUiThread. That
        // check therefore runs after this assignment, even when the response comes back first.
        pressCall = HttpUtility.get(url, new Callback() {
            // On failure the progress view is hidden and a message shown; the previous list remains.
            // Only the latest request's answer is shown, so a late older one is dropped.
            @Override
            public void onFailure(final Call call, IOException e) {

                // fail response
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (call != pressCall) return;
                        proggress.setVisibility(View.GONE);
                        Toast.makeText(MainActivity.this, R.string.news_load_failed, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {

                // success response
                final String res = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (call != pressCall) return;
                        parsePressData(res, is_search);
                    }
                });
            }
        });
    }

    /**
     * Clears list_news first, so empty or unparsable input leaves an empty list. A JSONException
     * partway through the loop keeps the items parsed before it. The progress views are hidden and
     * the list is redrawn in every case.
     */
    private void parsePressData(String json, boolean is_search) {

        list_news.clear();

        if (json != null && json.length() > 0) {
            try {
                JSONObject con = new JSONObject(json);
                // The main feed reads its items from "results", while the search screen reads them
                // from "articles".
                JSONArray results = con.getJSONArray("results");
                if (results != null && results.length() > 0) {
                    for (int i = 0; i < results.length(); i++) {

                        JSONObject jo = results.getJSONObject(i);
                        Press k = new Press();
                        k.setPressTitle(ProjectUtility.getJsonValue(jo, "title").trim());
                        k.setPressPicName(ProjectUtility.getJsonValue(jo, "urlToImage"));
                        k.setPressContent(ProjectUtility.getJsonValue(jo, "content"));
                        k.setTimeStamp(ProjectUtility.getJsonValue(jo, "publishedAt"));
                        k.setPressSource(ProjectUtility.getJsonValue(jo, "source").trim());

                        k.setPressRoutePath(ProjectUtility.getJsonValue(jo, "url"));
                        list_news.add(k);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        proggress.setVisibility(View.GONE);

        // Checked for null because the search progress view may not exist in this layout.
        if (proggress_search != null) {
            proggress_search.setVisibility(View.GONE);
        }

        fillPress("", is_search);
    }


    /**
     * The rewarded-ad callbacks are no-ops, except that a close loads the next ad.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


}
