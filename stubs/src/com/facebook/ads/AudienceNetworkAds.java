/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which no registry here serves: the SDK's
 * initialisation, which only records that it happened.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
