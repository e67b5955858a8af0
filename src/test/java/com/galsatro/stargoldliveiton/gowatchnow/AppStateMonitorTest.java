/*
 * Checks which activity pauses and resumes reach the registered listener and the session's state
 * publisher, with this process's importance set through the ActivityManager shadow. Setup starts a
 * session, registers the listener, builds a resumed activity and then marks the process cached, so
 * a later pause counts as background unless something keeps the app in front. The tests cover
 * repeated pauses and resumes, a foreground process or a focused ad view, and what happens after
 * monitor.c() is called. Teardown calls monitor.c() and ends the session each time.
 */
package com.galsatro.stargoldliveiton.gowatchnow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.view.View;

import com.iab.omid.library.mopub.adsession.a;
import com.iab.omid.library.mopub.b.AppStateListener;
import com.iab.omid.library.mopub.b.AppStateMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The app state monitor pushes foreground and background to its listener and the ad
 * sessions.
 */
public class AppStateMonitorTest extends AppHarness {
    /**
     * Each state the listener received, in order.
     */
    private final ArrayList<Boolean> reported = new ArrayList<>();
    private final AppStateListener listener = new AppStateListener() {
        @Override
        public void onStateChanged(boolean foreground) {
            reported.add(foreground);
        }
    };
    private final AppStateMonitor monitor = AppStateMonitor.a();
    private a session;
    private ActivityController<Activity> screen;

    @Before
    public void startMonitor() {
        session = new a(new View(RuntimeEnvironment.getApplication()));
        session.start();
        monitor.a(RuntimeEnvironment.getApplication());
        monitor.a(listener);
        monitor.b();
        screen = Robolectric.buildActivity(Activity.class).setup();
        // The cached importance is set after setup's own resume, so only the test's pauses and
        // resumes are judged against it.
        processIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
    }

    @After
    public void stopMonitor() {
        monitor.c();
        session.finish();
    }

    /**
     * Replaces the process list with a single entry for this process at the given importance.
     */
    private static void processIs(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.importance = importance;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(info));
    }

    @Test
    public void pauseAndResumeAreReportedOnceEach() {
        assertEquals(true, session.getAdSessionStatePublisher().isForeground());
        screen.resume();
        // The second pause adds no report, so the listener sees one false.
        screen.pause();
        screen.pause();
        assertEquals(Collections.singletonList(false), reported);
        assertEquals(false, session.getAdSessionStatePublisher().isForeground());
        screen.resume();
        // Two resumes give one true, bringing the total to two.
        screen.resume();
        assertEquals(true, session.getAdSessionStatePublisher().isForeground());
        assertEquals(2, reported.size());
        assertEquals(true, reported.get(1));
    }

    @Test
    public void aForegroundProcessOrAFocusedAdViewIsNoBackground() {
        // With the process in the foreground, a pause reports nothing.
        processIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        screen.pause();
        // A view that always claims window focus. While this session is running, a pause under
        // cached importance still reports nothing.
        a focused = new a(new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean hasWindowFocus() {
                return true;
            }
        });
        focused.start();
        processIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        screen.resume();
        screen.pause();
        focused.finish();
        // Neither case produced a report, and the first session stayed foreground throughout.
        assertEquals(0, reported.size());
        assertEquals(true, session.getAdSessionStatePublisher().isForeground());
    }

    @Test
    public void aStoppedMonitorKeepsTheStateToItself() {
        monitor.c();
        // The listener is registered again after monitor.c(), yet the pause still reaches neither
        // it nor the session.
        monitor.a(listener);
        screen.pause();
        assertEquals(0, reported.size());
        assertEquals(true, session.getAdSessionStatePublisher().isForeground());
    }
}
