/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks and pushes each
 * change to every ad session's state publisher and to one optional listener. The single shared
 * instance is registered through a(Context), which only takes effect for an Application context.
 * b() then activates it, and c() deactivates it and drops the listener. Changes seen while
 * inactive are still recorded but are not pushed out.
 */
package com.iab.omid.library.mopub.b;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    private static AppStateMonitor INSTANCE = new AppStateMonitor();
    private boolean active;
    private boolean background;
    private AppStateListener listener;

    private AppStateMonitor() {
    }

    public static AppStateMonitor a() {
        return INSTANCE;
    }

    /**
     * Only a real change is acted on, so repeated resumes or pauses send no duplicate
     * notifications. The listener gets the inverse, e.g. isBackground false gives
     * onStateChanged(true).
     */
    private void setBackground(boolean isBackground) {
        if (background != isBackground) {
            background = isBackground;
            if (active) {
                updateSessionStates();
                if (listener != null) {
                    listener.onStateChanged(!isBackground);
                }
            }
        }
    }

    /**
     * Sends the current foreground flag to the state publisher of each session returned by
     * a.a().b().
     */
    private void updateSessionStates() {
        boolean foreground = !background;
        for (com.iab.omid.library.mopub.adsession.a adSession : com.iab.omid.library.mopub.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(foreground);
        }
    }

    public void a(Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void a(AppStateListener listener) {
        this.listener = listener;
    }

    /**
     * Activating resets to foreground and pushes that state at once, so sessions start in sync
     * even before any lifecycle callback fires.
     */
    public void b() {
        active = true;
        background = false;
        updateSessionStates();
    }

    /**
     * With background reset to false, the next pause that finds the app backgrounded counts as a
     * change.
     */
    public void c() {
        active = false;
        background = false;
        listener = null;
    }

    /**
     * Fills a fresh info object with this process's importance, which onActivityPaused compares
     * against IMPORTANCE_FOREGROUND.
     */
    ActivityManager.RunningAppProcessInfo getProcessInfo() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setBackground(false);
    }

    // The app counts as backgrounded only if the process is not in the foreground
    // and no active ad session view still has window focus.
    @Override
    public void onActivityPaused(Activity activity) {
        boolean background = getProcessInfo().importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        boolean noFocusedView = true;
        for (com.iab.omid.library.mopub.adsession.a adSession : com.iab.omid.library.mopub.b.a.a().c()) {
            if (adSession.e()) {
                View adSessionContextView = adSession.d();
                if (adSessionContextView != null && adSessionContextView.hasWindowFocus()) {
                    noFocusedView = false;
                }
            }
        }
        setBackground(background && noFocusedView);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
