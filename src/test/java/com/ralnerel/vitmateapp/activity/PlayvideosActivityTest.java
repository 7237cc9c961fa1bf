/*
 * Launches PlayvideosActivity with a file URI and checks, through Robolectric's VideoView shadow,
 * four things. The URI reaches the VideoView, preparing fills the end time and seek bar, the play
 * button toggles playback and its icon, and the fullscreen button toggles orientation.
 */
package com.ralnerel.vitmateapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralnerel.vitmateapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayvideosActivityTest {

    @Test
    public void playsPausesAndGoesFullScreen() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/clip.mp4"), RuntimeEnvironment.getApplication(), PlayvideosActivity.class);
        PlayvideosActivity player = Robolectric.buildActivity(PlayvideosActivity.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.vdo_ContentVideo);
        ShadowVideoView shadowVideo = shadowOf(video);
        // The intent's data string is handed on unchanged.
        assertEquals("file:///sdcard/clip.mp4", shadowVideo.getVideoURIString());

        // The shadow plays no media, so the duration is set by hand and the prepared listener is
        // called directly.
        shadowVideo.setDuration(45000);
        shadowVideo.getOnPreparedListener().onPrepared(null);
        // 45000 ms is 45 seconds, shown as "00:45".
        assertEquals("00:45", ((TextView) player.findViewById(R.id.txtend)).getText().toString());
        assertEquals(45000, ((SeekBar) player.findViewById(R.id.seekBar)).getMax());

        ImageView play = player.findViewById(R.id.imageplay);
        play.performClick();
        assertTrue(video.isPlaying());
        // getCreatedFromResId tells which drawable resource the button now shows.
        assertEquals(R.drawable.ic_pause_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId());

        player.findViewById(R.id.fullscreen).performClick();
        // From the default orientation the first click goes to landscape and the second back to
        // portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        player.findViewById(R.id.fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
    }
}
