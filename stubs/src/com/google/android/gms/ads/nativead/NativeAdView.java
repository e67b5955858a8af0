/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead), which no registry here
 * serves: the layout that holds a native ad's views.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    /**
     * Stored only; the SDK also tracks its views.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
