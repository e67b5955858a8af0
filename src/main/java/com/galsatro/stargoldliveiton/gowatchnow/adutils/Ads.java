package com.galsatro.stargoldliveiton.gowatchnow.adutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeAdLayout;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mopub.mobileads.MoPubView;

/**
 * AdMob helpers shared by every screen. Guide_AppClass preloads the native ads and one
 * interstitial with the unit ids it stored; the screens put a loaded native ad in their middle or
 * bottom slot, and go through the interstitial when a screen is entered (showAds) or left
 * (backOpenApp).
 */
public class Ads {

    /**
     * Set once a native ad has loaded. Screens read it once, in onCreate, to decide whether the
     * native slot is shown.
     */
    public static boolean is_AdmobNativeload = false;
    /**
     * A newer load replaces the held ad. showNative does not clear it, so one ad can fill several
     * screens.
     */
    private static NativeAd admobNativeAd, admobNativeBannerAd;
    private static InterstitialAd admobInterstitialAd;

    public static void Admob_native(Context context) {
        loadNative(context, Guide_AppClass.admobNative, false);
    }

    public static void Admob_native_banner(Context context) {
        loadNative(context, Guide_AppClass.admobbannerNative, true);
    }

    private static void loadNative(Context context, String unitKey, final boolean banner) {
        new AdLoader.Builder(context, Guide_AppClass.preferences.getString(unitKey, ""))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // banner picks the slot that the loaded ad fills.
                        if (banner) {
                            admobNativeBannerAd = nativeAd;
                        } else {
                            admobNativeAd = nativeAd;
                        }
                        // Nothing shown sets this back to false. One loaded ad of either kind
                        // therefore marks both slots as available.
                        is_AdmobNativeload = true;
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads the next interstitial. A failed load leaves none, so showAds and backOpenApp then
     * call back at once.
     */
    public static void AdmobFullAds(Context context) {
        InterstitialAd.load(context, Guide_AppClass.preferences.getString(Guide_AppClass.admobInterstial, ""), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        admobInterstitialAd = null;
                    }
                });
    }

    /**
     * Middle slot: the native ad replaces the "loading" row of the slot.
     */
    public static void Native_adtype(Activity activity, LinearLayout ll_nativeadfullview, LinearLayout lnr_ads, LinearLayout ll_ads, NativeAdLayout fb_fl_adplaceholder, int position, boolean isFull) {
        // Only the container and the loading row are read. The other parameters are unused.
        showNative(activity, admobNativeAd, ll_nativeadfullview, lnr_ads);
    }

    /**
     * Bottom slot: the native banner ad replaces the "loading" row of the slot.
     */
    public static void Banner_Native_adtype(Activity activity, LinearLayout ll_nativeadfullviewBanner, LinearLayout lnr_adsBanner, LinearLayout ll_adsBanner, int position, boolean isFull, MoPubView mopubAdview) {
        // Only the container and the loading row are read. The other parameters are unused.
        showNative(activity, admobNativeBannerAd, ll_nativeadfullviewBanner, lnr_adsBanner);
    }

    private static void showNative(Activity activity, NativeAd nativeAd, LinearLayout container, LinearLayout loadingRow) {
        // If no ad of this kind has loaded, the slot keeps its loading row.
        if (nativeAd == null) {
            return;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.guide_admob_native_layout, container, false);
        // Asset views must be registered before setNativeAd for the SDK to track them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
        // Dropping any earlier ad keeps one ad per slot.
        container.removeAllViews();
        container.addView(adView);
        loadingRow.setVisibility(View.GONE);
    }

    /**
     * On entering a screen: shows the interstitial when ad_status and isEnter are "true".
     */
    public static void showAds(Activity activity, OnFinishAds onFinishAds) {
        showInterstitial(activity, Guide_AppClass.isEnter, onFinishAds);
    }

    /**
     * On leaving a screen: shows the interstitial when ad_status and isBack are "true".
     */
    public static void backOpenApp(Activity activity, OnFinishAds onFinishAds) {
        showInterstitial(activity, Guide_AppClass.isBack, onFinishAds);
    }

    /**
     * Calls back exactly once: at once when no ad is due or loaded, otherwise when the shown ad is
     * dismissed or fails to show, after which the next interstitial is loaded.
     */
    private static void showInterstitial(final Activity activity, String placeKey, final OnFinishAds onFinishAds) {
        // Both flags must read "true", ignoring case. A missing or other value means no ad.
        if (admobInterstitialAd == null
                || !Guide_AppClass.preferences.getString(Guide_AppClass.ad_status, "").equalsIgnoreCase("true")
                || !Guide_AppClass.preferences.getString(placeKey, "").equalsIgnoreCase("true")) {
            onFinishAds.onFinishAds(false);
            return;
        }
        InterstitialAd interstitialAd = admobInterstitialAd;
        // An interstitial shows only once, so it is dropped before it is shown.
        admobInterstitialAd = null;
        // The callback is set before show so that no dismiss or failure is missed.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Reloading with the application context keeps the finished activity out of the
                // loader.
                AdmobFullAds(activity.getApplicationContext());
                // true only after the user has seen and closed the ad.
                onFinishAds.onFinishAds(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdmobFullAds(activity.getApplicationContext());
                onFinishAds.onFinishAds(false);
            }
        });
        interstitialAd.show(activity);
    }

    public interface OnFinishAds {
        void onFinishAds(boolean isFinish);
    }
}
