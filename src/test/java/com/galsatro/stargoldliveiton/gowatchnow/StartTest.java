/*
 * Tests app start and settings loading. Launching reaches the splash screen and then the home
 * slider. The settings entry is copied into preferences and starts the ad SDKs, and a database
 * without YtKey leaves Guide_AppClass.ytkey null. When several entries are served, the last one
 * wins, and an entry missing a field marks the data incomplete and leaves no ad_type in
 * preferences.
 */
package com.galsatro.stargoldliveiton.gowatchnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AudienceNetworkAds;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.MainActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.SplashActivity;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * App start and splash: the app started as the start command starts it.
 */
public class StartTest extends AppHarness {

    @Test
    public void launcherReachesHomeWithTheSampleSlider() throws Exception {
        Activity splash = launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // The splash screen's next started activity must be MainActivity.
        Activity home = start(nextStarted());
        assertEquals(MainActivity.class, home.getClass());

        final ArrayList<String> expected = catalogue("Movie Slider", "Movie_name");
        final ViewPager pager = home.findViewById(R.id.slider_pager);
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == expected.size();
            }
        });
        // Jumping to item 1 without scrolling keeps pages 0 to 2 attached under ViewPager's
        // default offscreen limit of one. The children therefore cover the sample only while it
        // has at most three entries.
        pager.setCurrentItem(1, false);
        idle(100);
        // Child order need not match page order, so titles are compared as sets.
        TreeSet<String> titles = new TreeSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            titles.add(((TextView) pager.getChildAt(i).findViewById(R.id.txtMovieName)).getText().toString());
        }
        assertEquals(new TreeSet<>(expected), titles);
    }

    @Test
    public void settingsFeedLandsInPreferencesAndStartsTheAds() throws Exception {
        waitForSettings();
        JSONObject sample = sampleEntry();
        for (Iterator<String> it = sample.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!key.equals("id") && !key.equals("promo_app1")) {
                // The key is passed as the assertion message, so a failure names the field that
                // differs.
                assertEquals(key, sample.getString(key), Guide_AppClass.preferences.getString(key, null));
            }
        }
        assertTrue(Guide_AppClass.isDataComplete);
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                return Ads.is_AdmobNativeload;
            }
        });
        assertTrue(AudienceNetworkAds.isInitialized(RuntimeEnvironment.getApplication()));
        assertEquals("sample-youtube-key", Guide_AppClass.ytkey);
    }

    @Test
    public void aDatabaseWithoutTheKeyLeavesItUnset() throws Exception {
        // Removes the YtKey node, clears the static value, and reruns onCreate, so the load starts
        // from no key.
        changeDatabase("YtKey", null);
        Guide_AppClass.ytkey = null;
        RuntimeEnvironment.getApplication().onCreate();
        waitForSettings();
        idle(100);
        assertNull(Guide_AppClass.ytkey);
    }

    @Test
    public void anEntryMissingAFieldIsNotTakenAndTheLastEntryWins() throws Exception {
        waitForSettings();
        // Two complete entries are served. The second one's ad_type "Google" and isSplash "false"
        // must end up in preferences.
        serveSettings(sampleEntry().put("ad_type", "Facebook"), sampleEntry().put("ad_type", "Google").put("isSplash", "false"));
        waitForSettings();
        assertEquals("Google", Guide_AppClass.preferences.getString(Guide_AppClass.ad_type, null));
        assertEquals("false", Guide_AppClass.preferences.getString(Guide_AppClass.isSplash, null));

        JSONObject missing = sampleEntry();
        // Without qurekalink2 the entry is incomplete.
        missing.remove("qurekalink2");
        serveSettings(missing);
        // Nothing becomes true to wait for, so the test idles a fixed 50 × 100 before checking
        // that nothing was taken.
        for (int i = 0; i < 50; i++) {
            idle(100);
        }
        assertEquals(false, Guide_AppClass.isDataComplete);
        // ad_type, written by the earlier complete entries, must be gone after the incomplete
        // entry.
        assertEquals(false, Guide_AppClass.preferences.contains(Guide_AppClass.ad_type));
    }
}
