/*
 * Shows the privacy policy text bundled in the app's assets. Around it, stored preference flags
 * pick between ad slots filled by the Ads helper and tappable promo images that open a stored link
 * in a custom tab. onCreate binds every view first, then sets visibilities from the isNative flag,
 * loads the asset text into txtName and wires the click handlers. Back navigation goes through
 * Ads.backOpenApp, and the activity finishes only from its callback. All flags and links are read
 * from Guide_AppClass.preferences without a null check, so that object must exist before this
 * screen starts.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebA;
import com.galsatro.stargoldliveiton.gowatchnow.Utils.BGGuide_WebB;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.mopub.mobileads.MoPubView;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyPolicyActivity extends AppCompatActivity {

    private TextView txtName;
    private CardView cardNative;
    /**
     * Facebook native ad container, passed to Ads.Native_adtype together with the three native-ad
     * layouts.
     */
    private NativeAdLayout fb_fl_adplaceholder;
    private ImageView img;
    private ImageView imgBack;
    private LinearLayout lnr_ads;
    private LinearLayout ll_nativeadfullview;
    private LinearLayout ll_ads;
    /**
     * Banner view handed to Ads.Banner_Native_adtype alongside the banner layouts.
     */
    private MoPubView mopubAdview;
    private LinearLayout lnr_adsBanner;
    private LinearLayout ll_nativeadfullviewBanner;
    private LinearLayout ll_adsBanner;
    private ImageView imgBottombar;
    private FrameLayout loutbottom;
    private FrameLayout loutMiddle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        img = findViewById(R.id.img);
        lnr_ads= findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);
        lnr_adsBanner= findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner = findViewById(R.id.ll_adsBanner);
        mopubAdview = findViewById(R.id.mopubAdview);
        cardNative = findViewById(R.id.cardNative);
        imgBottombar = findViewById(R.id.imgBottombar);
        loutMiddle = findViewById(R.id.loutMiddle);
        loutbottom = findViewById(R.id.loutbottom);

        // The isNative flag is compared case-insensitively in three cases. "True" shows the ad
        // slots and hides the promo card and bottom image. "False" shows the promo images. An
        // empty value, which is also the result when the key is missing, hides both the middle and
        // bottom frames. Any other value matches no branch, so the visibilities stay as the layout
        // XML defines them.
        if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("True")){
            cardNative.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);
            loutMiddle.setVisibility(View.VISIBLE);
            loutbottom.setVisibility(View.VISIBLE);
            fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);
            // Both ad slots depend on the same Ads.is_AdmobNativeload flag, so they are shown and
            // filled together or hidden together, never left as empty space.
            if (Ads.is_AdmobNativeload == true){
                ll_ads.setVisibility(View.VISIBLE);
                Ads.Native_adtype(this,ll_nativeadfullview,lnr_ads,ll_ads,fb_fl_adplaceholder,0,false);
            }else {
                ll_ads.setVisibility(View.GONE);
            }
            if (Ads.is_AdmobNativeload == true){
                ll_adsBanner.setVisibility(View.VISIBLE);
                Ads.Banner_Native_adtype(this,ll_nativeadfullviewBanner,lnr_adsBanner,ll_adsBanner,0,false,mopubAdview);
            }else {
                ll_adsBanner.setVisibility(View.GONE);
            }
        }else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("False")) {
            cardNative.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);
            loutMiddle.setVisibility(View.VISIBLE);
            loutbottom.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);
            ll_adsBanner.setVisibility(View.GONE);
            // qureka_type picks the pair of drawables. Only "qureka" selects the first pair, and
            // any other value falls through to the second pair.
            if (Guide_AppClass.preferences.getString(Guide_AppClass.qureka_type, "").equalsIgnoreCase("qureka")) {
                img.setImageResource(R.drawable.qurekaposter2);
                imgBottombar.setImageResource(R.drawable.ic_banner1);
            } else {
                img.setImageResource(R.drawable.atme2);
                imgBottombar.setImageResource(R.drawable.atmebanner2);
            }
        }else if (Guide_AppClass.preferences.getString(Guide_AppClass.isNative, "").equalsIgnoreCase("")){
            loutMiddle.setVisibility(View.GONE);
            loutbottom.setVisibility(View.GONE);
        }

        txtName = findViewById(R.id.txtName);
        imgBack = findViewById(R.id.imgBack);

        // If the asset cannot be opened, text stays "", so txtName is set to empty rather than
        // keeping the layout's text.
        String text = "";
        try (InputStream is = getAssets().open("privacy_policy.txt")) {

            // The buffer is sized from available() and filled by a single read call. new String
            // then decodes the bytes with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            text = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();

        }

        txtName.setText(text);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a custom-tabs VIEW intent by hand. The null session binder extra marks it
                // as a custom tab request, the toolbar is tinted with colorPrimary, and instant
                // apps are enabled. The intent is then pinned to com.android.chrome and given the
                // qurekalink URL.
                Intent ii = new Intent(Intent.ACTION_VIEW);
                Bundle b = new Bundle();
                b.putBinder("android.support.customtabs.extra.SESSION", null);
                ii.putExtras(b);
                ii.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        BGGuide_WebB.resolveColor(PrivacyPolicyActivity.this, R.color.colorPrimary));
                ii.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA builder = new BGGuide_WebA(ii, null);
                builder.intent.setPackage("com.android.chrome");
                builder.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink, "")));
                BGGuide_WebB.launchCustomTab(PrivacyPolicyActivity.this, builder.intent, builder.options);
            }
        });
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same custom-tab intent as the promo card, but it reads qurekalink1, so the card
                // and the bottom image can point at different links.
                Intent ii = new Intent(Intent.ACTION_VIEW);
                Bundle b = new Bundle();
                b.putBinder("android.support.customtabs.extra.SESSION", null);
                ii.putExtras(b);
                ii.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        BGGuide_WebB.resolveColor(PrivacyPolicyActivity.this, R.color.colorPrimary));
                ii.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                BGGuide_WebA builder = new BGGuide_WebA(ii, null);
                builder.intent.setPackage("com.android.chrome");
                builder.intent.setData(Uri.parse(Guide_AppClass.preferences.getString(Guide_AppClass.qurekalink1, "")));
                BGGuide_WebB.launchCustomTab(PrivacyPolicyActivity.this, builder.intent, builder.options);
            }
        });

    }
    /**
     * Finishing is deferred to Ads.backOpenApp. finish runs only when its OnFinishAds callback
     * fires, whatever boolean that callback receives.
     */
    @Override
    public void onBackPressed() {
        Ads.backOpenApp(this, new Ads.OnFinishAds() {
            @Override
            public void onFinishAds(boolean b) {
                finish();
            }
        });
    }
}
