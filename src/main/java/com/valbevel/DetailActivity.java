/*
 * Shows one news item held in the static field press: its title, trimmed content, author, image,
 * and a UTC time stamp rewritten for display. The share button sends the item's route path as
 * plain text through a chooser. The source button opens WebSourceActivity and shows an
 * interstitial ad if one has loaded. The route path reaches that screen only through
 * StaticValues.gotoSourceWebURL, which onCreate sets. Each time an ad is closed, a new one is
 * requested, so a later tap on the source button can show another ad.
 */
package com.valbevel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.valbevel.entities.Press;
import com.valbevel.utility.StaticValues;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/*
*Haberin detayını gösteren class
* */
public class DetailActivity extends AppCompatActivity {
    /**
     * Because this field is static, all instances share it, and each one shows whatever it holds
     * when onCreate runs. Until it is replaced, it is an empty Press.
     */
    public static Press press = new Press();
    TextView txt_baslik, txt_icerik, txt_date_time, txt_detail_autor;
    Button btn_gotowebURL;
    ImageView img, img_detail_source;
    Intent shareIntent;
    ImageButton btn_share;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        txt_baslik = findViewById(R.id.txt_detail_baslik);
        txt_icerik = findViewById(R.id.txt_detail_press);
        txt_detail_autor = findViewById(R.id.txt_detail_autor);
        txt_date_time = findViewById(R.id.txt_detail_datetime);
        img = findViewById(R.id.img_detail);
        img_detail_source = findViewById(R.id.img_detail_source); //detay  kaynak resmi

        // The source image comes from the shared StaticValues setting, not from the news item.
        img_detail_source.setImageResource(StaticValues.img_country_value);

        btn_share = findViewById(R.id.btn_share);

        // Hands the launch intent to onNewIntent, but every field below is read from the static
        // press, not from the intent.
        onNewIntent(getIntent());

//------------------------------- reklam gosterir---------------------------------
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        // Loading a fresh request after each close keeps an ad ready for the next gotoURL call;
        // without it, only the first ad could be shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        });
//----------------------------------------------------------------------------------

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_share_action();
            }
        });

        // The time stamp has its own try block, so a bad one does not skip the title, content,
        // author and source URL.
        try {
            /**
             * Degerlerin aktarımı
             * */


            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date time = utc.parse(press.getTimeStamp().replace("T", " ").replace("Z", ""));//replace ile improvizasyyon yapıyoruz
            // The stamp has T replaced by a space and Z dropped to fit the parse pattern, and is
            // read as UTC. The output is in the device time zone, with a 24-hour clock (HH) and the
            // full month name.
            SimpleDateFormat date_deyisimi = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss");


            String date = date_deyisimi.format(time);


            txt_date_time.setText(date);
        } catch (Exception ex) {
            // If parsing fails, the date text is left as the layout set it, and only a log line
            // records the failure.
            Log.d("", "onCreate Error: " + ex.toString());
        }

        // An exception here, such as null content, skips every later step in this block, including
        // setting gotoSourceWebURL and the author text.
        try {

            txt_baslik.setText(press.getPressTitle());


            // If the content holds "…", the shown text keeps it plus one following character. For
            // "Hello…X more", the index is 5 and substring(0, 7) gives "Hello…X". Without it, the
            // last 8 characters are dropped: a 30-character text gives 20 + 2 = 22.
            int sonKarakter = press.getPressContent().lastIndexOf("…");
            if (sonKarakter == -1)
                sonKarakter = press.getPressContent().length() - 10;

            // Content shorter than 10 characters with no "…" makes the index negative, so the
            // content is shown empty.
            if (sonKarakter < 0)

                txt_icerik.setText("");
            else
                txt_icerik.setText(press.getPressContent().substring(0, Math.min(sonKarakter + 2, press.getPressContent().length())));
            // Set before gotoURL can run, because the intent that opens WebSourceActivity carries
            // no URL.
            StaticValues.gotoSourceWebURL=press.getPressRoutePath();
            txt_detail_autor.setText(press.getPressSource());


        } catch (Exception ex) {
            Log.d("", "onCreate Error: " + ex.toString());
        }

        btn_gotowebURL = findViewById(R.id.btn_detail_goto_source);

        btn_gotowebURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoURL();
            }

        });

//--------------------------------resim yükleme---------------------------
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.image_shape_oval)
                .priority(Priority.HIGH);

        // The picture name is passed to Glide as the load model. The image is center-cropped, and
        // the oval drawable shows until loading ends.
        Glide.with(this)
                .load(press.getPressPicName())
                .apply(options)
                .into(img);

    }

    /*
     * share url
     * */
    public void btn_share_action() {
        // Only the route path is shared, not the title or content.
        String shareBody = "Valbevel News \n " + press.getPressRoutePath() + "\n";

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Valbevel News");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Valbevel Share News"));
    }

    public void gotoURL() {
        // The web screen starts before the ad is checked, so going to it never waits for or
        // depends on an ad. If no ad has loaded, only a log line is written.
        Intent intent = new Intent(DetailActivity.this, WebSourceActivity.class);
        startActivity(intent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
