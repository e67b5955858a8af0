/*
 * Keeps at most one loaded app-open ad and shows it on the process's ON_START if an activity is
 * tracked. Each ON_START either consumes the stored ad or starts a load, and every shown ad,
 * whether dismissed or failed, triggers the next load. For example, the first start finds no ad
 * and loads one, and a later return to the foreground shows it. The activity callbacks only keep
 * currentActivity pointing at the most recently started or resumed activity.
 */
package com.galsatro.stargoldliveiton.gowatchnow.adutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an AdMob app-open ad each time the app comes to the foreground. It observes the process
 * lifecycle, whose ON_START Guide_AppOpenManager_LifecycleAdapter forwards to onStart, and tracks
 * the activity in front, on which the ad is shown.
 */
public class Guide_AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Used as the load context and for callback registration; its preferences supply the unit id.
     */
    private final Guide_AppClass myApplication;
    private AppOpenAd appOpenAd = null;
    /**
     * Set on start and resume, and cleared only when that same activity is destroyed, so a show is
     * skipped while no activity is tracked.
     */
    private Activity currentActivity;

    public Guide_AppOpenManager(Guide_AppClass myApplication) {
        this.myApplication = myApplication;
        // Registering in the constructor means tracking and ON_START handling begin as soon as the
        // manager is built.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the loaded ad on the current activity; without one, loads the ad for the next start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Both an ad and an activity are needed; if either is missing the else branch loads, and a
        // loaded ad that found no activity is replaced when the new load completes.
        if (appOpenAd != null && currentActivity != null) {
            AppOpenAd ad = appOpenAd;
            // Cleared before showing so a second ON_START during the show cannot reuse an ad that
            // may be shown only once.
            appOpenAd = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissal queues the next load, so an ad is ready for a later return to the
                    // foreground.
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show also loads a fresh ad, so one bad ad does not end app-open
                    // ads.
                    fetchAd();
                }
            });
            ad.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    private void fetchAd() {
        // The unit id comes from preferences, with an empty default. No failure callback is set,
        // so a failed load leaves appOpenAd as it was and the next ON_START tries again.
        AppOpenAd.load(myApplication, Guide_AppClass.preferences.getString(Guide_AppClass.admob_appopen, ""),
                new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so the one in front when ON_START arrives is
        // the one shown on.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The comparison keeps a newer activity from being cleared when an older one is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
