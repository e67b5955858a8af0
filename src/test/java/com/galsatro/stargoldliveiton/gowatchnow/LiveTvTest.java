/*
 * Tests the live TV screen's seven channel rows and the channel detail screen. NODES and LABELS
 * are parallel arrays: index i pairs a database node with the Category label that the app passes
 * on. channelIntent builds the four-extra detail Intent, and assertChannel checks a started Intent
 * against those same four extras. One test adds and then removes entries around destroy, to show
 * both screens stop updating once closed.
 */
package com.galsatro.stargoldliveiton.gowatchnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsatro.stargoldliveiton.gowatchnow.Activity.LiveTvActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.LiveTvDetailActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Live TV and channel detail.
 */
public class LiveTvTest extends AppHarness {
    /**
     * The order must match LABELS and the row id arrays, because all of them are indexed by the
     * same i.
     */
    private static final String[] NODES = {"Sports Tv", "Entertainment Tv", "Tv Serials", "News Tv", "Kids Tv", "Bhakti Tv", "Discovery Tv"};
    /**
     * Each label is the first word of its node, so "Tv Serials" gives "Tv".
     */
    private static final String[] LABELS = {"Sports", "Entertainment", "Tv", "News", "Kids", "Bhakti", "Discovery"};

    @Before
    public void settings() {
        waitForSettings();
    }

    private static Activity channel(JSONObject channel, String category) throws Exception {
        return start(channelIntent(channel, category));
    }

    /**
     * Extra keys differ from the JSON keys: Channel_Name becomes ChannelName and img becomes
     * Image.
     */
    private static Intent channelIntent(JSONObject channel, String category) throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), LiveTvDetailActivity.class)
                .putExtra("ChannelName", channel.getString("Channel_Name"))
                .putExtra("Image", channel.getString("img"))
                .putExtra("Description", channel.getString("Description"))
                .putExtra("Category", category);
    }

    private static void assertChannel(Intent intent, JSONObject channel, String category) throws Exception {
        assertEquals(LiveTvDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(channel.getString("Channel_Name"), intent.getStringExtra("ChannelName"));
        assertEquals(channel.getString("img"), intent.getStringExtra("Image"));
        assertEquals(channel.getString("Description"), intent.getStringExtra("Description"));
        assertEquals(category, intent.getStringExtra("Category"));
    }

    @Test
    public void sevenRowsOpenTheirChannels() throws Exception {
        Activity live = start(new Intent(RuntimeEnvironment.getApplication(), LiveTvActivity.class));
        // Row ids follow the same order as NODES, so rows[i] shows catalogue(NODES[i]).
        int[] rows = {R.id.rcvSports, R.id.rcvEntertainment, R.id.rcvTVSerial, R.id.rcvNews, R.id.rcvKids, R.id.rcvBhakti, R.id.rcvDiscovery};
        for (int i = 0; i < rows.length; i++) {
            RecyclerView row = live.findViewById(rows[i]);
            assertEquals(catalogue(NODES[i], "Channel_Name"), rows(row, R.id.txtName, 2));
            // Clicks the second channel so that a match proves the row forwards the tapped
            // position.
            click(row, 1);
            assertChannel(shadowOf(live).getNextStartedActivity(), catalogue(NODES[i]).get(1), LABELS[i]);
        }
    }

    @Test
    public void rowsShowTheirNodeOnceAndStopFollowingItWhenClosed() throws Exception {
        ActivityController<LiveTvActivity> live = Robolectric.buildActivity(LiveTvActivity.class).setup();
        // The detail is opened on a Kids Tv channel, so its rcvMoreChannel follows only the Kids
        // Tv node.
        ActivityController<LiveTvDetailActivity> detail = Robolectric.buildActivity(LiveTvDetailActivity.class, channelIntent(catalogue("Kids Tv").get(0), "Kids")).setup();
        int[] rows = {R.id.rcvSports, R.id.rcvEntertainment, R.id.rcvTVSerial, R.id.rcvNews, R.id.rcvKids, R.id.rcvBhakti, R.id.rcvDiscovery};
        RecyclerView more = detail.get().findViewById(R.id.rcvMoreChannel);
        idle(100);
        // Step 0 adds one entry to every node, and each list must show 3. Both screens are then
        // destroyed. Step 1 removes the entries, and every list must still show 3, which only
        // holds if no listener remains.
        for (int step = 0; step < 2; step++) {
            for (String node : NODES) {
                changeDatabase(node + "/added", step == 0 ? catalogue(node).get(0) : null);
            }
            for (int row : rows) {
                assertEquals(3, ((RecyclerView) live.get().findViewById(row)).getAdapter().getItemCount());
            }
            // Only the Kids Tv addition reaches this list, so it too ends at 3.
            assertEquals(3, more.getAdapter().getItemCount());
            if (step == 0) {
                live.destroy();
                detail.destroy();
            }
        }
    }

    /**
     * The detail shows the channel's name and description. YouTube gets an ACTION_SEARCH for the
     * name, and sharing wraps a text containing the name in a chooser.
     */
    @Test
    public void detailShowsTheChannelSearchesYoutubeAndShares() throws Exception {
        JSONObject news = catalogue("News Tv").get(0);
        Activity detail = channel(news, "News");
        assertEquals(news.getString("Channel_Name"), ((TextView) detail.findViewById(R.id.txtChannelName)).getText().toString());
        assertEquals(news.getString("Description"), ((TextView) detail.findViewById(R.id.txtDescription)).getText().toString());

        detail.findViewById(R.id.loutYoutube).performClick();
        Intent search = nextStarted();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals("com.google.android.youtube", search.getPackage());
        assertEquals(news.getString("Channel_Name"), search.getStringExtra("query"));

        detail.findViewById(R.id.loutShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(news.getString("Channel_Name")));
    }

    @Test
    public void eachCategoryListsItsChannelsAndATapReopensWithThatChannel() throws Exception {
        // Every category opens a detail whose list shows that node's channels. Tapping the second
        // channel starts a new detail for it.
        for (int i = 0; i < NODES.length; i++) {
            Activity detail = channel(catalogue(NODES[i]).get(0), LABELS[i]);
            RecyclerView more = detail.findViewById(R.id.rcvMoreChannel);
            assertEquals(catalogue(NODES[i], "Channel_Name"), rows(more, R.id.txtName, 2));
            click(more, 1);
            assertChannel(shadowOf(detail).getNextStartedActivity(), catalogue(NODES[i]).get(1), LABELS[i]);
            // The current detail finishes, so the new one replaces it instead of stacking.
            assertTrue(detail.isFinishing());
        }
    }
}
