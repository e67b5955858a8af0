/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial), which no registry here
 * serves: a plain interstitial (see StandInAd for how it loads and shows).
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;

public class InterstitialAd extends StandInAd {

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        load(adUnitId, new InterstitialAd(adUnitId), loadCallback);
    }
}
