package com.galsatro.stargoldliveiton.gowatchnow.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Helpers for the custom-tab requests built by the screens.
 */
public class BGGuide_WebB {

    /**
     * The colour value of a colour resource, for the toolbar colour extra.
     */
    public static int resolveColor(Context context, int colorRes) {
        // ContextCompat resolves the colour against the context's theme where the platform offers
        // that.
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Starts the intent with its options bundle, which may be null.
     */
    public static void launchCustomTab(Context context, Intent intent, Bundle options) {
        // ContextCompat passes the options bundle on with the intent. The bundle may be null.
        ContextCompat.startActivity(context, intent, options);
    }
}
