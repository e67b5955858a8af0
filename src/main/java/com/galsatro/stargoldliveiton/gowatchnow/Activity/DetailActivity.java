/*
 * Shows one movie's details from values passed in the launching intent, then fills two lists from
 * a Firebase Realtime Database category node chosen by the intent's Type extra. Each category
 * branch attaches two value listeners to the same node. One rebuilds a two-column grid of every
 * movie in that node through the inner RecommendedAdapter. The other collects cast entries from
 * each movie whose Casts value equals this screen's. Both listeners are kept in fields so
 * onDestroy can detach them. An ad or promo area is set up from shared preference flags, three
 * rows open stored links in a custom tab, and leaving by back or by tapping a recommendation waits
 * for the ad helper's callback first.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.annotation.SuppressLint;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.galsatro.stargoldliveiton.gowatchnow.Adapter.AllCategoryAdapter;
import com.galsatro.stargoldliveiton.gowatchnow.Adapter.MovieCastAdapter;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.Cont;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.ListRefresh;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieCastModel;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieSliderModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fields are used instead of locals because the anonymous click handlers, the database callbacks
 * and the inner adapter all read them after onCreate has returned.
 */
public class DetailActivity extends AppCompatActivity {

    /**
     * Back row in the header; its click goes through the overridden onBackPressed.
     */
    private LinearLayout loutBack;
    /**
     * txtWatch starts playback, and the other three show the extras exactly as received.
     */
    private TextView txtMovieName, txtGenres, txtDescription, txtWatch;
    private ImageView imgMovie;
    /**
     * Copied from intent extras in onCreate, and any of them is null if the launcher left it out.
     * Casts is the key that decides whose cast entries are shown. Type picks the database node.
     * Video_Id is the only value forwarded to the player.
     */
    private String Video_Id, Movie_name, Geners, Description, Movieimg, Casts, Type;
    /**
     * rcvCasts is a horizontal row and rcvRecommended a two-column grid; both get their layout
     * manager and adapter only from inside the database callbacks.
     */
    private RecyclerView rcvCasts, rcvRecommended;
    /**
     * reference1 is the fixed root node and reference2 the category child under it. Only
     * reference2 gets listeners, and it stays null when Type matches no branch, which onDestroy
     * relies on.
     */
    private DatabaseReference reference1, reference2;
    /**
     * Hold the values returned by addValueEventListener, which is the same listener object that
     * was passed in; removeEventListener needs these exact instances to detach them.
     */
    private ValueEventListener recommendedListener, castListener;
    /**
     * Owned by the activity and rebuilt by castListener on each delivery; each MovieCastAdapter
     * created there is handed this same list instance.
     */
    private ArrayList<MovieCastModel> movieCastArrylist = new ArrayList<>();
    /**
     * Rebuilt by recommendedListener and handed to RecommendedAdapter, which reads items by
     * position from this same list, including later inside its click handler.
     */
    private ArrayList<MovieSliderModel> movieSliderArrylist = new ArrayList<>();

    /**
     * Promo poster inside the native card, filled only when the isNative flag is False; the
     * drawable depends on the qureka_type preference.
     */
    private ImageView img;
    /**
     * Containers handed to Ads.Native_adtype when an AdMob native ad is already loaded; ll_ads is
     * the row whose visibility reflects that loaded flag.
     */
    private LinearLayout lnr_ads,ll_nativeadfullview,ll_ads;
    /**
     * Placeholder passed to Ads.Native_adtype along with the containers.
     */
    private NativeAdLayout fb_fl_adplaceholder;
    /**
     * Tappable promo card, visible only on the False branch; its click opens the qurekalink1
     * preference URL.
     */
    private CardView cardNative;
    /**
     * Wraps the whole ad and promo area; it is hidden only when the isNative flag is empty or
     * missing.
     */
    private FrameLayout loutMiddle;
    /**
     * Bound in findViewByid; each one opens a link read from preferences at tap time.
     */
    private LinearLayout telegramJoin_linearlayout,requestMovie_telegram_Linear_layout;


