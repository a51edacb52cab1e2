package com.valbevel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbevel.R;
import com.valbevel.entities.Commends;

import java.util.List;

/**
 * Shows one plain card per Commends item, held as MainCellAdapter holds its cards. Commends carries
 * no data, so a cell binds nothing.
 */
public class CommendCellAdapter extends RecyclerView.Adapter<MainCellAdapter.MyViewHolder> {

    List<Commends> liste;

    public CommendCellAdapter(Context context, List<Commends> liste) {
        this.liste = liste;
    }

    @NonNull
    @Override
    public MainCellAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View cell = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.commend_cell, viewGroup, false);
        return new MainCellAdapter.MyViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull MainCellAdapter.MyViewHolder myViewHolder, int sirasi) {
    }

    @Override
    public int getItemCount() {
        return liste.size();
    }
}
