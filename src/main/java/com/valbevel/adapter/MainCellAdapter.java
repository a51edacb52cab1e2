/*
 * Binds a list of Press items to RecyclerView cards that show a title, a source, a Glide-loaded
 * picture, and one source icon shared by every row. Tapping a card calls detailac, which places
 * the tapped Press in DetailActivity's static press field and starts DetailActivity. The list is
 * held by reference, so its size at bind time decides the row count.
 */
package com.valbevel.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.valbevel.DetailActivity;
import com.valbevel.R;
import com.valbevel.entities.Press;

import java.util.List;

public class MainCellAdapter extends RecyclerView.Adapter<MainCellAdapter.MyViewHolder> {

    List<Press> liste;
    Context context;
    FirebaseStorage storage;
    /**
     * Drawable resource id drawn in the source icon of every row; all rows get the same value.
     */
    int img_source_value=0;
    ImageView imgSource;
    public MainCellAdapter(Context context, List<Press> liste, int img_source_value) {
        this.liste = liste;
        this.context = context;
        this.img_source_value=img_source_value;
        storage = FirebaseStorage.getInstance();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View cell = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_deneme, viewGroup, false);
        return new MyViewHolder(cell);
    }

    /**
     * Hands the Press at that position to DetailActivity through a static field, not through the
     * Intent. The position must be within liste.
     */
    public void detailac(int position) {


        // The field is set before startActivity so that it is already in place when DetailActivity
        // is created.
        DetailActivity.press = liste.get(position);
        Intent intent = new Intent(context, DetailActivity.class);
        context.startActivity(intent);
        Log.d("", "detailac: tıklandı ");

    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int sirasi) {
        TextView txt_baslik = myViewHolder.mView.findViewById(R.id.txt_main_cell_baslik);
        TextView txt_kaynak = myViewHolder.mView.findViewById(R.id.txt_main_cell_kaynak);
        imgSource = myViewHolder.mView.findViewById(R.id.img_main_cell_source);
        txt_kaynak.setText(liste.get(sirasi).getPressSource());
        txt_baslik.setText(liste.get(sirasi).getPressTitle());
        ImageView img1 = myViewHolder.mView.findViewById(R.id.img_main_cell_image1);


        // The listener captures the position passed at bind time. Code that changes liste must
        // notify the adapter so that rows are rebound and taps open the matching Press.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailac(sirasi);
            }
        });
        // Centre-cropped, high-priority load that shows the wait placeholder until the picture
        // arrives.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher_wait_news2)
                .priority(Priority.HIGH);
        // getPressPicName is handed to Glide as the load model, so it must hold something Glide
        // can fetch, such as a URL or a path.
        Glide.with(context).load(liste.get(sirasi).getPressPicName())
                .apply(requestOptions).into(img1);
        imgSource.setImageResource(img_source_value);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return liste.size();
    }

    /**
     * The holder keeps only the inflated root, and each bind looks up the child views from it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View mView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
        }
    }
}
