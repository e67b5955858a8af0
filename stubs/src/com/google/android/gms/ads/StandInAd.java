/*
 * Part of the stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here
 * serves; not a class of the real SDK. A load with an empty ad unit id fails, any other succeeds.
 * A loaded full-screen ad shows once, as a toast naming its ad unit, and show() reports "showed"
 * then "dismissed" to the content callback, read when the report runs, so a callback set right
 * after show() gets it. Every report is posted to the main looper, as the SDK does.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public abstract class StandInAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public static <T> void load(final String adUnitId, final T ad, final AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: no ad unit id", "com.google.android.gms.ads"));
                } else {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        final boolean again = shown;
        shown = true;
        if (!again) {
            Toast.makeText(activity, "Test ad: " + adUnitId, Toast.LENGTH_SHORT).show();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback == null) {
                    return;
                }
                if (again) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                } else {
                    // Dismissal follows at once in the same report; the SDK waits for the user to
                    // close the ad.
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
