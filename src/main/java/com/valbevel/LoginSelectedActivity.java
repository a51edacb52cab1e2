/*
 * Lets the user pick a country or language from a single-column list driven by
 * SelectedLanguageAdapter. The list is set up on every start, and then the default shared
 * preferences are checked. If a country was saved before, its id is copied into
 * StaticValues.SelectedCountryID, MainActivity is started, and this screen finishes so that going
 * back does not return to it.
 */
package com.valbevel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbevel.adapter.SelectedLanguageAdapter;
import com.valbevel.utility.StaticValues;

public class LoginSelectedActivity extends AppCompatActivity {

    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_selected);


        recyclerView= findViewById(R.id.list_selected_country);
        recyclerView.setHasFixedSize(true); //list sabit row yani satır sayısı sabit olsun anlamına gelir.

        mLayoutManager= new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter=new SelectedLanguageAdapter(this);
        recyclerView.setAdapter(mAdapter);

        preferences =  PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

       // Using the empty string as the default means that a missing key and a stored empty value
       // both count as no country chosen.
       if(!preferences.getString("selected_country","").equals("")){
           // If the id key is absent even though a country name exists, id 2 is used.
           StaticValues.SelectedCountryID=preferences.getInt("selected_country_id",2);
            goto_main_page();
            // Finishing after starting MainActivity removes this screen from the back stack.
            finish();
       }



    }


    public  void goto_main_page(){
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);

    }

}
