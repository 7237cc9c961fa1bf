/*
 * Passes the launching intent's data string to a new VideoPlayerFragment, and offers
 * toggleFullscreen, which flips between portrait and landscape full screen.
 */
package com.ralnerel.vitmateapp.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnerel.vitmateapp.R;

import app.fragments.media.VideoPlayerFragment;

/**
 * Plays the video that Android opens the app with (its intent's data) in a VideoPlayerFragment.
 */
public class PlayvideosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playvideos);
        // On recreation the fragment manager restores the existing player; without this check it
        // would be replaced by a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.videoContainer, VideoPlayerFragment.newInstance(getIntent().getDataString()))
                    .commit();
        }
    }

    /**
     * Switches between full screen in landscape and the normal portrait view.
     */
    public void toggleFullscreen() {
        // The requested orientation, not the current one, decides: any value other than landscape,
        // including the unspecified default, leads to landscape full screen.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
