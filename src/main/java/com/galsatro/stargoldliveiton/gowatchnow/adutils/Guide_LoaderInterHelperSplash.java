/*
 * Shows a progress dialog, loads an AdMob interstitial with the ad unit ID stored in
 * Guide_AppClass.preferences, shows it as soon as it loads, and then calls the caller's MyListener
 * when the ad is dismissed, fails to show or fails to load. The listener and dialog live in static
 * fields, so a second CreateInterstitial call before the first completes replaces both, and the
 * earlier load's callbacks then use the newer ones. CreateInterstitial must come first, since
 * GoogleLoad dereferences dialogView and myListener.
 */
package com.galsatro.stargoldliveiton.gowatchnow.adutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Guide_LoaderInterHelperSplash {

    public static MyListener myListener;
    public static Guide_ProgressView dialogView;
    private static int loader_color = Color.parseColor("#D81B60");
    private static InterstitialAdListener interstitialListener;
    private static InterstitialAd Admob_mInterstitialAd = null;

    private static InterstitialAd mInterstitialAd;

    public static void CreateInterstitial(final Activity context, final MyListener myListener) {
        Guide_LoaderInterHelperSplash.myListener = myListener;
        dialogView = new Guide_ProgressView(context, loader_color);
        // Without an active network the dialog is not shown, but the load is still attempted; its
        // failure callback then calls the listener.
        if (isNetworkConnected(context)) {
            dialogView.show();
        }

        GoogleLoad(context);
    }

    public static void GoogleLoad(Activity context) {


        AdRequest adRequest = new AdRequest.Builder().build();
        // If the settings response has not been stored yet, the empty default is passed as the ad
        // unit ID.
        InterstitialAd.load(context, Guide_AppClass.preferences.getString(Guide_AppClass.admobInterstial, ""), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                myListener.callback();
                            }


                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.

                                myListener.callback();
                            }


                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }


                        };
                        // The dialog is dismissed before the ad is shown so it does not sit over
                        // the ad.
                        if (dialogView.isShowing()) {
                            dialogView.dismiss();
                        }
                        interstitialAd.show(context);
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        mInterstitialAd = null;
                        if (dialogView.isShowing()) {
                            dialogView.dismiss();
                        }

                        // The listener is also called on load failure, so the caller continues
                        // whether or not an ad appeared.
                        myListener.callback();
                    }
                });
    }

    public interface MyListener {
        void callback();
    }

    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A non-null active network only means a network is selected, not that it reaches the
        // internet.
        return cm.getActiveNetworkInfo() != null;
    }

    private static String adview_full;
    private static boolean is_initialize;

}
