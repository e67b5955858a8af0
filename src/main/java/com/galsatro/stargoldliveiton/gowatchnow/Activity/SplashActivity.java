/*
 * Decides how and when the splash screen hands off to MainActivity. With no network it waits three
 * seconds and moves on. Otherwise Check polls every 100 ms until Guide_AppClass.isDataComplete is
 * set. It then follows the ad_type and isSplash preferences to an app-open ad, a helper
 * interstitial, a Facebook interstitial with a progress dialog, or a short delay. The ad paths end
 * in nextactivity or nextactivity2, each of which starts MainActivity and finishes this activity.
 * Back presses are swallowed throughout.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_LoaderInterHelperSplash;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_ProgressView;

public class SplashActivity extends AppCompatActivity {

    /**
     * Load callback for the app-open ad, built inside Check just before AppOpenAd.load receives
     * it.
     */
    AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Progress dialog shown while the Facebook interstitial loads. It is static so the listener
     * callbacks and the worker thread all reach the same instance.
     */
    public static Guide_ProgressView dialogView;
    private static int loader_color = Color.parseColor("#D81B60");
    private static InterstitialAdListener interstitialListener;

    /**
     * Set when the activity instance is constructed, not when the worker thread starts. The
     * Facebook wait loop measures its 100000 ms window from this moment.
     */
    long timeBeforeThreadStart = System.currentTimeMillis();

    /**
     * Read after the Facebook wait loop ends; when true, the loop's own nextactivity call is
     * skipped.
     */
    boolean isInputEventOccurred = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Offline path: no ad or preference work happens, and MainActivity opens after a fixed
        // 3000 ms delay.
        if (!isNetworkConnected()) {

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    nextactivity();

                }
            }, 3000);

        } else {
            try {
                Check();
            } catch (ExceptionInInitializerError e) {
                e.fillInStackTrace();
            }
        }

    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, the first check short-circuits to false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public void nextactivity() {

        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Adds the boolean extra "qureka" = true so MainActivity can tell this path apart. It is
     * reached only when isSplash holds the literal string "null".
     */
    public void nextactivity2() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.putExtra("qureka", true);
        startActivity(intent);
        finish();
    }

    /**
     * Each call posts one runnable 100 ms ahead. While isDataComplete is false, the runnable calls
     * Check again, so readiness is retried every 100 ms with no upper limit. For example, data
     * arriving after 450 ms is noticed on the fifth tick, at 500 ms.
     */
    private void Check() {

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Guide_AppClass.isDataComplete) {

                    // ad_type is matched case-insensitively. A value other than "Google" or
                    // "Facebook" starts no branch, and the splash stays up.
                    if (Guide_AppClass.preferences.getString(Guide_AppClass.ad_type, "").equalsIgnoreCase("Google")) {

                        // isSplash selects the flow. "true" loads an app-open ad, and "false" uses
                        // Guide_LoaderInterHelperSplash. An empty value waits 500 ms and calls
                        // nextactivity, while the literal "null" waits 500 ms and calls
                        // nextactivity2. Other values do nothing.
                        if (Guide_AppClass.preferences.getString(Guide_AppClass.isSplash, "").equalsIgnoreCase("true")) {

                            try {
                                loadCallback =
                                        new AppOpenAd.AppOpenAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(AppOpenAd ad) {
                                                // Moving on happens only when the ad is dismissed or
                                                // fails to show; onAdShowedFullScreenContent
                                                // deliberately does nothing.
                                                FullScreenContentCallback fullScreenContentCallback =
                                                        new FullScreenContentCallback() {
                                                            @Override
                                                            public void onAdDismissedFullScreenContent() {
                                                                nextactivity();
                                                            }

                                                            @Override
                                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                                nextactivity();
                                                            }

                                                            @Override
                                                            public void onAdShowedFullScreenContent() {
                                                            }
                                                        };
                                                ad.show(SplashActivity.this);
                                                ad.setFullScreenContentCallback(fullScreenContentCallback);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {
                                                // A failed load logs the error and moves on at once,
                                                // so the user is not held on the splash screen.
                                                Log.e("AdmobBeta", "Error- "+ error.toString() );
                                                nextactivity();
                                            }
                                        };
                                // The ad unit ID comes from the admob_appopen preference, and the
                                // ad is requested in portrait orientation.
                                AppOpenAd.load(SplashActivity.this,
                                        Guide_AppClass.preferences.getString(Guide_AppClass.admob_appopen, ""),
                                        new AdRequest.Builder().build(),
                                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                            } catch (Exception e) {
                               e.printStackTrace();
                            }


                        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isSplash, "").equalsIgnoreCase("false")) {

                            // The helper decides when it is finished and signals this through
                            // callback, which is the only point where this branch navigates.
                            Guide_LoaderInterHelperSplash.CreateInterstitial(SplashActivity.this, new Guide_LoaderInterHelperSplash.MyListener() {
                                @Override
                                public void callback() {
                                    nextactivity();
                                }
                            });


                        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isSplash, "").equalsIgnoreCase("")) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    nextactivity();
                                }

                            }, 500);

                        } else if (Guide_AppClass.preferences.getString(Guide_AppClass.isSplash, "").equalsIgnoreCase("null")) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    nextactivity2();
                                }

                            }, 500);
                        }
                    } else if (Guide_AppClass.preferences.getString(Guide_AppClass.ad_type, "").equalsIgnoreCase("Facebook")) {

                        // The dialog covers the splash while the Facebook interstitial loads. It
                        // is dismissed in onError, in onInterstitialDismissed or by the worker
                        // thread.
                        dialogView = new Guide_ProgressView(SplashActivity.this, SplashActivity.loader_color);
                        dialogView.show();

                        final InterstitialAd interstitialAd;
                        // The placement ID is read from the fbInterstial preference.
                        interstitialAd = new InterstitialAd(SplashActivity.this, Guide_AppClass.preferences.getString(Guide_AppClass.fbInterstial, ""));

                        interstitialListener = new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // On a load error, the dialog is closed if it is showing and the
                                // app moves on immediately.
                                Log.e("LL", "onError" + adError.getErrorMessage());
                                if (dialogView.isShowing()) {
                                    dialogView.dismiss();
                                }
                                nextactivity();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // After the ad loads, a background thread loops until 100000 ms
                                // have passed since timeBeforeThreadStart. In each pass it calls
                                // show while the ad reports loaded and dismisses the dialog. After
                                // the loop, nextactivity runs unless isInputEventOccurred is set.
                                // Because the clock starts at construction, time spent in Check
                                // and in loading counts toward the window. For example, a load
                                // finishing 4000 ms after construction leaves about 96000 ms of
                                // looping.
                                Thread facebookAdLoadThread=new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        while( System.currentTimeMillis() - timeBeforeThreadStart < 100000 ){
                                            if (interstitialAd.isAdLoaded()) {
                                                interstitialAd.show();
                                            }
                                            if(dialogView.isShowing())
                                            {
                                                dialogView.dismiss();
                                            }
                                        }
                                        if(!isInputEventOccurred){
                                            nextactivity();
                                            if(dialogView.isShowing())
                                            {
                                                dialogView.dismiss();
                                            }
                                        }
                                    }
                                });
                                facebookAdLoadThread.start();
                                Log.e("LL", "onAdLoaded: ");
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // When the user closes the interstitial, the dialog is dismissed
                                // if still visible and the app moves on.
                                if (dialogView.isShowing()) {
                                    dialogView.dismiss();
                                }
                                nextactivity();
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                Log.e("LL", "onLoggingImpression: ");
                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }
                        };

                        // The listener is attached through the load config, and its callbacks
                        // drive every later step of this branch.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());

                    }
                } else {
                    Check();
                }
            }
        }, 100);
    }

    /**
     * Left empty so the back button cannot interrupt the ad and navigation sequence.
     */
    @Override
    public void onBackPressed() {
    }
}
