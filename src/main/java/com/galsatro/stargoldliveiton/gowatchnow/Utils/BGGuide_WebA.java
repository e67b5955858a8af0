package com.galsatro.stargoldliveiton.gowatchnow.Utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom-tab request: the VIEW intent to start and the options bundle it is started with.
 */
public class BGGuide_WebA {

    public final Intent intent;
    public final Bundle options;

    /**
     * Both fields are final and keep what was passed, options possibly null.
     */
    public BGGuide_WebA(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
