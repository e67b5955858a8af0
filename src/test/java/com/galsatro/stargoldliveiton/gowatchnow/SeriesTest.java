/*
 * Tests the trailers grid, the web series grid and the web series detail. Grid clicks are checked
 * against the extras they send, and seriesIntent rebuilds those same extras to open the detail
 * directly. One test adds and removes entries around destroy to show the three lists stop
 * following their nodes. Another test checks that the episode list comes from the series' own
 * Episodes object and that an episode plays through YoutubePlayerActivity.
 */
package com.galsatro.stargoldliveiton.gowatchnow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsatro.stargoldliveiton.gowatchnow.Activity.DetailActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.TrailersActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.WebSeriesActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.WebSeriesDetailActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.YoutubePlayerActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/**
 * Trailers, web series and web series detail.
 */
public class SeriesTest extends AppHarness {

    @Before
    public void settings() {
        waitForSettings();
    }

    @Test
    public void trailersOpenTheirDetail() throws Exception {
        Activity trailers = start(new Intent(RuntimeEnvironment.getApplication(), TrailersActivity.class));
        RecyclerView grid = trailers.findViewById(R.id.rcvTrailers);
        assertEquals(catalogue("Trailers", "Movie_name"), rows(grid, R.id.txtMovieName, 2));
        click(grid, 0);
        Intent detail = shadowOf(trailers).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(catalogue("Trailers").get(0).getString("Video_Id"), detail.getStringExtra("Video_Id"));
        // Trailers open the movie detail screen with Type "Trailers".
        assertEquals("Trailers", detail.getStringExtra("Type"));
    }

    @Test
    public void webSeriesOpenTheirDetail() throws Exception {
        Activity series = start(new Intent(RuntimeEnvironment.getApplication(), WebSeriesActivity.class));
        RecyclerView grid = series.findViewById(R.id.rcvWebseries);
        // Web series rows show Webseries_name, not Movie_name.
        assertEquals(catalogue("WebSeries", "Webseries_name"), rows(grid, R.id.txtMovieName, 2));
        click(grid, 1);
        Intent detail = shadowOf(series).getNextStartedActivity();
        JSONObject second = catalogue("WebSeries").get(1);
        assertEquals(WebSeriesDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra keys are not the JSON keys: Webseries_image becomes webicon, Webseries_name
        // becomes web_name, and Episode becomes episode.
        assertEquals(second.getString("Webseries_image"), detail.getStringExtra("webicon"));
        assertEquals(second.getString("Webseries_name"), detail.getStringExtra("web_name"));
        assertEquals(second.getString("Episode"), detail.getStringExtra("episode"));
        assertEquals(second.getString("Geners"), detail.getStringExtra("Geners"));
        assertEquals(second.getString("Description"), detail.getStringExtra("Description"));
    }

    /**
     * Uses the same keys that the series grid sends, so the detail reads them as if it had been
     * opened from the grid.
     */
    private static Intent seriesIntent(JSONObject series) throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), WebSeriesDetailActivity.class)
                .putExtra("webicon", series.getString("Webseries_image"))
                .putExtra("web_name", series.getString("Webseries_name"))
                .putExtra("episode", series.getString("Episode"))
                .putExtra("Geners", series.getString("Geners"))
                .putExtra("Description", series.getString("Description"));
    }

    @Test
    public void listsShowTheirNodeOnceAndStopFollowingItWhenClosed() throws Exception {
        JSONObject first = catalogue("WebSeries").get(0);
        ActivityController<TrailersActivity> trailers = Robolectric.buildActivity(TrailersActivity.class).setup();
        ActivityController<WebSeriesActivity> series = Robolectric.buildActivity(WebSeriesActivity.class).setup();
        ActivityController<WebSeriesDetailActivity> detail = Robolectric.buildActivity(WebSeriesDetailActivity.class, seriesIntent(first)).setup();
        RecyclerView[] lists = {trailers.get().findViewById(R.id.rcvTrailers), series.get().findViewById(R.id.rcvWebseries), detail.get().findViewById(R.id.rcvEpisodes)};
        // A copy of the first series has the same Episode, so its episodes are listed twice.
        int[] counts = {3, 3, 2 * first.getJSONObject("Episodes").length()};
        // Lets the first load settle before the nodes change.
        idle(100);
        // Step 0 adds entries and checks the counts; the screens are then destroyed. Step 1
        // removes the entries, and the counts must stay the same, because closed screens no longer
        // listen.
        for (int step = 0; step < 2; step++) {
            changeDatabase("Trailers/added", step == 0 ? catalogue("Trailers").get(0) : null);
            changeDatabase("WebSeries/added", step == 0 ? first : null);
            for (int i = 0; i < lists.length; i++) {
                assertEquals(counts[i], lists[i].getAdapter().getItemCount());
            }
            if (step == 0) {
                trailers.destroy();
                series.destroy();
                detail.destroy();
            }
        }
    }

    @Test
    public void detailListsOnlyTheEpisodesOfItsSeries() throws Exception {
        JSONObject first = catalogue("WebSeries").get(0);
        Activity detail = start(seriesIntent(first));
        assertEquals(first.getString("Webseries_name"), ((TextView) detail.findViewById(R.id.txtMovieName)).getText().toString());

        // The expected names follow the order of the entries of Episodes.
        ArrayList<JSONObject> episodes = entries(first.getJSONObject("Episodes"));
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject episode : episodes) {
            names.add(episode.getString("episode_name"));
        }
        RecyclerView row = detail.findViewById(R.id.rcvEpisodes);
        assertEquals(names, rows(row, R.id.txtMovieName, names.size()));
        click(row, 1);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The episode_link value is passed as Video_Id.
        assertEquals(episodes.get(1).getString("episode_link"), play.getStringExtra("Video_Id"));
    }
}
