/*
 * Detail screen for one web series: it shows the name, genres, description and poster passed in
 * the launching intent. It fills a horizontal episode row from the same "OTT Movie/WebSeries" node
 * by matching each series' Episode value against the intent's "episode" extra. The bottom area
 * shows either a native ad from Ads or a static promotional image, depending on the isNative
 * preference, and three click targets open links from preferences in a Custom Tab. The inner
 * WebSeriesSubAdapter binds each episode and starts YoutubePlayerActivity with its link, back
 * navigation goes through Ads.backOpenApp before finishing, and onDestroy detaches the database
 * listener.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.Cont;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.ListRefresh;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieCastModel;
import com.galsatro.stargoldliveiton.gowatchnow.model.WebseriesSubModel;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

public class WebSeriesDetailActivity extends AppCompatActivity {
    private DatabaseReference reference, reference2;
    private ValueEventListener valueEventListener;
    private LinearLayout loutBack, requestMovie_telegram_Linear_layout, telegramJoin_linearlayout;
    private TextView txtMovieName, txtGenres, txtDescription;
    private ImageView imgMovie;
    private RecyclerView rcvEpisodes, rcvCasts;
    /**
     * Static, so it keeps the last opened series' poster URL after this screen closes and other
     * classes can read it; each onCreate overwrites it from the intent.
     */
    public static String webicon;
    /**
     * Static but private; like webicon it is reset from the intent in each onCreate.
     */
    private static String web_name;
    private String episode, Geners, Description;
    /**
     * Shared by reference with each WebSeriesSubAdapter built in the listener, so clearing or
     * adding here changes what the adapter shows.
     */
    public ArrayList<WebseriesSubModel> webseriesSubModelArrayList = new ArrayList<>();
    private ArrayList<MovieCastModel> movieCastArrylist = new ArrayList<>();
    private ImageView imgBottombar;
    private FrameLayout loutbottom;
    private LinearLayout ll_adsBanner;
    private LinearLayout ll_nativeadfullviewBanner;
    private LinearLayout lnr_adsBanner;
    private MoPubView mopubAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_series_detail);

        // Binds the header views and click targets, which the listeners set below depend on.
        findviewbyid();


        lnr_adsBanner=findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner=findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner=findViewById(R.id.ll_adsBanner);
        mopubAdview=findViewById(R.id.mopubAdview);

        imgBottombar = findViewById(R.id.imgBottombar);
        loutbottom = findViewById(R.id.loutbottom);


        // Three-way choice on the isNative preference, compared without regard to case: "True"
        // shows the native ad area, "False" shows a static banner image, and an empty value hides
        // the bottom layout; any other value leaves the layout's defaults.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("True")) {
            imgBottombar.setVisibility(View.GONE);
            loutbottom.setVisibility(View.VISIBLE);
            // The native ad is requested only when Ads reports one already loaded; otherwise its
            // container is hidden while the bottom frame stays visible.
            if (Ads.is_AdmobNativeload) {
                ll_adsBanner.setVisibility(View.VISIBLE);
                Ads.Banner_Native_adtype(WebSeriesDetailActivity.this, ll_nativeadfullviewBanner, lnr_adsBanner, ll_adsBanner, 0, false, mopubAdview);
            } else {
                ll_adsBanner.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("False")) {
            imgBottombar.setVisibility(View.VISIBLE);
            ll_adsBanner.setVisibility(View.GONE);
            loutbottom.setVisibility(View.VISIBLE);
            // Picks between two banner drawables using the same type preference as the other
            // screens; any value but the matched one gets the second drawable.
            if(Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type,"").equalsIgnoreCase("qureka")) {
                imgBottombar.setImageResource(R.drawable.ic_banner2);
            }
            else{
                imgBottombar.setImageResource(R.drawable.atmebanner2);
            }

        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("")) {
            loutbottom.setVisibility(View.GONE);
        }


        // The banner image, the join button and the request button each build the same Custom Tabs
        // intent; only the preference key for the URL differs, with the banner and request button
        // reading qurekalink1 and the join button reading qurekalink.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(WebSeriesDetailActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA x = new BGGuide_WebA(intent, null);
                x.intent.setPackage("com.android.chrome");
                x.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink1,"")));
                BGGuide_WebB.launchCustomTab(WebSeriesDetailActivity.this, x.intent, x.options);
            }
        });

        telegramJoin_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(WebSeriesDetailActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA x = new BGGuide_WebA(intent, null);
                x.intent.setPackage("com.android.chrome");
                // Unlike the other two click targets, this one reads the qurekalink key.
                x.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink,"")));
                BGGuide_WebB.launchCustomTab(WebSeriesDetailActivity.this, x.intent, x.options);

            }
        });

        requestMovie_telegram_Linear_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(WebSeriesDetailActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA x = new BGGuide_WebA(intent, null);
                x.intent.setPackage("com.android.chrome");
                x.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink1,"")));
                BGGuide_WebB.launchCustomTab(WebSeriesDetailActivity.this, x.intent, x.options);
            }
        });


        // These keys must match what the launching screen puts in the intent; a missing extra
        // leaves its field null, and setText with null shows empty text.
        webicon = getIntent().getStringExtra("webicon");
        web_name = getIntent().getStringExtra("web_name");
        episode = getIntent().getStringExtra("episode");
        Geners = getIntent().getStringExtra("Geners");
        Description = getIntent().getStringExtra("Description");


        reference = FirebaseDatabase.getInstance().getReference("OTT Movie");
        reference2 = reference.child("WebSeries");


        // The listener reads the whole WebSeries node, not only the chosen series, and keeps
        // firing on any change there until onDestroy removes it.
        valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Cleared first so each snapshot rebuilds the episode list from scratch instead of
                // appending duplicates.
                ListRefresh.clear(webseriesSubModelArrayList, rcvEpisodes);
                for (DataSnapshot data : snapshot.getChildren()) {
                    // The series' Episode value is the match key: if the intent carried episode
                    // "S1", only series whose Episode child equals "S1" add entries, and a null
                    // extra matches none.
                    String webseries_episode=data.child("Episode").getValue().toString();
                    // Walks two levels below each series, treating every grandchild as an episode
                    // record with episode_name, episode_image and episode_link; leaf children such
                    // as Webseries_name have no children and add nothing.
                    for (DataSnapshot data2 : data.getChildren()) {
                        for (DataSnapshot data3 : data2.getChildren()) {
                            if ( webseries_episode.equals(episode)) {
                                WebseriesSubModel webseriesSubModel = new WebseriesSubModel();

                                webseriesSubModel.setEpisode_name(data3.child("episode_name").getValue().toString());
                                webseriesSubModel.setEpisode_image(data3.child("episode_image").getValue().toString());
                                webseriesSubModel.setEpisode_link(data3.child("episode_link").getValue().toString());
                                webseriesSubModelArrayList.add(webseriesSubModel);

                                // The layout manager and adapter are set again after each match
                                // over the same shared list, so the adapter set last covers every
                                // matched episode.
                                rcvEpisodes.setLayoutManager(new LinearLayoutManager(WebSeriesDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                rcvEpisodes.setAdapter(new WebSeriesDetailActivity.WebSeriesSubAdapter(WebSeriesDetailActivity.this, webseriesSubModelArrayList));
                            }
                        }
                    }
                }
            }


            // Read errors are ignored, and the episode row keeps its previous contents.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        loutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Header fields come straight from the intent rather than the database callback, so they
        // show before or without any data arriving.
        txtMovieName.setText(web_name);
        txtGenres.setText(Geners);
        txtDescription.setText(Description);
        Glide.with(WebSeriesDetailActivity.this).load(webicon).apply(Cont.albumoption2).into(imgMovie);

    }

    /**
     * The database listener stays attached until removed, so it is released with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        reference2.removeEventListener(valueEventListener);
    }


    private void findviewbyid() {
        loutBack = findViewById(R.id.loutBack);
        txtMovieName = findViewById(R.id.txtMovieName);
        txtGenres = findViewById(R.id.txtGenres);
        txtDescription = findViewById(R.id.txtDescription);
        imgMovie = findViewById(R.id.imgMovie);
        rcvEpisodes = findViewById(R.id.rcvEpisodes);
        rcvCasts = findViewById(R.id.rcvCasts);
        telegramJoin_linearlayout = findViewById(R.id.telegramJoin_linearlayout);
        requestMovie_telegram_Linear_layout = findViewById(R.id.requestMovie_telegram_Linear_layout);
    }

    /**
     * Back is routed through Ads.backOpenApp, and the screen finishes only when that callback
     * runs, whatever boolean it passes.
     */
    @Override
    public void onBackPressed() {
        Ads.backOpenApp(WebSeriesDetailActivity.this, new Ads.OnFinishAds() {
            @Override
            public void onFinishAds(boolean str) {
                finish();
            }
        });

    }

    /**
     * An inner class, so its click handler can call the enclosing activity's startActivity; it
     * keeps the list it is given by reference.
     */
    public class WebSeriesSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<WebseriesSubModel> list = new ArrayList<>();
        LayoutInflater inflater;
        private Activity activity;

        public WebSeriesSubAdapter(WebSeriesDetailActivity activity, ArrayList<WebseriesSubModel> list) {
            this.activity = activity;
            this.list = list;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout_* attributes on the item layout's root
            // are not applied against the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.webseries_item, null);
            return new WebSeriesSubAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            WebSeriesSubAdapter.MyViewHolder myViewHolder = (WebSeriesSubAdapter.MyViewHolder) holder;
            myViewHolder.txtMovieName.setText(list.get(position).getEpisode_name());
            // Episode images use the shared Cont.albumoption1 request options, while the header
            // poster uses albumoption2.
            Glide.with(activity).load(list.get(position).getEpisode_image()).apply(Cont.albumoption1).into(myViewHolder.imgRecommended);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item passes its episode_link as the Video_Id extra, which
                    // YoutubePlayerActivity loads unchanged as the video id; position is the one
                    // captured at bind time.
                    startActivity(new Intent(activity, YoutubePlayerActivity.class).putExtra("Video_Id",list.get(position).getEpisode_link()));
                }
            });


        }


        @Override
        public int getItemViewType(int position) {
            return list.size();
        }


        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Expects the webseries_item layout to contain views with the ids imgRecommended and
         * txtMovieName.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            public ImageView imgRecommended;
            public TextView txtMovieName;

            public MyViewHolder(View v) {
                super(v);
                imgRecommended = v.findViewById(R.id.imgRecommended);
                txtMovieName = v.findViewById(R.id.txtMovieName);
            }
        }
    }
}
