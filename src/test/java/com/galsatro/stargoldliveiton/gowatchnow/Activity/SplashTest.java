/*
 * Drives the splash screen through each branch the served settings select. ad_type and isSplash
 * choose between an app-open ad, an interstitial behind a progress dialog, a half-second wait, and
 * the promo hand-off, and every test expects the branch to end by starting MainActivity. Changes
 * go through serve, which rewrites the feed, has the app fetch it again and waits for the result
 * before the splash starts, so the splash reads the new values. The offline and no-settings cases
 * clear isDataComplete instead.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.galsatro.stargoldliveiton.gowatchnow.AppHarness;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_ProgressView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppHarness {

    @Before
    public void settings() {
        // The app asks for its settings at start, so each test begins with the sample values
        // already in the preferences.
        waitForSettings();
    }

    /**
     * Changes one field of a fresh copy of the sample entry, so every other field keeps its sample
     * value. The wait is needed because serveSettings clears the preferences first.
     */
    private static void serve(String field, String value) throws Exception {
        serveSettings(sampleEntry().put(field, value));
        waitForSettings();
    }

    private static SplashActivity splash() {
        return (SplashActivity) start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /**
     * An absent "qureka" extra reads as false, so home without the promo passes with qureka=false.
     */
    private static void assertHome(Intent intent, boolean qureka) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(qureka, intent.getBooleanExtra("qureka", false));
    }

    @Test
    public void googleAppOpenAdShowsThenHome() {
        SplashActivity splash = splash();
        assertHome(nextStarted(), false);
        // The toast text is how the ad shows up under test, so it proves the app-open ad ran
        // before the hand-off.
        assertEquals("Test ad: sample-admob-appopen", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void googleInterstitialShowsBehindProgressViewThenHome() throws Exception {
        serve("isSplash", "false");
        splash();
        // After 100 ms of looper time the progress dialog must already be up, before the
        // interstitial ends.
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Guide_ProgressView);
        assertHome(nextStarted(), false);
        assertEquals("Test ad: sample-admob-inter", ShadowToast.getTextOfLatestToast());
        // The hand-off has dismissed the progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void googleWithoutSplashAdWaitsHalfASecond() throws Exception {
        serve("isSplash", "");
        splash();
        // No start at 400 ms, then a start found by nextStarted, places the hand-off after that
        // point.
        idle(400);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertHome(nextStarted(), false);
        // No toast means no ad was shown on this branch.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleNullSplashOpensHomeWithThePromoLink() throws Exception {
        // This is the four-letter string "null", not a JSON null.
        serve("isSplash", "null");
        splash();
        Intent home = nextStarted();
        assertHome(home, true);
        // Starting the home intent with qureka=true makes MainActivity open the promo link itself.
        start(home);
        Intent promo = nextStarted();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        // The link must open in Chrome's package, not through a chooser.
        assertEquals("com.android.chrome", promo.getPackage());
        assertEquals(sampleEntry().getString("qurekalink"), promo.getDataString());
    }

    @Test
    public void facebookInterstitialShowsThenHome() throws Exception {
        serve("ad_type", "Facebook");
        SplashActivity splash = splash();
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Guide_ProgressView);
        try {
            assertHome(nextStarted(), false);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // ends the ad thread's wait, which otherwise lasts 100 s from the splash's creation
            splash.isInputEventOccurred = true;
            splash.timeBeforeThreadStart = 0;
        }
    }

    @Test
    public void failedAdLoadsStillHandOff() throws Exception {
        // put changes noUnits in place, so each loop pass overwrites ad_type and isSplash on the
        // same object. The empty unit ids make every ad load fail.
        JSONObject noUnits = sampleEntry().put("admob_appopen", "").put("admob_inter", "").put("facebook_inter", "");
        for (String[] branch : new String[][]{{"Google", "true"}, {"Google", "false"}, {"Facebook", "true"}}) {
            serveSettings(noUnits.put("ad_type", branch[0]).put("isSplash", branch[1]));
            waitForSettings();
            splash();
            assertHome(nextStarted(), false);
        }
        // With every load failing, no branch shows an ad toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineHandsOffAfterThreeSeconds() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Guide_AppClass.isDataComplete = false;
        splash();
        // Nothing starts at 2.9 s and home has started by 3.1 s, which brackets the three-second
        // delay.
        idle(2900);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        idle(200);
        assertHome(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), false);
    }

    @Test
    public void withoutSettingsItKeepsWaiting() {
        Guide_AppClass.isDataComplete = false;
        splash();
        // These are 50 steps of 100 ms, or 5 s of looper time, checked with peek because
        // nextStarted would fail on its own timeout.
        for (int i = 0; i < 50; i++) {
            idle(100);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
