/*
 * Stand-in for the MoPub SDK (com.mopub), which no registry here serves: the banner view, a plain
 * FrameLayout.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
