package com.galsatro.stargoldliveiton.gowatchnow;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README: the start command): the settings feed and the
 * database stand-ins on this machine, the launcher activity, and whatever it hands off to. Prints
 * the activity reached and writes its screenshot to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppHarness {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        System.out.println("Started " + splash.getClass().getName());
        // This starts whatever the launcher handed off to.
        Activity reached = start(nextStarted());
        // One second of looper time passes so the reached screen can fill in before the
        // screenshot.
        idle(1000);
        System.out.println("Reached " + reached.getClass().getName());
        System.out.println("Screenshot " + screenshot(reached, "start.png").getPath());
    }
}
