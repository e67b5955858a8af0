/*
 * Home screen of the app. onCreate binds every view, then reads flags from
 * Guide_AppClass.preferences to choose between an Ads native ad, a promo card or nothing in the
 * middle area. The promo card, the animated image and the purchase animation each open a link
 * stored in the same preferences as a Chrome custom tab. A Firebase listener on the "OTT
 * Movie/Movie Slider" node fills a list that feeds the ViewPager slider and its dot indicator, and
 * onDestroy detaches that listener. Category and nav taps start other activities, some only from
 * the callback of Ads.showAds, and Back asks for confirmation before closing the app's task.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galsatro.stargoldliveiton.gowatchnow.Adapter.ViewPagerAdapter;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.model.MovieSliderModel;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps views and Firebase handles as fields so that the listeners set up in onCreate and the
 * cleanup in onDestroy can share them.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * Carousel of slider movies; it gets a new ViewPagerAdapter from the database callback, and
     * the indicator is bound to it each time.
     */
    private ViewPager slider_pager;
    /**
     * reference points at "OTT Movie" and reference1 at its "Movie Slider" child; reference1 must
     * stay assigned so onDestroy can detach from the same node.
     */
    private DatabaseReference reference, reference1;
    /**
     * Holds the listener returned by addValueEventListener so it can be removed later; it stays
     * null until onCreate attaches it.
     */
    private ValueEventListener valueEventListener;
    private WormDotsIndicator indicator;
    /**
     * Backing list for the slider, cleared and refilled on every database update and handed to
     * each new ViewPagerAdapter.
     */
    private ArrayList<MovieSliderModel> movieSliderArrylist = new ArrayList<>();

    private LinearLayout navLiveTv, navWebSeries, navTrailers;
    private ImageView navMenu;

    private LinearLayout loutBollywood, loutSouth, loutHollywood, loutGujarati;
    private ImageView imgDrama, imgRomance, imgComedy, imgFantasy, imgHorror, imgCrime, imgMystery,
            imgThriller, imgFamily, imgAction, imgAdveture, imgSports, imgHistory, imgWar,
            imgBiopic, imgScifi, imgAdult, imgAnimation;

    /**
     * True only when the launching intent carried the "qureka" extra as true; read once in
     * onCreate to open the link at once.
     */
    private boolean qureka;
    /**
     * Lottie view whose tap opens the same link as the promo card; it is found in findviewbyid, so
     * that call must run before its listener is set.
     */
    private LottieAnimationView openPurchaseScreen;

    private ImageView img;
    /**
     * Container handed to Ads.Native_adtype together with the three layouts below when the native
     * ad path is taken.
     */
    private NativeAdLayout fb_fl_adplaceholder;
    private LinearLayout lnr_ads, ll_ads, ll_nativeadfullview;
    private CardView cardNative;
    private GifImageView gifImageView1;

    /**
     * Middle area that the isNative preference shows or hides.
     */
    private FrameLayout loutMiddle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Turns on Firebase Messaging auto-initialisation for this app before anything else on the
        // screen is set up.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // Must come before any setOnClickListener below, since the fields it fills are null until
        // then and each listener call on them would throw.
        findviewbyid();

        // Defaults to false, so a plain launch without the extra never opens the link here.
        qureka = getIntent().getBooleanExtra("qureka",false);
        if (qureka)
        {
            // Opens the link straight away; onCreate carries on after the call and still finishes
            // setting up the whole screen.
            showQureka();
        }

        img=findViewById(R.id.img);
        lnr_ads = findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);
        cardNative = findViewById(R.id.cardNative);
        loutMiddle = findViewById(R.id.loutMiddle);

        // The isNative preference picks the layout, compared ignoring case: "True" or "true" shows
        // the native ad area, "False" shows the promo card, an empty or missing value hides the
        // middle area, and any other text matches no branch and leaves the views as the layout
        // inflated them.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("True")) {
            cardNative.setVisibility(View.GONE);
            loutMiddle.setVisibility(View.VISIBLE);
            fb_fl_adplaceholder=findViewById(R.id.fb_fl_adplaceholder);
            // The native ad row is filled only when Ads reports a loaded native ad; otherwise the
            // row is hidden while loutMiddle stays visible.
            if (Ads.is_AdmobNativeload) {
                ll_ads.setVisibility(View.VISIBLE);
                Ads.Native_adtype(MainActivity.this, ll_nativeadfullview, lnr_ads, ll_ads, fb_fl_adplaceholder, 0, false);
            } else {
                ll_ads.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("False")) {
            cardNative.setVisibility(View.VISIBLE);
            loutMiddle.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);

            // Any qureka_type other than "qureka" (ignoring case), including a missing one, shows
            // the atme poster; the same test picks the GIF further down.
            if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type, "").equalsIgnoreCase("qureka")) {
                img.setImageResource(R.drawable.qurekaposter1);
            } else {
                img.setImageResource(R.drawable.atme1);
            }
        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("")) {
            loutMiddle.setVisibility(View.GONE);
        }

        // Builds a custom tab intent by hand: a SESSION extra holding a null binder marks the view
        // intent as a custom tab request without a session, the toolbar colour comes from
        // colorPrimary, and instant apps are allowed.
        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentBuilder = new Intent(Intent.ACTION_VIEW);
                Bundle b = new Bundle();
                b.putBinder("android.support.customtabs.extra.SESSION", null);
                intentBuilder.putExtras(b);
                intentBuilder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(MainActivity.this, R.color.colorPrimary));
                intentBuilder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTabsIntent = new BGGuide_WebA(intentBuilder, null);
                // Pins the intent to the Chrome package, so the link is not offered to another
                // browser.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // The target link is read from preferences at tap time, so a value stored after
                // onCreate is still the one opened.
                customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, "")));
                BGGuide_WebB.launchCustomTab(MainActivity.this, customTabsIntent.intent, customTabsIntent.options);
            }
        });

        gifImageView1 = findViewById(R.id.gifImageView1);
        if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type, "").equalsIgnoreCase("qureka")) {
            Glide.with(this).load(R.drawable.round1).into(gifImageView1);
        } else {
            Glide.with(this).load(R.drawable.atmecoin1).into(gifImageView1);
        }

        // Same intent steps and the same qurekalink as the promo card and showQureka, so a change
        // to how the link opens has to be made in all four places.
        gifImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentBuilder = new Intent(Intent.ACTION_VIEW);
                Bundle b = new Bundle();
                b.putBinder("android.support.customtabs.extra.SESSION", null);
                intentBuilder.putExtras(b);
                intentBuilder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(MainActivity.this, R.color.colorPrimary));
                intentBuilder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTabsIntent = new BGGuide_WebA(intentBuilder, null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, "")));
                BGGuide_WebB.launchCustomTab(MainActivity.this, customTabsIntent.intent, customTabsIntent.options);
            }
        });


        // The purchase animation runs the same link-opening steps and opens the same qurekalink
        // preference as the promo card and the GIF.
        openPurchaseScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentBuilder = new Intent(Intent.ACTION_VIEW);
                Bundle b = new Bundle();
                b.putBinder("android.support.customtabs.extra.SESSION", null);
                intentBuilder.putExtras(b);
                intentBuilder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(MainActivity.this, R.color.colorPrimary));
                intentBuilder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                BGGuide_WebA customTabsIntent = new BGGuide_WebA(intentBuilder, null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, "")));
                BGGuide_WebB.launchCustomTab(MainActivity.this, customTabsIntent.intent, customTabsIntent.options);
            }
        });
        // Path names contain spaces and must match the database keys exactly. The listener fires
        // once with the current data and again on every change until it is removed in onDestroy.
        reference = FirebaseDatabase.getInstance().getReference("OTT Movie");
        reference1 = reference.child("Movie Slider");
        // addValueEventListener returns the listener it was given; the field keeps it for
        // removeEventListener.
        valueEventListener = reference1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each update delivers the full node, so rebuild the list from scratch
                movieSliderArrylist.clear();
                // Before the first update there is no adapter yet; on later updates, any adapter
                // reading this list is told about the cleared list at once, before rebuilding
                // starts.
                if (slider_pager.getAdapter() != null) {
                    slider_pager.getAdapter().notifyDataSetChanged();
                }
                // With no children the loop never runs and no new adapter is made, so the slider
                // keeps its old adapter over the cleared list.
                for (DataSnapshot ds : snapshot.getChildren()) {
                    MovieSliderModel movieSliderModel = new MovieSliderModel();
                    // Each child is read as holding all six keys (Video_Id, Movie_name, Geners,
                    // Description, Movieimg and Casts), and every value is stored as its toString
                    // text.
                    movieSliderModel.setVideo_Id(ds.child("Video_Id").getValue().toString());
                    movieSliderModel.setMovie_name(ds.child("Movie_name").getValue().toString());
                    movieSliderModel.setGeners(ds.child("Geners").getValue().toString());
                    movieSliderModel.setDescription(ds.child("Description").getValue().toString());
                    movieSliderModel.setMovieimg(ds.child("Movieimg").getValue().toString());
                    movieSliderModel.setCasts(ds.child("Casts").getValue().toString());
                    movieSliderArrylist.add(movieSliderModel);
                    // A new adapter is set and the indicator rebound after each child is added.
                    // With three children the pager gets three adapters in turn, and only the last
                    // one covers all three items.
                    ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(MainActivity.this, movieSliderArrylist);
                    slider_pager.setAdapter(viewPagerAdapter);
                    indicator.setViewPager(slider_pager);
                }
            }

            // Database errors, such as a denied read, are dropped here, so the slider simply stays
            // as it was.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

        // Category taps open AllCategoryMovie with a "Category" string extra. This one goes
        // through Ads.showAds first and navigates only from its callback, so nothing opens unless
        // that callback runs.
        loutBollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        // isFinish is ignored: the screen opens whenever the callback runs,
                        // whatever the ad outcome.
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Bollywood"));
                    }
                });

            }
        });

        loutSouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "South Indian"));
                    }
                });

            }
        });

        // Hollywood and Gujarati skip Ads.showAds and open their category at once.
        loutHollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Hollywood"));
            }
        });

        loutGujarati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Gujarati"));
            }
        });

        // The genre images follow the same two forms. Drama, Comedy, Horror, Thriller, Action,
        // Sports, History, Biopic and Adult wait for the Ads.showAds callback, while Romance,
        // Fantasy, Crime, Mystery, Family, Adveture, War, Scifi and Animation start the activity
        // directly.
        imgDrama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Drama"));
                    }
                });
            }
        });

        imgRomance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Romance"));
            }
        });

        imgComedy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Comedy"));
                    }
                });
            }
        });

        imgFantasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Fantasy"));
            }
        });

        imgHorror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Horror"));
                    }
                });
            }
        });

        imgCrime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Crime"));
            }
        });

        imgMystery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Mystery"));
            }
        });

        imgThriller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Thriller"));
                    }
                });
            }
        });

        imgFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Family"));
            }
        });

        imgAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Action"));
                    }
                });
            }
        });

        imgAdveture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra carries the literal string written here, and the next screen receives
                // that exact text.
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Adveture"));
            }
        });

        imgSports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Sports"));
                    }
                });
            }
        });

        imgHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "History"));
                    }
                });
            }
        });

        imgWar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "War"));
            }
        });

        imgBiopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Biopic"));
                    }
                });
            }
        });

        imgScifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Scifi"));
            }
        });

        imgAdult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                                .putExtra("Category", "Adult"));
                    }
                });
            }
        });

        imgAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AllCategoryMovie.class)
                        .putExtra("Category", "Animation"));
            }
        });

        // In the nav bar, Live TV, web series and the menu open directly; only Trailers waits for
        // Ads.showAds.
        navLiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LiveTvActivity.class));
            }
        });

        navWebSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, WebSeriesActivity.class));
            }
        });

        navTrailers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Ads.showAds(MainActivity.this, new Ads.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean isFinish) {
                        startActivity(new Intent(MainActivity.this, TrailersActivity.class));
                    }
                });
            }
        });

        // The menu is a separate DrawerActivity, started like any other screen rather than a
        // drawer inside this layout.
        navMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, DrawerActivity.class));
            }
        });
    }

    /**
     * The database listener stays attached until removed, so it is released with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reference1 and valueEventListener are both assigned in onCreate, so this call relies on
        // onCreate having reached the listener registration.
        reference1.removeEventListener(valueEventListener);
    }

    /**
     * Builds the same custom tab intent as the tap handlers and opens the qurekalink preference in
     * Chrome; it is called only from onCreate when the qureka extra is true.
     */
    private void showQureka() {
        Intent intentBuilder = new Intent(Intent.ACTION_VIEW);
        Bundle b = new Bundle();
        b.putBinder("android.support.customtabs.extra.SESSION", null);
        intentBuilder.putExtras(b);
        intentBuilder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(MainActivity.this, R.color.colorPrimary));
        intentBuilder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        BGGuide_WebA customTabsIntent = new BGGuide_WebA(intentBuilder, null);
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, "")));
        BGGuide_WebB.launchCustomTab(MainActivity.this, customTabsIntent.intent, customTabsIntent.options);
    }

    /**
     * Binds every view field used by the listeners in onCreate. If activity_main lacks one of
     * these ids, its field stays null and the matching setOnClickListener call would throw.
     */
    private void findviewbyid() {

        // The indicator is bound to slider_pager only from the database callback, once an adapter
        // exists.
        slider_pager = findViewById(R.id.slider_pager);
        indicator = findViewById(R.id.indicator);

        // bollywood, south indian, hollywood, gujarati movies
        loutBollywood = findViewById(R.id.loutBollywood);
        loutSouth = findViewById(R.id.loutSouth);
        loutHollywood = findViewById(R.id.loutHollywood);
        loutGujarati = findViewById(R.id.loutGujarati);

        // Nav bar
        navMenu = findViewById(R.id.navMenu);
        navLiveTv = findViewById(R.id.navLiveTv);
        navWebSeries = findViewById(R.id.navWebSeries);
        navTrailers = findViewById(R.id.navTrailers);

        imgDrama = findViewById(R.id.imgDrama);
        imgRomance = findViewById(R.id.imgRomance);
        imgComedy = findViewById(R.id.imgComedy);
        imgFantasy = findViewById(R.id.imgFantasy);
        imgHorror = findViewById(R.id.imgHorror);
        imgCrime = findViewById(R.id.imgCrime);
        imgMystery = findViewById(R.id.imgMystery);
        imgThriller = findViewById(R.id.imgThriller);
        imgFamily = findViewById(R.id.imgFamily);
        imgAction = findViewById(R.id.imgAction);
        imgAdveture = findViewById(R.id.imgAdveture);
        imgSports = findViewById(R.id.imgSports);
        imgHistory = findViewById(R.id.imgHistory);
        imgWar = findViewById(R.id.imgWar);
        imgBiopic = findViewById(R.id.imgBiopic);
        imgScifi = findViewById(R.id.imgScifi);
        imgAdult = findViewById(R.id.imgAdult);
        imgAnimation = findViewById(R.id.imgAnimation);

        openPurchaseScreen = findViewById(R.id.openPurchaseScreen);
    }

    /**
     * Overrides Back without calling super, so Back never finishes the screen directly; it only
     * shows the exit prompt.
     */
    @Override
    public void onBackPressed() {

        // The dialog is not cancelable, so touching outside it or pressing Back again does not
        // dismiss it; the No button has a null listener and just closes the dialog.
        new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.exitText))
                .setCancelable(false)
                .setNegativeButton(R.string.exitNo, null)
                .setPositiveButton(R.string.exitYes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // finishAffinity closes this activity and every activity below it in the
                        // task with the same affinity, which exits the app's screens together.
                        MainActivity.this.finishAffinity();
                    }
                }).create().show();
    }
}
