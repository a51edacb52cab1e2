/*
 * Lets the user pick a country from a spinner and records the choice in two places: static fields
 * on StaticValues and the default SharedPreferences. onCreate wires up the spinner's adapter and
 * selection listener, the flag image, and a button that opens MainActivity. Each selection runs
 * selected_country. It maps the position to a country name, a mipmap icon and a drawable flag,
 * writes the name and id to preferences, and then shows the flag. The switch maps positions 0 to 3
 * to germany, turkey, united_kingdom and united_states, so the order of R.array.list_countries
 * must match.
 */
package com.valbevel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.valbevel.utility.StaticValues;

public class Selection_Countries extends AppCompatActivity {
    Button btn_main_page;
    ImageView img_selected_country;
    Spinner spinner_country;
    SharedPreferences preferences;
    /**
     * A new editor is taken on each selected_country call, and its writes take effect only when
     * commit runs.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection__countries);
        img_selected_country=findViewById(R.id.image_county_selected);
        spinner_country=findViewById(R.id.spinner_country);
         btn_main_page=findViewById(R.id.button_main_page);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.list_countries, R.layout.support_simple_spinner_dropdown_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner_country.setAdapter(adapter);
        // A Spinner normally reports its first selection once it is laid out, so position 0 is
        // usually saved as soon as the screen opens, before the user touches the spinner.
        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                selected_country(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btn_main_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_main_page();
            }
        });
        // selected_country fetches the preferences again itself, so it does not depend on this
        // assignment having run first.
        preferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    /**
     * Starts MainActivity on top of this screen. This activity is not finished, so Back returns
     * here.
     */
    public void goto_main_page() {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    /**
     * Maps a spinner position to the shared country state and saves it. For example, position 1
     * sets SelectedCountry to "turkey", img_country_value to the turkey mipmap and the image to
     * the turkey flag, then stores "turkey" and 1 under selected_country and selected_country_id.
     */
    public void selected_country(int country_id){
        preferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor=preferences.edit();
        // This is the default flag. Case 3 and the default branch leave it unchanged, so both show
        // the united_states drawable.
        int Imgresource = R.drawable.united_states;
        switch (country_id) {
            case 0:
                Imgresource = R.drawable.germany;
                StaticValues.SelectedCountry = "germany";
                StaticValues.img_country_value=R.mipmap.ic_res_germany_round;//Almanya için


                break;
            case 1:
                Imgresource = R.drawable.turkey;
                StaticValues.SelectedCountry = "turkey";
                StaticValues.img_country_value=R.mipmap.ic_res_turkey_round;//Türkiye için


                break;
            case 2:
                Imgresource = R.drawable.united_kingdom;
                StaticValues.SelectedCountry = "united_kingdom";
                StaticValues.img_country_value=R.mipmap.ic_res_united_kingdom_round;//İngiltere İçin

                break;
            case 3:
                StaticValues.SelectedCountry = "united_states";
                StaticValues.img_country_value=R.mipmap.ic_res_united_states_round;//Amerika için

                break;
            // An out-of-range id falls back to United States, but the code below still stores the raw
            // id. SelectedCountryID can then disagree with the stored name.
            default:
                StaticValues.SelectedCountry = "united_states";
                StaticValues.img_country_value=R.mipmap.ic_res_united_states_round;//Amerika için


        }
        // The name and id go into the same editor and are committed together, so the two keys
        // change in one write.
        editor.putString("selected_country",StaticValues.SelectedCountry);
        editor.putInt("selected_country_id",country_id);
        StaticValues.SelectedCountryID =country_id;
        // commit writes synchronously on this thread, so the values are stored before the flag
        // image is swapped.
        editor.commit();
        img_selected_country.setImageResource(Imgresource);
    }
}
