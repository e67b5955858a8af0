/*
 * Robolectric tests for the home screen (MainActivity) and the category grid (AllCategoryMovie).
 * Slider pages and category tiles are clicked, and each resulting Intent is checked against an
 * entry of the sample catalogue. Other tests check that both screens stop reacting to database
 * changes once destroyed. The ad and promo slots are checked against the isNative and qureka_type
 * preferences and the static Ads.is_AdmobNativeload flag. Every test starts only after settings
 * have loaded and a native ad has loaded, because several first assertions expect that ad to be on
 * screen.
 */
package com.galsatro.stargoldliveiton.gowatchnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsatro.stargoldliveiton.gowatchnow.Activity.AllCategoryMovie;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.DetailActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.MainActivity;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Ads;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Home, categories, promo links, and the isNative slots they rest on.
 */
public class HomeTest extends AppHarness {

    @Before
    public void settings() {
        waitForSettings();
        // Opening an activity before the native ad is ready would show the promo card or an empty
        // slot instead of ll_ads. middleSlotFollowsIsNative asserts the native headline on its
        // first open.
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                return Ads.is_AdmobNativeload;
            }
        });
    }

    /**
     * Takes at most one extra, given as key then value. Passing a single string throws
     * ArrayIndexOutOfBoundsException. Strings after the second are ignored.
     */
    private static Activity open(Class<? extends Activity> screen, String... extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extra.length > 0) {
            intent.putExtra(extra[0], extra[1]);
        }
        return start(intent);
    }

    private static void setting(String key, String value) {
        // commit() writes before it returns, so an activity opened on the very next line already
        // reads the new value.
        Guide_AppClass.preferences.edit().putString(key, value).commit();
    }

    /**
     * The six fields are copied one for one from the catalogue entry. Type is not an entry field:
     * it names the source, such as "MovieSlider" or the category label.
     */
    private static void assertDetail(Intent intent, JSONObject movie, String type) throws Exception {
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        for (String field : new String[]{"Video_Id", "Movie_name", "Geners", "Description", "Movieimg", "Casts"}) {
            assertEquals(movie.getString(field), intent.getStringExtra(field));
        }
        assertEquals(type, intent.getStringExtra("Type"));
    }

    /**
     * Returns the resource id Robolectric recorded when the drawable was inflated, so slots can be
     * compared with R.drawable constants. The view must be an ImageView whose drawable came from a
     * resource.
     */
    private static int drawableOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sliderOpensTheMovie() throws Exception {
        Activity home = open(MainActivity.class);
        final ViewPager pager = home.findViewById(R.id.slider_pager);
        // Slider pages are added only once the catalogue arrives, so clicking before a child
        // exists would hit nothing.
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                return pager.getChildCount() > 0;
            }
        });
        pager.getChildAt(0).performClick();
        assertDetail(nextStarted(), catalogue("Movie Slider").get(0), "MovieSlider");
    }

    @Test
    public void categoryTileOpensItsGridAfterTheAd() throws Exception {
        Activity home = open(MainActivity.class);
        home.findViewById(R.id.loutBollywood).performClick();
        // The tile click starts nothing at once. The category Intent appears only after the
        // interstitial step, whose test toast is checked below.
        assertNull(shadowOf(home).peekNextStartedActivity());
        Intent category = nextStarted();
        assertEquals("Test ad: sample-admob-inter", ShadowToast.getTextOfLatestToast());
        assertEquals(AllCategoryMovie.class.getName(), category.getComponent().getClassName());
        assertEquals("Bollywood", category.getStringExtra("Category"));

        Activity grid = start(category);
        assertEquals("Bollywood", ((TextView) grid.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView movies = grid.findViewById(R.id.rcvMovieCat);
        // Clicking position 1 rather than 0 proves the grid passes the tapped entry and not the
        // first one.
        assertEquals(catalogue("Bollywood Movie", "Movie_name"), rows(movies, R.id.txtMovieName, 2));
        click(movies, 1);
        // Type carries the label "Bollywood", not the node name "Bollywood Movie".
        assertDetail(nextStarted(), catalogue("Bollywood Movie").get(1), "Bollywood");

        grid.onBackPressed();
        // Back may pass through the ad step before finishing, so the test waits for isFinishing
        // instead of asserting at once.
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                return grid.isFinishing();
            }
        });
    }

    /**
     * Each screen is set up, one entry is added to its node, and the counts are read. The counts
     * are 4 for the slider and 3 for the grid, each including the added entry. After destroy, the
     * entries are removed; if either screen still listened, its count would drop.
     */
    @Test
    public void sliderAndGridShowTheirNodeOnceAndStopFollowingItWhenClosed() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<AllCategoryMovie> grid = Robolectric.buildActivity(AllCategoryMovie.class,
                new Intent(RuntimeEnvironment.getApplication(), AllCategoryMovie.class).putExtra("Category", "Bollywood")).setup();
        ViewPager pager = home.get().findViewById(R.id.slider_pager);
        RecyclerView movies = grid.get().findViewById(R.id.rcvMovieCat);
        // Lets the first load settle before the database is changed, so the later counts reflect
        // only the changes.
        idle(100);
        changeDatabase("Movie Slider/added", catalogue("Movie Slider").get(0));
        changeDatabase("Bollywood Movie/added", catalogue("Bollywood Movie").get(0));
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, movies.getAdapter().getItemCount());

        home.destroy();
        grid.destroy();
        changeDatabase("Movie Slider/added", null);
        changeDatabase("Bollywood Movie/added", null);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, movies.getAdapter().getItemCount());
    }

    @Test
    public void tilesWithoutTheAdStepOpenAtOnce() {
        // With isEnter set to "false", tiles open the grid without the ad step.
        // getNextStartedActivity can then read each Intent immediately after the click.
        setting(Guide_AppClass.isEnter, "false");
        Activity home = open(MainActivity.class);
        int[] tiles = {R.id.loutSouth, R.id.loutHollywood, R.id.imgAdveture, R.id.imgAnimation};
        // Parallel to tiles by index. "Adveture" is spelled exactly as the app sends it.
        String[] labels = {"South Indian", "Hollywood", "Adveture", "Animation"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(labels[i], shadowOf(home).getNextStartedActivity().getStringExtra("Category"));
        }
    }

    /**
     * Walks the middle slot through four states. First, a loaded native ad shows ll_ads. With no
     * loaded ad, ll_ads is hidden. With isNative "False", the promo card shows qurekaposter1, or
     * atme1 once qureka_type is "other". With isNative empty, the whole middle layout is hidden.
     */
    @Test
    public void middleSlotFollowsIsNative() {
        Activity home = open(MainActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cardNative).getVisibility());
        assertEquals("Test ad: sample-admob-native", ((TextView) home.findViewById(R.id.ad_headline)).getText().toString());

        // A static flag, so it stays false for every later open in this test.
        Ads.is_AdmobNativeload = false;
        home = open(MainActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.ll_ads).getVisibility());

        // Preferences persist between the opens in this test, so the qureka_type change below
        // applies while isNative is still "False".
        setting(Guide_AppClass.isNative, "False");
        home = open(MainActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardNative).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(R.drawable.qurekaposter1, drawableOf(home.findViewById(R.id.img)));
        setting(Guide_AppClass.qureka_type, "other");
        home = open(MainActivity.class);
        assertEquals(R.drawable.atme1, drawableOf(home.findViewById(R.id.img)));

        setting(Guide_AppClass.isNative, "");
        home = open(MainActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.loutMiddle).getVisibility());
    }

    @Test
    public void bottomSlotFollowsIsNative() {
        // The grid takes its title and node from the Category extra.
        Activity grid = open(AllCategoryMovie.class, "Category", "Action");
        assertEquals(View.VISIBLE, grid.findViewById(R.id.ll_adsBanner).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.imgBottombar).getVisibility());
        assertEquals("Test ad: sample-admob-banner-native", ((TextView) grid.findViewById(R.id.ad_headline)).getText().toString());

        setting(Guide_AppClass.isNative, "False");
        grid = open(AllCategoryMovie.class, "Category", "Action");
        assertEquals(View.GONE, grid.findViewById(R.id.ll_adsBanner).getVisibility());
        // The bottom promo image is ic_banner1, and the native banner container is hidden.
        assertEquals(R.drawable.ic_banner1, drawableOf(grid.findViewById(R.id.imgBottombar)));

        setting(Guide_AppClass.isNative, "");
        grid = open(AllCategoryMovie.class, "Category", "Action");
        assertEquals(View.GONE, grid.findViewById(R.id.loutbottom).getVisibility());
    }

    @Test
    public void promosOpenTheLinkInAChromeCustomTab() throws Exception {
        setting(Guide_AppClass.isNative, "False");
        Activity home = open(MainActivity.class);
        // getNextStartedActivity removes the Intent it returns, so each pass reads the Intent of
        // its own click.
        for (int promo : new int[]{R.id.cardNative, R.id.gifImageView1, R.id.openPurchaseScreen}) {
            home.findViewById(promo).performClick();
            Intent tab = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            // All three promos target Chrome, open the same qurekalink from the sample settings
            // entry, and carry a custom-tab session and colorPrimary toolbar color.
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(sampleEntry().getString("qurekalink"), tab.getDataString());
            assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
            assertEquals(home.getColor(R.color.colorPrimary), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        }
    }

    /**
     * Back on home opens the exit dialog. The negative button leaves home running, and the
     * positive one finishes it.
     */
    @Test
    public void backAsksBeforeClosingEverything() {
        Activity home = open(MainActivity.class);
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.exitText), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives the dialog's click handling time to run before isFinishing is read.
        idle(100);
        assertEquals(false, home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(home.isFinishing());
    }
}
