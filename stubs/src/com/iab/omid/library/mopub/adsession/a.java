/*
 * Stand-in for the Open Measurement classes bundled in the MoPub SDK, which no registry here
 * serves: an ad session, with the view of its ad and whether it is active.
 */
package com.iab.omid.library.mopub.adsession;

import android.view.View;

import com.iab.omid.library.mopub.publisher.AdSessionStatePublisher;

public class a {
    private final View adView;
    private final boolean active;
    private final AdSessionStatePublisher adSessionStatePublisher = new AdSessionStatePublisher();

    public a(View adView, boolean active) {
        this.adView = adView;
        this.active = active;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }

    public View d() {
        return adView;
    }

    public boolean e() {
        return active;
    }
}
