package com.galsatro.stargoldliveiton.gowatchnow;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.startup.InitializationProvider;

import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import settingsfeed.SettingsFeedServer;

/**
 * What the start and the tests share: the settings-feed stand-in on this machine, serving a copy
 * of stubs/data/settings.json that a test may change (the sample comes back after each test); the
 * app started as a launcher starts it; and the main looper run until something happens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    /**
     * These are static and so shared by every test class in the JVM. The file and the server are
     * set up once.
     */
    private static File settingsFile;
    private static File databaseFile;
    private static JSONObject database;

    public interface Condition {
        boolean holds();
    }

    @BeforeClass
    public static void pointAppAtThisMachine() throws IOException {
        // @BeforeClass runs for each test class. The null check keeps a single server and a single
        // property for the whole run.
        if (settingsFile == null) {
            settingsFile = File.createTempFile("settings", ".json");
            settingsFile.deleteOnExit();
            restoreSettings();
            System.setProperty("guide.settings.url", new SettingsFeedServer(settingsFile).url());
        }
    }

    @After
    public void restoreSampleSettings() throws IOException {
        restoreSettings();
        // Dropping the copy and clearing the property put the next test back on the unchanged
        // sample database.
        database = null;
        System.clearProperty("firebase.database.file");
    }

    private static void restoreSettings() throws IOException {
        Files.copy(new File("stubs/data/settings.json").toPath(), settingsFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * The sample settings' "app" entry, for a test to change and serve.
     */
    public static JSONObject sampleEntry() throws Exception {
        return sample("settings.json").getJSONArray("app").getJSONObject(0);
    }

    private static JSONObject sample(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File("stubs/data", name).toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Puts a value at a path under "OTT Movie" (null removes it) in the database that the stand-in
     * serves from now on, a copy of the sample, and has the stand-in push the change to the
     * listeners still attached.
     */
    public static void changeDatabase(String path, Object value) throws Exception {
        // The copy is made on the first change. Later changes in the same test add to it.
        if (database == null) {
            database = sample("database.json");
            databaseFile = File.createTempFile("database", ".json");
            databaseFile.deleteOnExit();
        }
        JSONObject node = database.getJSONObject("OTT Movie");
        // Every key but the last must name an existing object, or getJSONObject throws. A null
        // value makes put remove the last key.
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.getJSONObject(keys[i]);
        }
        node.put(keys[keys.length - 1], value);
        Files.write(databaseFile.toPath(), database.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", databaseFile.getPath());
        FirebaseDatabase.getInstance().goOnline();
        idle(100);
    }

    /**
     * The entries of a node of the sample database (under "OTT Movie"), in key order.
     */
    public static ArrayList<JSONObject> catalogue(String node) throws Exception {
        return entries(sample("database.json").getJSONObject("OTT Movie").getJSONObject(node));
    }

    /**
     * The entries of a node, in key order, as the database lists its children.
     */
    public static ArrayList<JSONObject> entries(JSONObject entries) throws Exception {
        // TreeSet sorts the keys as strings, so "10" comes before "2".
        TreeSet<String> keys = new TreeSet<>();
        for (Iterator<String> it = entries.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        ArrayList<JSONObject> list = new ArrayList<>();
        for (String key : keys) {
            list.add(entries.getJSONObject(key));
        }
        return list;
    }

    /**
     * The field of each entry of a database node, in key order.
     */
    public static ArrayList<String> catalogue(String node, String field) throws Exception {
        ArrayList<String> values = new ArrayList<>();
        for (JSONObject entry : catalogue(node)) {
            values.add(entry.getString(field));
        }
        return values;
    }

    /**
     * The texts of the TextViews with the given id in each row of a list, once it has them all.
     */
    public static ArrayList<String> rows(final RecyclerView list, int textId, final int count) {
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                // Waiting for the holder at the last position means every row has been bound. With
                // count 0 there is no holder to wait for.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count
                        && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null);
            }
        });
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    public static void click(RecyclerView list, int position) {
        // The position must already be laid out, or there is no holder to click.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Serves the given entries from now on and has the app fetch its settings again.
     */
    public static void serveSettings(JSONObject... entries) throws Exception {
        // For example, two entries give {"app":[e1,e2]}, and none give {"app":[]}.
        StringBuilder json = new StringBuilder("{\"app\":[");
        for (int i = 0; i < entries.length; i++) {
            json.append(i == 0 ? "" : ",").append(entries[i]);
        }
        Files.write(settingsFile.toPath(), json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        // The flag and the preferences are cleared first. Otherwise waitForSettings would find the
        // old ad_type key and return before the new fetch lands.
        Guide_AppClass.isDataComplete = false;
        Guide_AppClass.preferences.edit().clear().commit();
        ((Guide_AppClass) RuntimeEnvironment.getApplication()).getdataset();
    }

    /**
     * Waits for the settings this app instance asked for at its start (or after serveSettings).
     */
    public static void waitForSettings() {
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                return Guide_AppClass.preferences.contains(Guide_AppClass.ad_type);
            }
        });
    }

    /**
     * The host's part (the androidx.startup provider), then the launcher activity.
     */
    public static Activity launch() {
        // The provider is set up before the activity, as the host does at start.
        Robolectric.setupContentProvider(InitializationProvider.class, BuildConfig.APPLICATION_ID + ".androidx-startup");
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Creates and resumes the activity the intent names, as the system does for startActivity.
     */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until some activity is started; its intent.
     */
    public static Intent nextStarted() {
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, until the condition holds.
     */
    public static void idleUntil(Condition condition) {
        // The 15 s limit is wall-clock time, not looper time. Each round advances the looper clock
        // by 100 ms and really sleeps for 10 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle(100);
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        try {
            // The real pause gives threads outside the main looper time to deliver what they
            // posted.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    public static File screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The window must already be laid out. createBitmap throws for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The "target" directory must exist.
        File out = new File("target", name);
        FileOutputStream stream = new FileOutputStream(out);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        return out;
    }
}
