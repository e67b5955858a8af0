/*
 * Shows a two-column grid of movies for one category, chosen by the "Category" extra of the
 * launching intent, and fills it from a live Firebase Realtime Database listener under the "OTT
 * Movie" node. onCreate first binds the views and sets up the bottom ad or promo area from shared
 * preference flags in Guide_AppClass. It then matches the category against a fixed chain of names
 * and attaches one ValueEventListener to the matching child node. Each callback rebuilds
 * movieSliderArrylist from the snapshot's children and sets an AllCategoryAdapter on the grid.
 * onDestroy removes that listener from whichever reference field was set. Both back paths, the
 * toolbar button and the system back, go through Ads.backOpenApp before the screen finishes.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galsatro.stargoldliveiton.gowatchnow.Adapter.AllCategoryAdapter;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.ListRefresh;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieSliderModel;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen state lives in instance fields, so the single onCreate pass that fills them must run
 * before onDestroy or any click handler reads them.
 */
public class AllCategoryMovie extends AppCompatActivity {

    /**
     * The three views below are bound in finviewbyid, which onCreate calls right after
     * setContentView; they are null until then.
     */
    private ImageView imgBack;
    private TextView txtTitle;
    private RecyclerView rcvMovieCat;
    /**
     * Taken from the "Category" intent extra in onCreate and used both as the toolbar title and,
     * compared ignoring case, as the key that picks the database node.
     */
    private String Category;
    /**
     * Each call of the category listener refills this one list, and the adapter is handed this
     * same instance, so the grid shows the node's current movies.
     */
    private ArrayList<MovieSliderModel> movieSliderArrylist = new ArrayList<>();
    /**
     * reference is the root "OTT Movie" node and is never listened to itself. Only Bollywood sets
     * reference1, South Indian sets reference2, and Hollywood sets reference3; every other matched
     * category reuses reference4. At most one of the four is non-null for a given screen.
     */
    private DatabaseReference reference,reference1,reference2,reference3,reference4;
    /**
     * Holds the one listener attached in onCreate so onDestroy can pass the same instance to
     * removeEventListener; it stays null when no category matches.
     */
    private ValueEventListener valueEventListener;
    /**
     * Ad containers handed to Ads.Banner_Native_adtype in the native-ad path; ll_adsBanner is also
     * shown or hidden directly depending on the preference flags.
     */
    private LinearLayout lnr_adsBanner, ll_adsBanner, ll_nativeadfullviewBanner;
    private ImageView imgBottombar;
    /**
     * Wraps the whole bottom area; it is hidden only when the isNative preference is empty.
     */
    private FrameLayout loutbottom;
    /**
     * Passed through to Ads.Banner_Native_adtype together with the native containers; this file
     * never drives it directly.
     */
    private MoPubView mopubAdview;
    /**
     * A second promo button, separate from the bottom bar, whose animated image and click target
     * both come from preferences.
     */
    private GifImageView gifImageView1 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat setup is in place before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_category_movie);
        // Must follow setContentView: findViewById only finds views once the layout is inflated,
        // and txtTitle, imgBack and rcvMovieCat are used later in this method.
        finviewbyid();

        lnr_adsBanner = findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner = findViewById(R.id.ll_adsBanner);
        mopubAdview = findViewById(R.id.mopubAdview);

        imgBottombar = findViewById(R.id.imgBottombar);
        loutbottom = findViewById(R.id.loutbottom);

        // The isNative preference selects one of three bottom layouts, compared ignoring case with
        // a default of "". "True" shows native ads and hides the promo bar. "False" shows the
        // promo bar and hides the ad container. "" hides the whole bottom area. Any other stored
        // value matches no branch, so every view keeps the visibility from the inflated layout.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("True")) {
            imgBottombar.setVisibility(View.GONE);
            loutbottom.setVisibility(View.VISIBLE);
            // Native ads are placed only when Ads reports one as loaded; otherwise the ad
            // container is hidden and loutbottom stays visible but empty of ads.
            if (Ads.is_AdmobNativeload) {
                ll_adsBanner.setVisibility(View.VISIBLE);
                // The numeric and boolean arguments are forwarded as they stand to
                // Ads.Banner_Native_adtype, which fills the given containers.
                Ads.Banner_Native_adtype(AllCategoryMovie.this, ll_nativeadfullviewBanner, lnr_adsBanner, ll_adsBanner, 0, false, mopubAdview);
            } else {
                ll_adsBanner.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("False")) {
            imgBottombar.setVisibility(View.VISIBLE);
            ll_adsBanner.setVisibility(View.GONE);
            loutbottom.setVisibility(View.VISIBLE);
            // The qureka_type check is repeated for the gif below, so both promo images switch
            // together. For example, a stored "Qureka" picks ic_banner1 here and round1 there.
            if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type, "").equalsIgnoreCase("qureka")) {
                imgBottombar.setImageResource(R.drawable.ic_banner1);

            } else {
                imgBottombar.setImageResource(R.drawable.atmebanner1);
            }
        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("")) {
            loutbottom.setVisibility(View.GONE);
        }

        // The listener is set whichever branch ran above, so it can only fire when the bar is
        // actually visible.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the promo link in a Chrome custom tab
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A session extra is put even though its value is null, because the custom-tabs
                // protocol looks for the key's presence and not a live session binder.
                Bundle builder = new Bundle();
                builder.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(builder);
                // The toolbar colour is resolved from the app's colorPrimary resource through
                // BGGuide_WebB and sent as the custom-tab toolbar colour extra.
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(AllCategoryMovie.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTabsIntent = new BGGuide_WebA(intent, null);
                // Restricting the intent to the Chrome package means the link opens in Chrome
                // only; where that package is absent, the outcome depends on
                // BGGuide_WebB.launchCustomTab.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // The URL is read from preferences at click time, so a link saved after the screen
                // opened is still used. An unset link parses to an empty Uri.
                customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, "")));
                // The intent and the second value held by the BGGuide_WebA instance are handed to
                // BGGuide_WebB.launchCustomTab to launch.
                BGGuide_WebB.launchCustomTab(AllCategoryMovie.this, customTabsIntent.intent, customTabsIntent.options);
            }
        });

        gifImageView1 = findViewById(R.id.gifImageView1);
        // The same qureka_type switch as the bottom bar decides the animated image. Glide loads
        // the drawable resource into the GifImageView with the activity as its lifecycle owner.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type, "").equalsIgnoreCase("qureka")) {
            Glide.with(this).load(R.drawable.round1).into(gifImageView1);
        } else {
            Glide.with(this).load(R.drawable.atmecoin1).into(gifImageView1);
        }
        // Builds the same Chrome custom-tab intent as the bottom bar and opens the same preference
        // link; the two handlers differ only in which view triggers them.
        gifImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the promo link in a Chrome custom tab
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle builder = new Bundle();
                builder.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(builder);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(AllCategoryMovie.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTabsIntent = new BGGuide_WebA(intent, null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, "")));
                BGGuide_WebB.launchCustomTab(AllCategoryMovie.this, customTabsIntent.intent, customTabsIntent.options);
            }
        });

        // getStringExtra returns null when the extra is absent. setText accepts that, but the
        // first equalsIgnoreCase call below would then throw, so launchers must always send
        // "Category".
        Category = getIntent().getStringExtra("Category");
        // The title shows the extra exactly as sent. Matching below ignores case, so "bollywood"
        // shows in lowercase yet still loads the Bollywood node.
        txtTitle.setText(Category);

        // The on-screen back arrow reuses onBackPressed, so it also goes through the ad shown
        // before finishing.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every category node below is a direct child of this root. Node names mostly append "
        // Movie" to the category, with South Indian as the one exception.
        reference = FirebaseDatabase.getInstance().getReference("OTT Movie");
        // Categories are tested in a fixed order, and the first case-insensitive match wins. Each
        // branch differs only in the child node, the reference field it stores, and the label
        // passed to the adapter.
        if (Category.equalsIgnoreCase("Bollywood")){
            reference1 = reference.child("Bollywood Movie");
            // addValueEventListener calls onDataChange once with the node's current contents and
            // again after every later change, until the listener is removed. It returns the same
            // listener, which is kept for onDestroy.
            valueEventListener = reference1.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Runs on every callback before any child is read, with the same list and grid
                    // the loop then fills. A later change therefore rebuilds the list from the new
                    // snapshot.
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    // getChildren iterates the node's direct children in the snapshot's order, one
                    // movie per child.
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        // Each of the six keys must exist on every child. getValue() returns null
                        // for a missing key and toString() then throws, ending this callback
                        // partway with the list holding only the earlier children.
                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        // Added before the adapter is built, so the adapter created next already
                        // sees this movie in the list.
                        movieSliderArrylist.add(movieSliderModel);

                        // Runs once per child, not once per snapshot. With 3 children the layout
                        // manager and adapter are replaced 3 times, and the last adapter shows all
                        // 3 items as 2 rows (2 + 1). With no children, neither line runs in that
                        // callback.
                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        // The adapter receives the shared list instance and a label; this branch
                        // passes "Bollywood", matching the category text.
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Bollywood"));
                    }
                }

                // Errors such as a denied read are not handled: the list and grid keep whatever
                // the last successful callback left, and the user sees no message.
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        } else if (Category.equalsIgnoreCase("South Indian")){
            // reference2 is used only by this branch, and onDestroy removes the listener from it.
            reference2 = reference.child("South Movie");
            valueEventListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        // The adapter label is the category text "South Indian", not the node name
                        // "South Movie".
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"South Indian"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        } else if (Category.equalsIgnoreCase("Hollywood")){
            // reference3 is set only here; the Hollywood branch otherwise repeats the Bollywood
            // parsing.
            reference3 = reference.child("Hollywood Movie");
            valueEventListener = reference3.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Hollywood"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        } else if (Category.equalsIgnoreCase("Gujarati")){
            // From here on every branch stores its node in reference4. Only one branch runs per
            // screen, so the shared field never holds two nodes at once.
            reference4 = reference.child("Gujarati Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Gujarati"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        } else if (Category.equalsIgnoreCase("Drama")){
            // The Drama node feeds the grid by the same six-key parsing; a child missing any key
            // stops that callback as described for Bollywood.
            reference4 = reference.child("Drama Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        // Each branch passes its own label; here "Drama" reaches
                        // AllCategoryAdapter with the shared list.
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Drama"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }  else if (Category.equalsIgnoreCase("Romance")){
            // Romance uses the "Romance Movie" node under the same root, with reference4 kept for
            // removal.
            reference4 = reference.child("Romance Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Romance"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }  else if (Category.equalsIgnoreCase("Comedy")){
            // Comedy reads "Comedy Movie"; because matching ignores case, an extra of "COMEDY"
            // selects this branch too.
            reference4 = reference.child("Comedy Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Comedy"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Fantasy")){
            // Fantasy follows the same pattern: node "Fantasy Movie", adapter label "Fantasy".
            reference4 = reference.child("Fantasy Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Fantasy"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Horror")){
            // Horror reads "Horror Movie". As in every branch, the grid is rebuilt with two
            // columns on each child added.
            reference4 = reference.child("Horror Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Horror"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Crime")){
            // Crime reads "Crime Movie"; a cancelled read is ignored here just as in the other
            // branches.
            reference4 = reference.child("Crime Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Crime"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Mystery")){
            // Mystery reads "Mystery Movie" and passes "Mystery" as the adapter label.
            reference4 = reference.child("Mystery Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Mystery"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Thriller")){
            // Thriller reads "Thriller Movie"; the listener reference overwrites
            // valueEventListener, which is still the only listener attached.
            reference4 = reference.child("Thriller Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Thriller"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Family")){
            // Family reads "Family Movie". An empty node gives a callback in which the loop body
            // never runs.
            reference4 = reference.child("Family Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Family"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Action")){
            // Action reads "Action Movie" and follows the same clear-then-fill order on every
            // callback.
            reference4 = reference.child("Action Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Action"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Adveture")){
            reference4 = reference.child("Adveture Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Adveture"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Sports")){
            // Sports reads "Sports Movie" with the label "Sports".
            reference4 = reference.child("Sports Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Sports"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("History")){
            // History reads "History Movie" and rebuilds the shared list on each change.
            reference4 = reference.child("History Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"History"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("War")){
            // War reads "War Movie"; its label "War" is passed to the adapter.
            reference4 = reference.child("War Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"War"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Biopic")){
            // Biopic reads "Biopic Movie" with the same six required keys per child.
            reference4 = reference.child("Biopic Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Biopic"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Scifi")){
            // "Scifi" must match without a hyphen or space, ignoring case, and maps to the "Scifi
            // Movie" node.
            reference4 = reference.child("Scifi Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Scifi"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Adult")){
            reference4 = reference.child("Adult Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Adult"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }else if (Category.equalsIgnoreCase("Animation")){
            // Animation is the last case. A category matching none of the names attaches no
            // listener, so the grid gets no adapter and all four reference fields stay null.
            reference4 = reference.child("Animation Movie");
            valueEventListener = reference4.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvMovieCat);
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        MovieSliderModel movieSliderModel = new MovieSliderModel();

                        movieSliderModel.setVideo_Id(dataSnapshot1.child("Video_Id").getValue().toString());
                        movieSliderModel.setMovie_name(dataSnapshot1.child("Movie_name").getValue().toString());
                        movieSliderModel.setGeners(dataSnapshot1.child("Geners").getValue().toString());
                        movieSliderModel.setDescription(dataSnapshot1.child("Description").getValue().toString());
                        movieSliderModel.setMovieimg(dataSnapshot1.child("Movieimg").getValue().toString());
                        movieSliderModel.setCasts(dataSnapshot1.child("Casts").getValue().toString());

                        movieSliderArrylist.add(movieSliderModel);

                        rcvMovieCat.setLayoutManager(new GridLayoutManager(AllCategoryMovie.this, 2));
                        rcvMovieCat.setAdapter(new AllCategoryAdapter(AllCategoryMovie.this, movieSliderArrylist,"Animation"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }

    }

    /**
     * The database listener stays attached until removed, so it is released with the screen.
     */
    @Override
    protected void onDestroy() {
        // The parent teardown runs before the listener is removed. Detaching needs only the stored
        // references, not any view.
        super.onDestroy();
        // Only the branch that matched the category set its reference; its listener goes with the screen.
        for (DatabaseReference listened : new DatabaseReference[]{reference1, reference2, reference3, reference4}) {
            if (listened != null) {
                listened.removeEventListener(valueEventListener);
            }
        }
    }

    /**
     * Binds only the toolbar and grid views. The ad and promo views are looked up directly in
     * onCreate after this call.
     */
    private void finviewbyid() {
        imgBack = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        rcvMovieCat = findViewById(R.id.rcvMovieCat);
    }

    /**
     * System back and the toolbar arrow both end here. Ads.backOpenApp runs first, and finish is
     * called only from its callback, so the screen closes after Ads calls onFinishAds.
     */
    @Override
    public void onBackPressed() {
        Ads.backOpenApp(this, new Ads.OnFinishAds() {
            @Override
            public void onFinishAds(boolean result) {
                // The result flag is ignored: the screen finishes whatever value Ads passes back.
                finish();
            }
        });

    }
}
