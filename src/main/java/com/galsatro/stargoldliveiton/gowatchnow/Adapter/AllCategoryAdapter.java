/*
 * Turns a list of MovieSliderModel entries into grid cells, each with a name and a Glide-loaded
 * poster, and turns a tap on a cell into a DetailActivity launch. onBindViewHolder fills each cell
 * from the list and wires its click to the static detailIntent. ViewPagerAdapter also calls
 * detailIntent, so both screens send the same extras. The constructor keeps the caller's list
 * reference, so a caller that changes the list must notify this adapter itself.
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
import com.galsatro.stargoldliveiton.gowatchnow.Activity.DetailActivity;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.Cont;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieSliderModel;

import java.util.ArrayList;

/**
 * Grid of the movies of one category (or of the trailers); a tap opens the detail screen with the
 * category label as Type, so it reads the same node.
 */
public class AllCategoryAdapter extends RecyclerView.Adapter<AllCategoryAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Read on every bind and by getItemCount; an empty list shows no cells.
     */
    ArrayList<MovieSliderModel> list;
    /**
     * Never read here except to pass it on unchanged as the Type extra of every tap.
     */
    String type;

    public AllCategoryAdapter(Activity activity, ArrayList<MovieSliderModel> list, String type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendedlist_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A TextView only runs a marquee while it is selected, so this is what lets a marquee set
        // on the name scroll.
        holder.txtMovieName.setSelected(true);
        holder.txtMovieName.setText(list.get(position).getMovie_name());
        // albumoption1 center-crops the poster and shows the grey square while loading and on
        // failure.
        Glide.with(activity).load(list.get(position).getMovieimg()).apply(Cont.albumoption1).into(holder.imgRecommended);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time picks the movie; for example, a tap on the
                // third cell sends list.get(2) together with this adapter's type.
                activity.startActivity(detailIntent(activity, list.get(position), type));
            }
        });
    }

    /**
     * The seven extras the detail screen reads; Type names the node its lists come from.
     */
    public static Intent detailIntent(Context context, MovieSliderModel movie, String type) {
        // Builds a new explicit intent on each call. The key strings, spelling "Geners" included,
        // must match what the detail screen reads, so renaming one here breaks that read.
        return new Intent(context, DetailActivity.class)
                .putExtra("Video_Id", movie.getVideo_Id())
                .putExtra("Movie_name", movie.getMovie_name())
                .putExtra("Geners", movie.getGeners())
                .putExtra("Description", movie.getDescription())
                .putExtra("Movieimg", movie.getMovieimg())
                .putExtra("Casts", movie.getCasts())
                .putExtra("Type", type);
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size, so it reflects changes once the adapter is
        // notified.
        return list.size();
    }

    /**
     * Keeps the poster and name views of one cell so binding does not search the layout again.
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
