/*
 * Receives each change in app foreground state, true meaning foreground.
 */
package com.iab.omid.library.mopub.b;

public interface AppStateListener {
    void onStateChanged(boolean foreground);
}
