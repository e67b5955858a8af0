/*
 * Shows the cast of a movie as cells of a photo and a name, one per MovieCastModel in the caller's
 * list. The cells have no click handling, and the adapter only reads the list, so a caller that
 * changes it must notify the adapter.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.Cont;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieCastModel;

import java.util.ArrayList;

/**
 * Cast row of the detail screen: a photo and a name per cast member.
 */
public class MovieCastAdapter extends RecyclerView.Adapter<MovieCastAdapter.ViewHolder> {
    private Activity activity;
    ArrayList<MovieCastModel> list;

    public MovieCastAdapter(Activity activity, ArrayList<MovieCastModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null name from the model simply leaves the text empty.
        holder.txtCastName.setText(list.get(position).getCast_name());
        // albumoption1 center-crops each photo and shows the grey square while it loads or if it
        // fails.
        Glide.with(activity).load(list.get(position).getCast_image()).apply(Cont.albumoption1).into(holder.imgCast);
    }

    @Override
    public int getItemCount() {
        // Follows the current list size, so the row grows or shrinks when the list does and the
        // adapter is notified.
        return list.size();
    }

    /**
     * Keeps the photo and name views of one cell, looked up once when it is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCast;
        TextView txtCastName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgCast = itemView.findViewById(R.id.imgCast);
            txtCastName = itemView.findViewById(R.id.txtCastName);
        }
    }
}
