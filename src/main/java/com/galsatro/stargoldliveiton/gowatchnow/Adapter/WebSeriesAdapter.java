/*
 * Shows WebSeriesModel entries as cells of an image and a name, and turns a tap into a
 * WebSeriesDetailActivity launch. Unlike the movie grid it builds its intent inline, with its own
 * keys (webicon, web_name, episode, Geners, Description) and no Type extra. The adapter keeps and
 * only reads the caller's list, so the caller must notify it after changing that list.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.WebSeriesDetailActivity;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.Cont;
import com.galsatro.stargoldliveiton.gowatchnow.model.WebSeriesModel;

import java.util.ArrayList;

/**
 * Grid of the web series; a tap opens the series' detail screen, whose episode row is found by
 * the series' Episode value.
 */
public class WebSeriesAdapter extends RecyclerView.Adapter<WebSeriesAdapter.ViewHolder> {
    private Activity activity;
    ArrayList<WebSeriesModel> list;

    public WebSeriesAdapter(Activity activity, ArrayList<WebSeriesModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.webseries_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The view fields keep their movie-grid names but hold the series name and image of
        // webseries_item.
        holder.txtMovieName.setText(list.get(position).getWebseries_name());
        Glide.with(activity).load(list.get(position).getWebseries_image()).apply(Cont.albumoption1).into(holder.imgRecommended);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the series; the receiving screen must
                // read these exact lower-case and mixed-case keys.
                activity.startActivity(new Intent(activity, WebSeriesDetailActivity.class)
                        .putExtra("webicon", list.get(position).getWebseries_image())
                        .putExtra("web_name", list.get(position).getWebseries_name())
                        .putExtra("episode", list.get(position).getEpisode())
                        .putExtra("Geners", list.get(position).getGeners())
                        .putExtra("Description", list.get(position).getDescription()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the live list size, so an emptied list shows no cells.
        return list.size();
    }

    /**
     * Holds the image and name views of one cell, found once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgRecommended;
        TextView txtMovieName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgRecommended = itemView.findViewById(R.id.imgRecommended);
            txtMovieName = itemView.findViewById(R.id.txtMovieName);
        }
    }
}
