/*
 * Shows a single-column list for this screen, backed by a CommendCellAdapter that is given an
 * empty ArrayList.
 */
package com.valbevel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbevel.adapter.CommendCellAdapter;

import java.util.ArrayList;

public class CommendActivity extends AppCompatActivity {
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commend);

        recyclerView= findViewById(R.id.list_commend);
        recyclerView.setHasFixedSize(true); //list sabit row yani satır sayısı sabit olsun anlamına gelir.

        // A span count of 1 gives one cell per row, so the grid behaves like a vertical list.
        mLayoutManager= new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter starts with an empty list, and nothing in this class adds items to it.
        mAdapter=new CommendCellAdapter(this,new ArrayList<>());
        recyclerView.setAdapter(mAdapter);




    }
}
