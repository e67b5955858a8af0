/*
 * Opens DetailActivity with extras built from entries of the sample database. It then compares the
 * screen's texts, its recommended and cast rows, its buttons and the player it starts with those
 * entries. The Type extra picks the category node that feeds the recommended list, and an unknown
 * type leaves both lists without an adapter. changeDatabase checks that the lists follow live
 * changes only while the activity is alive. The player tests rely on the static
 * Guide_AppClass.ytkey, which one test clears and restores.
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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsatro.stargoldliveiton.gowatchnow.Activity.DetailActivity;
import com.galsatro.stargoldliveiton.gowatchnow.Activity.YoutubePlayerActivity;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Movie detail and player.
 */
public class DetailTest extends AppHarness {

    @Before
    public void settings() {
        waitForSettings();
    }

    static Activity detail(JSONObject movie, String type) throws Exception {
        return start(detailIntent(movie, type));
    }

    /**
     * Each extra is keyed by the database field name, and getString throws if the entry lacks one.
     */
    private static Intent detailIntent(JSONObject movie, String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        for (String field : new String[]{"Video_Id", "Movie_name", "Geners", "Description", "Movieimg", "Casts"}) {
            intent.putExtra(field, movie.getString(field));
        }
        return intent.putExtra("Type", type);
    }

    /**
     * Cast members come back in key order, which is the order the cast row shows.
     */
    private static ArrayList<String> castOf(JSONObject movie) throws Exception {
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject member : entries(movie.getJSONObject("Cast"))) {
            names.add(member.getString("cast_name"));
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheMovieItsCastAndTheCategory() throws Exception {
        JSONObject movie = catalogue("South Movie").get(0);
        Activity detail = detail(movie, "South Indian");
        assertEquals(movie.getString("Movie_name"), text(detail, R.id.txtMovieName));
        assertEquals(movie.getString("Geners"), text(detail, R.id.txtGenres));
        assertEquals(movie.getString("Description"), text(detail, R.id.txtDescription));

        RecyclerView recommended = detail.findViewById(R.id.rcvRecommended);
        // The recommended row lists the whole category, including the movie on screen, so two
        // sample entries give two rows.
        assertEquals(catalogue("South Movie", "Movie_name"), rows(recommended, R.id.txtMovieName, 2));
        assertEquals(castOf(movie), rows((RecyclerView) detail.findViewById(R.id.rcvCasts), R.id.txtCastName, 2));

        // Clicking the second recommendation starts a new detail for that movie. It keeps the
        // category type and finishes this screen.
        click(recommended, 1);
        Intent next = nextStarted();
        assertEquals(catalogue("South Movie").get(1).getString("Video_Id"), next.getStringExtra("Video_Id"));
        assertEquals("South Indian", next.getStringExtra("Type"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void recommendedAndCastShowTheNodeOnceAndStopFollowingItWhenClosed() throws Exception {
        JSONObject movie = catalogue("South Movie").get(0);
        // A controller is kept so the test can destroy the activity later.
        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class, detailIntent(movie, "South Indian")).setup();
        RecyclerView recommended = detail.get().findViewById(R.id.rcvRecommended);
        RecyclerView cast = detail.get().findViewById(R.id.rcvCasts);
        // Lets the first load of both lists land before the database changes.
        idle(100);
        // A second movie with the same Casts: one more recommendation, its cast shown too.
        changeDatabase("South Movie/added", movie);
        // The added copy adds one recommendation (2 to 3) and, sharing Casts, its two cast members
        // (2 to 4).
        assertEquals(3, recommended.getAdapter().getItemCount());
        assertEquals(4, cast.getAdapter().getItemCount());

        detail.destroy();
        changeDatabase("South Movie/added", null);
        // After destroy, removing the copy leaves both counts at 3 and 4, so the screen no longer
        // follows the node.
        assertEquals(3, recommended.getAdapter().getItemCount());
        assertEquals(4, cast.getAdapter().getItemCount());
    }

    @Test
    public void castRowHoldsOnlyTheMovieWithThatCastsAndAnUnknownTypeShowsNothing() throws Exception {
        JSONObject movie = catalogue("Bollywood Movie").get(1);
        Activity detail = detail(movie, "Bollywood");
        // Only this movie's one cast member appears, although other Bollywood entries exist.
        assertEquals(castOf(movie), rows((RecyclerView) detail.findViewById(R.id.rcvCasts), R.id.txtCastName, 1));

        detail = detail(movie, "Western");
        // Half a second of looper time with no adapter set on either list.
        idle(500);
        assertNull(((RecyclerView) detail.findViewById(R.id.rcvRecommended)).getAdapter());
        assertNull(((RecyclerView) detail.findViewById(R.id.rcvCasts)).getAdapter());
    }

    @Test
    public void buttonsOpenTheirLinks() throws Exception {
        Activity detail = detail(catalogue("Action Movie").get(0), "Action");
        int[] buttons = {R.id.telegramJoin_linearlayout, R.id.requestMovie_telegram_Linear_layout, R.id.cardNative};
        // Both the request button and the native card open the same link.
        String[] links = {"qurekalink", "qurekalink1", "qurekalink1"};
        for (int i = 0; i < buttons.length; i++) {
            detail.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes each intent, so every click is checked against its
            // own.
            assertEquals(sampleEntry().getString(links[i]), shadowOf(detail).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void watchPlaysTheMovieFullScreenWithTheDatabaseKey() throws Exception {
        JSONObject movie = catalogue("Trailers").get(1);
        Activity detail = detail(movie, "Trailers");
        detail.findViewById(R.id.txtWatch).performClick();
        Intent watch = shadowOf(detail).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(movie.getString("Video_Id"), watch.getStringExtra("Video_Id"));

        Activity player = start(watch);
        idle(100);
        // After the player starts, ytkey holds the sample settings' key.
        assertEquals("sample-youtube-key", Guide_AppClass.ytkey);
        // The player view's first child is a TextView whose text names the loaded video and
        // whether it plays full screen.
        TextView screen = (TextView) ((ViewGroup) player.findViewById(R.id.youtube_player_view)).getChildAt(0);
        assertEquals("Video " + movie.getString("Video_Id") + " (full screen)", screen.getText().toString());

        // Back asks first, and only the positive button finishes the player.
        player.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(player.isFinishing());
    }

    @Test
    public void playerWithoutAKeyLoadsNothing() {
        String key = Guide_AppClass.ytkey;
        // ytkey is static and shared across tests, so it is restored in finally.
        Guide_AppClass.ytkey = "";
        try {
            Activity player = start(new Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity.class).putExtra("Video_Id", "x"));
            idle(100);
            TextView screen = (TextView) ((ViewGroup) player.findViewById(R.id.youtube_player_view)).getChildAt(0);
            // Empty text means no video was loaded without a key.
            assertEquals("", screen.getText().toString());
        } finally {
            Guide_AppClass.ytkey = key;
        }
    }
}
