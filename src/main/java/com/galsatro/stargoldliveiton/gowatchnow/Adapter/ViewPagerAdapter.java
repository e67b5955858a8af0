/*
 * Supplies the pages of a ViewPager from a list of MovieSliderModel entries, one inflated view per
 * page with a poster and a name. Each page view serves as its own key: instantiateItem adds it to
 * the container and returns it, isViewFromObject compares by identity, and destroyItem removes it.
 * A tap on a page reuses AllCategoryAdapter.detailIntent, so the slider and the category grid open
 * the detail screen the same way.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.Cont;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieSliderModel;

import java.util.ArrayList;

/**
 * Pages of the home slider: one poster with its name per movie of "Movie Slider".
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    ArrayList<MovieSliderModel> list;

    public ViewPagerAdapter(Context context, ArrayList<MovieSliderModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated against the container for its layout params but not attached, because the
        // explicit addView below does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.movie_slideritem, container, false);
        ImageView movieImage = view.findViewById(R.id.movieImage);
        TextView txtMovieName = view.findViewById(R.id.txtMovieName);

        txtMovieName.setText(list.get(position).getMovie_name());
        Glide.with(context).load(list.get(position).getMovieimg()).apply(Cont.albumoption1).into(movieImage);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "MovieSlider" makes the detail screen read the slider node.
                context.startActivity(AllCategoryAdapter.detailIntent(context, list.get(position), "MovieSlider"));
            }
        });

        // A PagerAdapter must add the page itself; the returned view is the object later handed to
        // isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view, so casting it back removes exactly the view that
        // instantiateItem added.
        container.removeView((View) object);
    }
}
