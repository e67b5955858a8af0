/*
 * Records every OnFinishAds callback in calls, so each test can count how often showAds and
 * backOpenApp call back and with what flag. Setup waits for settings and lets the looper run
 * before building a plain activity. The tests then change single preferences to reach the branches
 * where the callback comes at once.
 */
package com.galsatro.stargoldliveiton.gowatchnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The interstitial on entering and leaving a screen calls back exactly once, whatever
 * happens.
 */
public class AdsTest extends AppHarness {
    /**
     * Callbacks in arrival order. Its size is the call count and each entry is the isFinish flag.
     */
    private final ArrayList<Boolean> calls = new ArrayList<>();
    private final Ads.OnFinishAds record = new Ads.OnFinishAds() {
        @Override
        public void onFinishAds(boolean isFinish) {
            calls.add(isFinish);
        }
    };
    private Activity screen;

    @Before
    public void settings() {
        waitForSettings();
        // Gives the looper a pass after the settings land, before any screen exists.
        idle(100);
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void setting(String key, String value) {
        // commit writes the preference before returning, so the next Ads call reads it.
        Guide_AppClass.preferences.edit().putString(key, value).commit();
    }

    @Test
    public void aLoadedInterstitialCallsBackOnceItIsDismissed() {
        Ads.showAds(screen, record);
        // The callback waits for the ad to be dismissed, so nothing has arrived yet.
        assertEquals(0, calls.size());
        idle(100);
        assertEquals("Test ad: sample-admob-inter", ShadowToast.getTextOfLatestToast());
        assertEquals(1, calls.size());
        assertEquals(true, calls.get(0));

        idle(100);
        // A second interstitial on leaving the screen. The toast count of 2 shows both ads were
        // shown.
        Ads.backOpenApp(screen, record);
        idle(100);
        assertEquals(2, calls.size());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void settingsOffOrNoAdCallBackAtOnce() {
        // isBack "false" makes backOpenApp call back without an ad, and ad_status "false" does the
        // same for showAds.
        setting(Guide_AppClass.isBack, "false");
        Ads.backOpenApp(screen, record);
        setting(Guide_AppClass.ad_status, "false");
        Ads.showAds(screen, record);
        assertEquals(2, calls.size());
        assertEquals(false, calls.get(1));

        setting(Guide_AppClass.ad_status, "true");
        // An empty interstitial id makes the reload fail, so showAds has no ad to show.
        setting(Guide_AppClass.admobInterstial, "");
        Ads.AdmobFullAds(screen);
        idle(100);
        Ads.showAds(screen, record);
        assertEquals(3, calls.size());
        idle(100);
        // A later looper pass adds no second callback for the same showAds call.
        assertEquals(3, calls.size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
