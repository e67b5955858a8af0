/*
 * Stand-in for the Open Measurement classes bundled in the MoPub SDK, which no registry here
 * serves: an ad session with the view of its ad. start() puts it in the registry as active,
 * finish() takes it out.
 */
package com.iab.omid.library.mopub.adsession;

import android.view.View;

import com.iab.omid.library.mopub.publisher.AdSessionStatePublisher;

public class a {
    private final View adView;
    private boolean active;
    private final AdSessionStatePublisher adSessionStatePublisher = new AdSessionStatePublisher();

    public a(View adView) {
        this.adView = adView;
    }

    public void start() {
        active = true;
        com.iab.omid.library.mopub.b.a.a().a(this);
    }

    public void finish() {
        active = false;
        com.iab.omid.library.mopub.b.a.a().b(this);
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
