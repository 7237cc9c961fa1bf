/*
 * Plays one video from a URL passed in the fragment's arguments, with its own play/pause button,
 * seek bar and elapsed/remaining time labels. onCreateView binds the views and gives the URI to
 * the VideoView. Once the video is prepared, the seek bar range and remaining time are set from
 * the duration and a preview image is loaded. Pressing play hides the preview and starts
 * progressRunnable, which reposts itself while the video plays so the seek bar and elapsed label
 * follow the position. User drags on the seek bar seek the video, and hiding the page pauses
 * playback.
 */
package app.fragments.media;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.activity.PlayvideosActivity;

import app.ads.AdManager;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideoPlayerFragment extends Fragment {
    VideoView videoView;
    ImageView playbtn;
    ImageView fullscreen;
    private SeekBar seekBar;
    private String videoUrl;
    /**
     * Reads the position in milliseconds, which matches the seek bar's max set in onPrepared. It
     * reposts itself every 300 ms only while isPlaying is true, so the loop ends by itself after a
     * pause or completion, and the play button restarts it.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (seekBar != null) {
                seekBar.setProgress(videoView.getCurrentPosition());
                int currentTime = videoView.getCurrentPosition() / 1000;
                // Minutes and seconds, two digits each: 7 s shows "00:07" and 75 s shows "01:15".
                startduration.setText(String.format("%02d:%02d", currentTime / 60, currentTime % 60));
            }
            // The check comes after the update, so one last update still runs when playback has
            // just stopped.
            if (videoView.isPlaying()) {
                seekBar.postDelayed(progressRunnable, 300);
            }
        }

    };
    ImageView previewImage;
    TextView startduration;
    TextView txtEnd;
    /**
     * The same key is written by newInstance and read back in onCreateView.
     */
    public static String VIDEO_URL = "videoUrl";

    /**
     * Keeps the URL in the arguments bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static VideoPlayerFragment newInstance(String videoUrl) {
        Bundle args = new Bundle();
        args.putString(VIDEO_URL, videoUrl);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments() is only non-null when the fragment was built through newInstance.
        videoUrl = getArguments().getString(VIDEO_URL);
        View view = inflater.inflate(R.layout.fragment_video_play, container, false);
        videoView = view.findViewById(R.id.vdo_ContentVideo);
        previewImage = view.findViewById(R.id.imgpreview);
        playbtn = view.findViewById(R.id.imageplay);
        fullscreen = view.findViewById(R.id.fullscreen);
        seekBar = view.findViewById(R.id.seekBar);
        startduration = view.findViewById(R.id.txtstart);
        txtEnd = view.findViewById(R.id.txtend);
        // The host must be a PlayvideosActivity or the cast throws a ClassCastException.
        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PlayvideosActivity) getActivity()).toggleFullscreen();
            }
        });

        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    playbtn.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    videoView.pause();
                } else {
                    // An ad is requested every time playback starts or resumes, before the video
                    // starts.
                    AdManager.getInstance(getContext()).showAd();
                    playbtn.setImageResource(R.drawable.ic_pause_black_24dp);
                    previewImage.setVisibility(View.GONE);
                    videoView.start();
                    // Runs once straight away to update the labels and begin the 300 ms repost
                    // loop.
                    progressRunnable.run();
                }

            }
        });

        if (videoView != null) {
            Uri uri = Uri.parse(videoUrl);
            MediaController mediaController = new MediaController(getActivity());
            mediaController.setAnchorView(videoView);
            mediaController.setMediaPlayer(videoView);
            videoView.setVideoURI(uri);
            videoView.requestFocus();

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoView.seekTo(0);
                    // The max is in milliseconds, so progress values map directly to seekTo
                    // positions.
                    seekBar.setMax(videoView.getDuration());
                    // Remaining time in minutes and seconds. For example, a 75000 ms duration at
                    // position 0 gives "01:15".
                    int remainingTime = videoView.getDuration() - videoView.getCurrentPosition();
                    remainingTime = remainingTime / 1000;
                    txtEnd.setText(String.format("%02d:%02d", remainingTime / 60, remainingTime % 60));
                    // The same URL used for playback is loaded into the preview image.
                    Glide.with(getContext()).load(videoUrl).into(previewImage);
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Rewinds and shows the play icon, so the next tap starts again from the
                    // beginning.
                    videoView.seekTo(0);
                    startduration.setText("00");
                    playbtn.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                }
            });


        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progressRunnable's setProgress calls also reach this listener with fromUser
                // false. Without the check, every tick would seek the video to its own position.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {

            // Pauses when the pager hides this page. progressRunnable then stops reposting because
            // isPlaying turns false.
            if (videoView != null && videoView.isPlaying()) {
                playbtn.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                videoView.pause();
            }
        }
    }

}