    /**
     * Sets up the views, the ad area and the click handlers, copies the extras, and attaches the
     * database listeners for the chosen category. Both lists are still empty when this returns and
     * fill only when the listeners first fire.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the AppCompat delegate is ready before
        // setContentView.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_detail);

        // Runs before listeners are attached to loutBack, txtWatch and the two link rows, because
        // those views are bound only inside findViewByid.
        findViewByid();

        // The ad views are bound here rather than in findViewByid; they must be bound before the
        // preference checks below change their visibility.
        img = findViewById(R.id.img);
        lnr_ads = findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);
        cardNative = findViewById(R.id.cardNative);
        loutMiddle = findViewById(R.id.loutMiddle);

        /*Admob native*/
        if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("True")) {
            // Flag True, compared ignoring case: the promo card is hidden and the middle area is
            // shown for an AdMob native ad. The flag is read with an empty default, so a missing
            // key never reaches this branch.
            cardNative.setVisibility(View.GONE);
            loutMiddle.setVisibility(View.VISIBLE);
            fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

            // The loaded flag is read only here, at creation; nothing else in this class checks it
            // again.
            if (Ads.is_AdmobNativeload){
                ll_ads.setVisibility(View.VISIBLE);
                // Ads.Native_adtype receives this activity and every ad container so it can place
                // the native ad inside them.
                Ads.Native_adtype(DetailActivity.this, ll_nativeadfullview, lnr_ads, ll_ads, fb_fl_adplaceholder, 0, false);
            }else {
                // No loaded ad: only the ad row is hidden, while loutMiddle stays visible from the
                // line above.
                ll_ads.setVisibility(View.GONE);
            }
        } else {
            if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("False")) {
                // Flag False: the promo card replaces the ad, and the ad row is hidden.
                cardNative.setVisibility(View.VISIBLE);
                loutMiddle.setVisibility(View.VISIBLE);
                ll_ads.setVisibility(View.GONE);


                /*Native Promo*/
                if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type, "").equalsIgnoreCase("qureka")) {
                    // A qureka_type equal to qureka, ignoring case, picks the first drawable. Any
                    // other value, including a missing key that reads as the default, picks the
                    // second.
                    img.setImageResource(R.drawable.qurekaposter2);
                } else {
                    img.setImageResource(R.drawable.atme2);
                }


            } else {
                if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("")) {
                    // An empty or missing flag hides the whole middle area. A value other than
                    // True, False or empty changes no visibility at all, leaving the layout's own
                    // defaults.
                    loutMiddle.setVisibility(View.GONE);
                }
            }
        }

        // Opens the qurekalink1 URL in a custom tab built by hand on a plain VIEW intent instead
        // of through a builder class.
        cardNative.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {

                // A fresh intent is built on every tap, so changes to the stored link or the theme
                // colour take effect without recreating the screen.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // Under the Custom Tabs protocol, the presence of the session extra, even with a
                // null binder, is what marks the intent as a custom-tab request to a supporting
                // browser.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                // The toolbar colour comes from colorPrimary through BGGuide_WebB.resolveColor,
                // resolved against this activity's context.
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(DetailActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Later lines change webA.intent, and launchCustomTab is given webA.intent and
                // webA.options, so any intent edit must go through webA after this point.
                BGGuide_WebA webA = new BGGuide_WebA(intent, null);
                // Pins the intent to one browser package; what happens when that package is absent
                // is left to launchCustomTab.
                webA.intent.setPackage("com.android.chrome");
                // The URL is read from preferences at tap time rather than once in onCreate.
                webA.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink1, "")));
                // Hands this activity, the intent and the options to the launcher.
                BGGuide_WebB.launchCustomTab(DetailActivity.this, webA.intent, webA.options);

            }
        });

        // Same custom-tab launch as the promo card, except that it reads qurekalink instead of
        // qurekalink1.
        telegramJoin_linearlayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(DetailActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA webA = new BGGuide_WebA(intent, null);
                webA.intent.setPackage("com.android.chrome");
                // This handler is the only one of the three that reads the qurekalink key.
                webA.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, "")));
                BGGuide_WebB.launchCustomTab(DetailActivity.this, webA.intent, webA.options);

            }
        });


        // Builds the same intent as the promo card and also reads qurekalink1, so these two rows
        // open the same stored URL.
        requestMovie_telegram_Linear_layout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(DetailActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA webA = new BGGuide_WebA(intent, null);
                webA.intent.setPackage("com.android.chrome");
                // Same qurekalink1 key as the promo card handler.
                webA.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink1, "")));
                BGGuide_WebB.launchCustomTab(DetailActivity.this, webA.intent, webA.options);

            }
        });




        // All seven extras are read before any database listener is attached, because those
        // callbacks read Casts and Type and the Watch click reads Video_Id.
        Video_Id = getIntent().getStringExtra("Video_Id");
        Movie_name = getIntent().getStringExtra("Movie_name");
        Geners = getIntent().getStringExtra("Geners");
        Description = getIntent().getStringExtra("Description");
        Movieimg = getIntent().getStringExtra("Movieimg");
        // Casts is the match key for the cast row: a movie in the node contributes cast entries
        // only if its own Casts string equals this value exactly, letter case included.
        Casts = getIntent().getStringExtra("Casts");
        // Type must be present, since the branch chain below calls equalsIgnoreCase on it without
        // a null check.
        Type = getIntent().getStringExtra("Type");


        // The back row calls the overridden onBackPressed, so it shares the ad-then-finish path of
        // the back key.
        loutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Text views show the extras as given, and a TextView treats a null text as empty.
        txtMovieName.setText(Movie_name);
        txtGenres.setText(Geners);
        txtDescription.setClickable(true);
        txtDescription.setText(Description);

        // Glide loads the poster URL asynchronously with the shared Cont.albumoption1 options, and
        // Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).load(Movieimg).apply(Cont.albumoption1).into(imgMovie);

        // Root node shared by every category; each branch below selects one fixed child of it.
        reference1 = FirebaseDatabase.getInstance().getReference("OTT Movie");

        // Type is compared ignoring case against a fixed set of values, each mapped to one child
        // node name. If none matches, no listener is attached, reference2 stays null and both
        // lists stay empty.
        if (Type.equalsIgnoreCase("MovieSlider")) {
            // MovieSlider maps to the Movie Slider node. The listener pair in this branch is the
            // pattern every later branch repeats, differing only in the child name.
            reference2 = reference1.child("Movie Slider");
            // A value listener fires once with the node's current contents and again after every
            // change to it, on the main thread, until onDestroy removes it.
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // ListRefresh.clear is called before any entry is appended on every delivery,
                    // so each rebuild starts from the list and view in the state that call leaves
                    // them.
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    // Every direct child of the category node becomes one recommendation, in the
                    // order the snapshot lists them; the movie on screen is included when it is
                    // one of those children.
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        // Each child needs a value under all six keys: a missing key makes
                        // getValue() return null and toString() throw, which ends this callback
                        // with an exception.
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        // Casts is stored on each model as well; it is the same field the cast
                        // listener matches on.
                        model.setCasts(ds.child("Casts").getValue().toString());
                        // Appended to the very list the adapter holds, so entries show without
                        // building a new list.
                        movieSliderArrylist.add(model);

                        // Two columns, so for example five recommendations lay out as rows of 2, 2
                        // and 1.
                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        // Set inside the loop, so it runs once per child. After the loop the grid
                        // shows an adapter over the complete list, and with zero children no
                        // adapter is set in this callback.
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                // Failures and denied reads are dropped, so the grid keeps whatever it last
                // showed.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            // A second listener on the same node, so each change triggers both callbacks, and the
            // cast row is derived from the same data the grid uses.
            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Reset first on every delivery, as for the grid, before any cast entry is
                    // appended.
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    // Walks every movie in the node; any of them can match the screen's Casts, and
                    // more than one can match.
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        // The movie's Casts value as a string; like the grid fields, a movie
                        // without it makes toString() throw.
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        // Each movie's own children are walked. Plain values such as Movie_name
                        // have no children, so only nested nodes yield candidates below.
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            // Every child of a nested node is a candidate cast entry.
                            for (DataSnapshot subItem : subCategories) {
                                // Exact, case-sensitive comparison. For example, with this
                                // screen's Casts c7, a movie A whose Casts is c7 and which has a
                                // nested node holding entries e1 and e2 yields two cast models. A
                                // movie B with Casts c9 yields none, even if its nested entries
                                // look alike.
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    // Each candidate must carry cast_name and cast_image, or
                                    // toString() throws.
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    // Appended to the list already held by any MovieCastAdapter
                                    // set earlier in this callback.
                                    movieCastArrylist.add(model);

                                    // A single horizontal row with reverseLayout false, so the
                                    // first matching entry sits at the start.
                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    // Replaced after each added entry, so the last adapter covers
                                    // all matches. If nothing matches, no adapter is set in this
                                    // callback.
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                // Errors are dropped here as well, and no retry is made.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Bollywood")) {
            // Bollywood reads Bollywood Movie; the two listeners below behave exactly as in the
            // MovieSlider branch, only on this node.
            reference2 = reference1.child("Bollywood Movie");
            // Assigning the same two fields in every branch is what lets onDestroy detach
            // whichever pair was attached, without knowing which branch ran.
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            // Matching here uses the same exact Casts comparison, so a cast appears only when the
            // tapped movie's Casts string equals one stored in this node.
            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("South Indian")) {
            // The Type value South Indian, with its space, reads the South Movie node, so the Type
            // value and the node name differ by more than a suffix.
            reference2 = reference1.child("South Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            // Because both listeners watch one node, an edit to any movie in South Movie rebuilds
            // both the grid and the cast row.
            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Hollywood")) {
            // Hollywood maps to Hollywood Movie. From here on, each node name is the Type value
            // followed by Movie, except for Trailers.
            reference2 = reference1.child("Hollywood Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Gujarati")) {
            // Gujarati selects Gujarati Movie with the same listener pair; the node name is fixed
            // in the code, while the Type comparison ignores case.
            reference2 = reference1.child("Gujarati Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Drama")) {
            // Drama selects Drama Movie. A Type differing only in letter case, such as drama,
            // still lands here.
            reference2 = reference1.child("Drama Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            // As in every branch, an update to this node can add or remove cast entries whenever a
            // movie's Casts value or its nested entries change.
            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Romance")) {
            // Romance selects Romance Movie.
            reference2 = reference1.child("Romance Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Comedy")) {
            // Comedy selects Comedy Movie.
            reference2 = reference1.child("Comedy Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Fantasy")) {
            // Fantasy selects Fantasy Movie.
            reference2 = reference1.child("Fantasy Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Horror")) {
            // Horror selects Horror Movie.
            reference2 = reference1.child("Horror Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Crime")) {
            // Crime selects Crime Movie.
            reference2 = reference1.child("Crime Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Mystery")) {
            // Mystery selects Mystery Movie.
            reference2 = reference1.child("Mystery Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Thriller")) {
            // Thriller selects Thriller Movie.
            reference2 = reference1.child("Thriller Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Family")) {
            // Family selects Family Movie.
            reference2 = reference1.child("Family Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Action")) {
            // Action selects Action Movie.
            reference2 = reference1.child("Action Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Adveture")) {
            // Adveture is matched and used as a node name exactly as spelled, so a Type spelled
            // any other way matches no branch.
            reference2 = reference1.child("Adveture Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Sports")) {
            // Sports selects Sports Movie.
            reference2 = reference1.child("Sports Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("History")) {
            // History selects History Movie.
            reference2 = reference1.child("History Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("War")) {
            // War selects War Movie.
            reference2 = reference1.child("War Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Biopic")) {
            // Biopic selects Biopic Movie.
            reference2 = reference1.child("Biopic Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Scifi")) {
            // Scifi selects Scifi Movie.
            reference2 = reference1.child("Scifi Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Adult")) {
            // Adult selects Adult Movie.
            reference2 = reference1.child("Adult Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Animation")) {
            // Animation selects Animation Movie; this is the last branch whose node name carries
            // the suffix.
            reference2 = reference1.child("Animation Movie");
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } else if (Type.equalsIgnoreCase("Trailers")) {
            // Trailers is the only node name without the Movie suffix, and the last branch, so any
            // other Type value attaches nothing.
            reference2 = reference1.child("Trailers");
            // Trailer children are parsed into the same six-field model, so each one needs the
            // same keys as a movie.
            recommendedListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieSliderArrylist, rcvRecommended);
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        MovieSliderModel model = new MovieSliderModel();
                        model.setVideo_Id(ds.child("Video_Id").getValue().toString());
                        model.setMovie_name(ds.child("Movie_name").getValue().toString());
                        model.setGeners(ds.child("Geners").getValue().toString());
                        model.setDescription(ds.child("Description").getValue().toString());
                        model.setMovieimg(ds.child("Movieimg").getValue().toString());
                        model.setCasts(ds.child("Casts").getValue().toString());
                        movieSliderArrylist.add(model);

                        rcvRecommended.setLayoutManager(new GridLayoutManager(DetailActivity.this, 2));
                        rcvRecommended.setAdapter(new RecommendedAdapter(DetailActivity.this, movieSliderArrylist, Type));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });


            castListener = reference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ListRefresh.clear(movieCastArrylist, rcvCasts);
                    for (DataSnapshot catSnapshot : snapshot.getChildren()) {
                        String casts = catSnapshot.child("Casts").getValue().toString();
                        Iterable<DataSnapshot> iterator1 = catSnapshot.getChildren();
                        Iterator<DataSnapshot> iterator = iterator1.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot subCategory = iterator.next();
                            Iterable<DataSnapshot> subCategories = subCategory.getChildren();
                            for (DataSnapshot subItem : subCategories) {
                                if (casts.equals(Casts)) {
                                    MovieCastModel model = new MovieCastModel();
                                    model.setCast_name(subItem.child("cast_name").getValue().toString());
                                    model.setCast_image(subItem.child("cast_image").getValue().toString());
                                    movieCastArrylist.add(model);

                                    rcvCasts.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                    rcvCasts.setAdapter(new MovieCastAdapter(DetailActivity.this, movieCastArrylist));

                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }


        // The Watch button starts the player with only the video id; the other extras are not
        // forwarded.
        txtWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without finishing this screen, so returning from the player comes back
                // here with the listeners still attached.
                startActivity(new Intent(DetailActivity.this, YoutubePlayerActivity.class)
                        .putExtra("Video_Id", Video_Id));
            }
        });
    }

    /**
     * The database listeners stay attached until removed, so they are released with the screen.
     */
    @Override
    protected void onDestroy() {
        // Listeners are detached after the superclass call. Until they are removed they hold
        // references to this activity and its views.
        super.onDestroy();
        // Null when Type matched no branch. When it is non-null, the branch that set it also set
        // both listener fields, so neither removal receives a null listener.
        if (reference2 != null) {
            reference2.removeEventListener(recommendedListener);
            reference2.removeEventListener(castListener);
        }
    }

    /**
     * Grid adapter for the recommended movies. It reads items by position from the list it was
     * given, which is the activity's shared list, and a click opens another DetailActivity for the
     * tapped item.
     */
    private class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.ViewHolder> {
        /**
         * Used as the Glide context when binding posters.
         */
        private Activity activity;
        /**
         * The same list instance the database callback appends to, not a copy.
         */
        ArrayList<MovieSliderModel> list;
        /**
         * Set in the constructor; onCreateViewHolder inflates from the parent's context instead.
         */
        private LayoutInflater inflater;
        /**
         * The current screen's Type, passed on with every tapped item.
         */
        String type;

        /**
         * Takes the list by reference, so appends made by recommendedListener after construction
         * are visible to getItemCount and binding.
         */
        public RecommendedAdapter(DetailActivity activity, ArrayList<MovieSliderModel> list, String type) {
            this.activity = activity;
            this.list = list;
            this.type = type;
            this.inflater = LayoutInflater.from(activity);
        }

        /**
         * Inflates one grid cell per holder; RecyclerView reuses holders across positions.
         */
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a null root, the cell's root layout attributes are not resolved against the
            // RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendedlist_item, null);
            return new ViewHolder(view);
        }

        /**
         * Binds the title and poster for one position, and the click handler captures that
         * position.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // A TextView must be selected for a marquee ellipsis to scroll; whether it does
            // depends on the item layout.
            holder.txtMovieName.setSelected(true);
            holder.txtMovieName.setText(list.get(position).getMovie_name());
            // Glide is keyed to the activity, so pending poster loads follow its lifecycle.
            Glide.with(activity).load(list.get(position).getMovieimg()).apply(Cont.albumoption1).into(holder.imgRecommended);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The next screen opens only from the ad helper's callback, and it opens
                    // whether success is true or false.
                    Ads.showAds(DetailActivity.this, new Ads.OnFinishAds() {
                        @Override
                        public void onFinishAds(boolean success) {
                            // Type is passed on so the new screen queries the same category node.
                            startActivity(AllCategoryAdapter.detailIntent(DetailActivity.this, list.get(position), type));
                            // Finishing replaces this screen with the new one instead of stacking
                            // detail screens, so back from the new one skips this screen.
                            finish();
                        }
                    });
                }
            });

        }

        @Override
        public int getItemCount() {
            // Size of the shared list, so the count grows as recommendedListener appends and
            // shrinks with each reset.
            return list.size();
        }

        /**
         * Holds the poster and title views of one grid cell, looked up once when the holder is
         * created.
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

    /**
     * Binds the content views and the two link rows. It must run after setContentView and before
     * any listener is set on these views.
     */
    private void findViewByid() {
        loutBack = findViewById(R.id.loutBack);
        txtMovieName = findViewById(R.id.txtMovieName);
        txtGenres = findViewById(R.id.txtGenres);
        txtDescription = findViewById(R.id.txtDescription);
        imgMovie = findViewById(R.id.imgMovie);
        rcvCasts = findViewById(R.id.rcvCasts);
        rcvRecommended = findViewById(R.id.rcvRecommended);
        txtWatch = findViewById(R.id.txtWatch);
        telegramJoin_linearlayout = findViewById(R.id.telegramJoin_linearlayout);
        requestMovie_telegram_Linear_layout = findViewById(R.id.requestMovie_telegram_Linear_layout);
    }

    /**
     * Back presses, including the back row, close the screen only after Ads.backOpenApp calls
     * back. super.onBackPressed is not called, so finish in the callback is the only exit on this
     * path.
     */
    @Override
    public void onBackPressed() {
        Ads.backOpenApp(DetailActivity.this, new Ads.OnFinishAds() {
            @Override
            public void onFinishAds(boolean success) {
                // Runs for either value of success.
                finish();
            }
        });

    }
}
