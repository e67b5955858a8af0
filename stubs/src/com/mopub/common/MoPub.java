/*
 * Stand-in for the MoPub SDK (com.mopub), which no registry here serves: initialisation keeps the
 * configuration and reports to the listener, when there is one, on the main looper.
 */
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    private static SdkConfiguration sdkConfiguration;

    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        sdkConfiguration = configuration;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializationFinished();
                }
            });
        }
    }
}
