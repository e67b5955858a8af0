/*
 * Shows LiveTvModel channels as rows of a logo and a name, and turns a tap on a row into a
 * LiveTvDetailActivity launch. Every row carries the same Category string, which the detail intent
 * forwards. onBindViewHolder fills a row from the caller's list and delegates the intent to the
 * static detailIntent, so other callers can open a channel with the same extras.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.LiveTvDetailActivity;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.Cont;
import com.galsatro.stargoldliveiton.gowatchnow.model.LiveTvModel;

import java.util.ArrayList;

/**
 * One channel row of the Live TV screen; a tap opens the channel's detail screen, which lists the
 * other channels of the same Category label.
 */
public class LiveTvAdapterAdapter extends RecyclerView.Adapter<LiveTvAdapterAdapter.ViewHolder> {
    private Activity activity;
    ArrayList<LiveTvModel> list;
    /**
     * Fixed for the adapter's lifetime and sent unchanged with whichever channel is tapped.
     */
    String Category;

    public LiveTvAdapterAdapter(Activity activity, ArrayList<LiveTvModel> list, String Category) {
        this.activity = activity;
        this.list = list;
        this.Category = Category;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livetvitem, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.txtName.setText(list.get(position).getChannel_Name());
        // albumoption2 fits the whole logo inside the view instead of cropping it, and uses the
        // same grey placeholder and error image.
        Glide.with(activity).load(list.get(position).getImg()).apply(Cont.albumoption2).into(holder.imgLogo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position picks the channel; for example, a tap on row 0 sends
                // list.get(0) and this adapter's Category.
                activity.startActivity(detailIntent(activity, list.get(position), Category));
            }
        });
    }

    /**
     * The four extras the channel's detail screen reads; Category names the node of its more
     * channels row.
     */
    public static Intent detailIntent(Context context, LiveTvModel channel, String Category) {
        // The keys ChannelName, Image, Description and Category are the contract with the detail
        // screen; a changed key means that screen gets no value for it.
        return new Intent(context, LiveTvDetailActivity.class)
                .putExtra("ChannelName", channel.getChannel_Name())
                .putExtra("Image", channel.getImg())
                .putExtra("Description", channel.getDescription())
                .putExtra("Category", Category);
    }

    @Override
    public int getItemCount() {
        // Tracks the live size of the list, so an emptied list shows no rows.
        return list.size();
    }

    /**
     * Holds the logo and name views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgLogo;
        TextView txtName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
