/*
 * Forwards lifecycle events to Guide_AppOpenManager the way androidx generated adapters do: only
 * ON_START is handled, calling onStart, and a supplied MethodCallsLogger must approve the call so
 * it isn't repeated for one event.
 */
package com.galsatro.stargoldliveiton.gowatchnow.adutils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Guide_AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final Guide_AppOpenManager mReceiver;

    Guide_AppOpenManager_LifecycleAdapter(Guide_AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass is ignored; ON_START is handled in the event-specific pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
