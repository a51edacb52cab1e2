/*
 * Shows four fixed country cards, Germany, Turkey, United Kingdom and United States, each with a
 * flag and a "select" label in that country's language. Tapping card i runs loginac. It saves the
 * country the same way Selection_Countries does, in StaticValues and under the selected_country
 * and selected_country_id preference keys, and then starts MainActivity. The three parallel lists
 * share one index, so entry i of each must describe the same country, and that index must equal
 * the id selected_country expects.
 */
package com.valbevel.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbevel.MainActivity;
import com.valbevel.R;
import com.valbevel.utility.StaticValues;

import java.util.ArrayList;
import java.util.List;

public class SelectedLanguageAdapter extends RecyclerView.Adapter<SelectedLanguageAdapter.MyViewHolder> {
    /**
     * Used both to start MainActivity and to reach the application's default preferences.
     */
    Context context;
    // 0-Almanya
    //1-Türkiye
    //2-Birleşik Krallık
    //3-Amerika birleşik devlet
    TextView txt_dil, txt_select;
    ImageView img_language;
    CardView cardView;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Parallel lists filled in the constructor: display name, label and flag drawable for ids 0 to
     * 3, in the same order.
     */
    List<String> list_language_select, list_language;
    List<Integer> list_language_img;

    /**
     * Builds all four entries in a fixed order. Adding a country means appending to all three
     * lists and raising getItemCount to match.
     */
    public SelectedLanguageAdapter(Context context) {
        this.context = context;
        list_language_select = new ArrayList<>();
        list_language = new ArrayList<>();
        list_language_img = new ArrayList<>();
        list_language.add("Germany");
        list_language.add("Turkey");
        list_language.add("United Kingdom");
        list_language.add("United States");
        list_language_img.add(R.drawable.germany);
        list_language_img.add(R.drawable.turkey);
        list_language_img.add(R.drawable.united_kingdom);
        list_language_img.add(R.drawable.united_states);
        list_language_select.add("Wählen");
        list_language_select.add("Seçiniz");
        list_language_select.add("Select");
        list_language_select.add("Select");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selected_login_languages, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Order matters: preferences and StaticValues are written before MainActivity is started, so
     * it sees the new country.
     */
    public void loginac(int country_id) {
        selected_country(country_id);
        goto_main_page();
    }

    public void goto_main_page() {

        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * For example, id 2 sets SelectedCountry to "united_kingdom" and img_country_value to the
     * united_kingdom mipmap, then stores "united_kingdom" and 2 in preferences. Unlike the
     * Selection_Countries method, it shows no flag.
     */
    public void selected_country(int country_id) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        editor = preferences.edit();
        switch (country_id) {
            case 0:
                StaticValues.SelectedCountry = "germany";
                StaticValues.img_country_value = R.mipmap.ic_res_germany_round;//Almanya için


                break;
            case 1:
                StaticValues.SelectedCountry = "turkey";
                StaticValues.img_country_value = R.mipmap.ic_res_turkey_round;//Türkiye için


                break;
            case 2:
                StaticValues.SelectedCountry = "united_kingdom";
                StaticValues.img_country_value = R.mipmap.ic_res_united_kingdom_round;//İngiltere İçin

                break;
            case 3:
                StaticValues.SelectedCountry = "united_states";
                StaticValues.img_country_value = R.mipmap.ic_res_united_states_round;//Amerika için

                break;
            // Ids outside 0–3 store the United States name but keep the raw id.
            default:
                StaticValues.SelectedCountry = "united_states";
                StaticValues.img_country_value = R.mipmap.ic_res_united_states_round;//Amerika için


        }
        editor.putString("selected_country", StaticValues.SelectedCountry);
        editor.putInt("selected_country_id", country_id);
        StaticValues.SelectedCountryID = country_id;
        // commit writes synchronously, so the values are stored before loginac goes on to start
        // MainActivity.
        editor.commit();

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // These views are stored in fields, so after binding they refer to the last bound row. Use
        // them only within this method.
        txt_dil = myViewHolder.mView.findViewById(R.id.txt_selected_dil);
        txt_select = myViewHolder.mView.findViewById(R.id.txt_lenguage_selected);
        img_language = myViewHolder.mView.findViewById(R.id.img_selected_languages);
        txt_dil.setText(list_language.get(i));
        txt_select.setText(list_language_select.get(i));
        img_language.setImageResource(list_language_img.get(i));
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the adapter position at bind time, and it doubles as the country id passed
                // to selected_country.
                loginac(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 4 to match the three lists. A larger value would index past their ends in
        // onBindViewHolder.
        return 4;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View mView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
        }
    }
}
