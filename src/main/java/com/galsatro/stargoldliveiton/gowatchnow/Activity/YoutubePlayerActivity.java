/*
 * Plays one video full screen with the YouTube Android Player API. onCreate lets the layout draw
 * under a transparent status bar, reads the "Video_Id" extra and initializes the player view with
 * Guide_AppClass.ytkey. On success the player loads that id and switches to full screen. The
 * immersive flags are applied again on each window focus change, and back asks for confirmation
 * before finishing.
 */
package com.galsatro.stargoldliveiton.gowatchnow.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.galsatro.stargoldliveiton.gowatchnow.R;
import com.galsatro.stargoldliveiton.gowatchnow.adutils.Guide_AppClass;

public class YoutubePlayerActivity extends YouTubeBaseActivity {
    private YouTubePlayer youTubePlayer1;
    private String videoID;
    private YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        // Lets content extend under the status bar; FLAG_TRANSLUCENT_STATUS is cleared next so
        // that the transparent status bar colour set after it takes effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Null when the extra is missing; the value is passed unchanged to loadVideo.
        videoID = getIntent().getStringExtra("Video_Id");

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        initializeYoutubePlayer();
    }

    private void initializeYoutubePlayer() {
        try {
            // Initialization is asynchronous and the listener runs later, so videoID has to be set
            // before this call, as onCreate does.
            youTubePlayerView.initialize(Guide_AppClass.ytkey, new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    youTubePlayer1 = youTubePlayer;
                    if (youTubePlayer != null) {
                        youTubePlayer.loadVideo(videoID);
                        youTubePlayer.setFullscreen(true);

                    }
                }

                // Failures are ignored, so nothing is shown to the user when the player cannot
                // start.
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets or clears the given bits on the window's current attributes and writes them back; for
     * example, flags 0b0110 with bits 0b0100 and on false become 0b0010.
     */
    public static void setWindowFlag(final Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (on) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on each focus change because the system can reset these flags, for example
        // after a dialog; sticky immersive mode keeps the navigation bar hidden and reveals it
        // only briefly on a swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onBackPressed() {

        // The dialog cannot be cancelled, so the user must pick a button: the negative one only
        // dismisses it, and the positive one finishes the activity.
        new AlertDialog.Builder(YoutubePlayerActivity.this, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.exitText))
                .setCancelable(false)
                .setNegativeButton(R.string.exitNo, null)
                .setPositiveButton(R.string.exitYes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();

    }


}
