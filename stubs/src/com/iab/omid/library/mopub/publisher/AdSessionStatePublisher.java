/*
 * Stand-in for the Open Measurement classes bundled in the MoPub SDK, which no registry here
 * serves: receives the app state of its session and keeps the last one.
 */
package com.iab.omid.library.mopub.publisher;

public class AdSessionStatePublisher {
    private Boolean foreground;

    public void a(boolean foreground) {
        this.foreground = foreground;
    }

    public Boolean isForeground() {
        return foreground;
    }
}
