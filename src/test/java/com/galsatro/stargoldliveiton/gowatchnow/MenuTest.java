/*
 * Tests the menu screen's share, rate and privacy items. The share text and the rate link must
 * both carry the app's package id, and the privacy screen must show the bundled asset text
 * exactly. The second test makes the market: link unresolvable, so rating has to fall back to the
 * web store page.
 */
package com.galsatro.stargoldliveiton.gowatchnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.galsatro.stargoldliveiton.gowatchnow.Activity.DrawerActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Menu and privacy policy.
 */
public class MenuTest extends AppHarness {
    /**
     * BuildConfig.APPLICATION_ID is the package id the share and rate links are expected to
     * contain.
     */
    private static final String PACKAGE = BuildConfig.APPLICATION_ID;

    @Before
    public void settings() {
        waitForSettings();
    }

    private static Activity menu() {
        return start(new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class));
    }

    @Test
    public void menuSharesRatesAndOpensThePrivacyPolicy() throws Exception {
        Activity menu = menu();
        menu.findViewById(R.id.routShare).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + PACKAGE));

        menu.findViewById(R.id.routRate).performClick();
        // Activity checking is off here, so the market: Intent is accepted as is.
        assertEquals("market://details?id=" + PACKAGE, shadowOf(menu).getNextStartedActivity().getDataString());

        menu.findViewById(R.id.routPrivacy).performClick();
        Activity privacy = start(shadowOf(menu).getNextStartedActivity());
        assertEquals(PrivacyPolicyActivity.class, privacy.getClass());
        // The path is relative to the module directory, which is the working directory of Gradle
        // unit tests.
        String policy = new String(Files.readAllBytes(new File("src/main/assets/privacy_policy.txt").toPath()), StandardCharsets.UTF_8);
        assertEquals(policy, ((TextView) privacy.findViewById(R.id.txtName)).getText().toString());

        privacy.onBackPressed();
        // Both back presses go first and one idle follows, so each screen has had time to finish
        // before the checks.
        menu.onBackPressed();
        idle(100);
        assertTrue(privacy.isFinishing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOnTheWebWithoutAStoreApp() {
        // A made-up browser that only accepts https VIEW Intents.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browse");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checking on, startActivity throws ActivityNotFoundException for Intents no
        // registered activity resolves. The market: link fails, and the https link reaches the
        // browser registered above.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Activity menu = menu();
        menu.findViewById(R.id.routRate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, shadowOf(menu).getNextStartedActivity().getDataString());
    }
}
