/*
 * Builds the side-drawer screen, which offers app-level actions next to promotional or ad content.
 * A stored "isNative" preference decides what shows: ad containers filled by the Ads helpers,
 * static promo images that open stored links in a custom tab, or no middle and bottom frames at
 * all. The share, rate and privacy rows and the back arrow are wired to their actions after that.
 * Every exit through back goes through Ads.backOpenApp, and the activity finishes only when that
 * call reports back.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.mopub.mobileads.MoPubView;

import pl.droidsonroids.gif.GifImageView;

import static com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads.is_AdmobNativeload;
import static com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass.isNative;
import static com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass.preferences;
import static com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass.qureka_type;
import static com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass.qurekalink;
import static com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass.qurekalink1;

public class DrawerActivity extends AppCompatActivity {
    private ImageView imgBack;
    private RelativeLayout routShare,routRate,routPrivacy;
    private ImageView img, imgBottombar;
    private GifImageView gifImageView1;
    private CardView cardNative;
    /**
     * The first three containers belong to the middle native slot and the three "Banner" ones to
     * the bottom slot; each pair is passed together to its Ads helper.
     */
    private LinearLayout lnr_ads, ll_nativeadfullview, ll_ads, lnr_adsBanner, ll_nativeadfullviewBanner, ll_adsBanner;
    private com.facebook.ads.NativeAdLayout fb_fl_adplaceholder;
    private MoPubView mopubAdview;
    private FrameLayout loutMiddle, loutbottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_drawer);
        // Fills the back arrow and the three row fields; it must run before their listeners are
        // set further down.
        findViewByid();
        img = findViewById(R.id.img);
        lnr_ads = findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

        lnr_adsBanner = findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner = findViewById(R.id.ll_adsBanner);
        mopubAdview = findViewById(R.id.mopubAdview);

        cardNative = findViewById(R.id.cardNative);
        imgBottombar = findViewById(R.id.imgBottombar);
        loutMiddle = findViewById(R.id.loutMiddle);
        loutbottom = findViewById(R.id.loutbottom);

        // The match ignores case, so "TRUE" also counts. Only "True", "False" and "" have
        // branches; any other stored value skips all three, and the frames keep whatever
        // visibility the layout gives them.
        if (preferences.getString(isNative,"").equalsIgnoreCase("True")){
            cardNative.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);
            loutMiddle.setVisibility(View.VISIBLE);
            loutbottom.setVisibility(View.VISIBLE);
            // is_AdmobNativeload is a static flag read once here; if it turns true after this
            // screen is created, the slot stays hidden until the activity is recreated.
            if (is_AdmobNativeload) {
                ll_ads.setVisibility(View.VISIBLE);
                Ads.Native_adtype(DrawerActivity.this,ll_nativeadfullview,lnr_ads,ll_ads,fb_fl_adplaceholder,0,false);
            } else {
                ll_ads.setVisibility(View.GONE);
            }
            // The same flag is tested again, so the middle and bottom ad slots are always shown or
            // hidden together.
            if (is_AdmobNativeload) {
                ll_adsBanner.setVisibility(View.VISIBLE);
                Ads.Banner_Native_adtype(DrawerActivity.this,ll_nativeadfullviewBanner,lnr_adsBanner,ll_adsBanner,0,false,mopubAdview);
            } else {
                ll_adsBanner.setVisibility(View.GONE);
            }
        }else if (preferences.getString(isNative,"").equalsIgnoreCase("False")){
            cardNative.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);
            loutMiddle.setVisibility(View.VISIBLE);
            loutbottom.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);
            ll_adsBanner.setVisibility(View.GONE);
            // Any qureka_type other than "qureka", ignoring case, gets the atme artwork, including
            // an empty or missing value.
            if (preferences.getString(qureka_type,"").equalsIgnoreCase("qureka")) {
                img.setImageResource(R.drawable.qurekaposter1);
                imgBottombar.setImageResource(R.drawable.ic_banner1);
            }else {
                img.setImageResource(R.drawable.atme1);
                imgBottombar.setImageResource(R.drawable.atmebanner1);
            }
        }else if (preferences.getString(isNative,"").equalsIgnoreCase("")){
            loutMiddle.setVisibility(View.GONE);
            loutbottom.setVisibility(View.GONE);
        }


        // The card and the bottom bar both open the URL stored under qurekalink; only the GIF
        // further down uses qurekalink1.
        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the link in a Chrome custom tab
                Intent sellIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // Custom Tabs expects the session extra to be present even when there is no
                // session, so a null binder is stored under that key.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                sellIntent.putExtras(extras);

                // The toolbar colour comes from BGGuide_WebB.resolveColor, which is given colorPrimary.
                sellIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(DrawerActivity.this, R.color.colorPrimary));
                sellIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // The options argument is null, and every later step works on buy.intent and
                // buy.options.
                BGGuide_WebA buy = new BGGuide_WebA(sellIntent,null);

                // Setting the package limits the intent to that one browser instead of letting the
                // system offer a chooser.
                buy.intent.setPackage("com.android.chrome");
                buy.intent.setData(Uri.parse(preferences.getString(qurekalink,"")));
                BGGuide_WebB.launchCustomTab(DrawerActivity.this, buy.intent, buy.options);
            }
        });

        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the link in a Chrome custom tab
                Intent sellIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                sellIntent.putExtras(extras);

                sellIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(DrawerActivity.this, R.color.colorPrimary));
                sellIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA buy = new BGGuide_WebA(sellIntent,null);

                buy.intent.setPackage("com.android.chrome");
                buy.intent.setData(Uri.parse(preferences.getString(qurekalink,"")));
                BGGuide_WebB.launchCustomTab(DrawerActivity.this, buy.intent, buy.options);
            }
        });

        // The GIF view is looked up here, apart from the other views, but before its image is
        // loaded and its listener is set.
        gifImageView1 = findViewById(R.id.gifImageView1);
        if (preferences.getString(qureka_type,"").equalsIgnoreCase("qureka")){
            // Glide loads the drawable resource into the GifImageView; the choice of image follows
            // the same qureka_type test used for the promo artwork.
            Glide.with(this).load(R.drawable.round2).into(gifImageView1);
        }else {
            Glide.with(this).load(R.drawable.atmecoin2).into(gifImageView1);
        }

        gifImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the link in a Chrome custom tab
                Intent sellIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                sellIntent.putExtras(extras);

                sellIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", BGGuide_WebB.resolveColor(DrawerActivity.this, R.color.colorPrimary));
                sellIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA buy = new BGGuide_WebA(sellIntent,null);

                buy.intent.setPackage("com.android.chrome");
                // This tap reads qurekalink1, so the GIF can point somewhere other than the card
                // and the bottom bar.
                buy.intent.setData(Uri.parse(preferences.getString(qurekalink1,"")));
                BGGuide_WebB.launchCustomTab(DrawerActivity.this, buy.intent, buy.options);
            }
        });


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling the overridden onBackPressed means the arrow and the system back button
                // take the same ad-then-finish path.
                onBackPressed();
            }
        });

        routShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from building the share intent or starting the chooser is caught
                // and dropped, so a failed share leaves the screen as it was.
                try {
                    Intent shareIntent = new Intent(
                            android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String app_url = "\nLet me recommend you this application\n\n";
                    // The store link is built from getPackageName, so it always points at the
                    // installed app's own id.
                    app_url += "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, app_url);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                }catch (Exception e){}    }
        });

        routRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appName = getPackageName();
                try {
                    // The market: scheme is tried first; if no app handles it,
                    // ActivityNotFoundException sends the user to the store's web page with the
                    // same id.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appName)));
                }
            }
        });

        routPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent opens PrivacyPolicyActivity on top of this screen, so back
                // returns here.
                startActivity(new Intent(DrawerActivity.this,PrivacyPolicyActivity.class));
            }
        });


    }

    /**
     * Looks up the views for the back arrow and the share, rate and privacy rows; the ad and promo
     * views are looked up directly in onCreate.
     */
    private void findViewByid() {
        imgBack=findViewById(R.id. imgBack);
        routShare=findViewById(R.id.  routShare);
        routRate=findViewById(R.id.  routRate);
        routPrivacy=findViewById(R.id.routPrivacy);
        
    }

    /**
     * Back does not finish right away; finish runs only inside the OnFinishAds callback, and the
     * isFinish value is ignored.
     */
    @Override
    public void onBackPressed() {
        Ads.backOpenApp(DrawerActivity.this, new Ads.OnFinishAds() {
            @Override
            public void onFinishAds(boolean isFinish) {
                finish();
            }
        });
    }
}
