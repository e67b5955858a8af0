/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead), which no registry here
 * serves: a native ad whose headline names the ad unit it was loaded for.
 */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test ad: " + adUnitId;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
