package com.galsatro.stargoldliveiton.gowatchnow.Utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom-tab request: the VIEW intent to start and the options bundle it is started with.
 */
public class BGGuide_WebA {

    public final Intent f9008a;
    public final Bundle f9009b;

    public BGGuide_WebA(Intent intent, Bundle options) {
        this.f9008a = intent;
        this.f9009b = options;
    }
}
