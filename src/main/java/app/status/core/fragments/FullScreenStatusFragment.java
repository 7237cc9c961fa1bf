/*
 * newInstance stores only the source and the item's path. onCreateView turns that path into either
 * a JzvdStd player or a Glide image, hiding the other view, and offers saving for source 0. A
 * pager host calls onPageVisible, which starts playback only on video pages because videoPlayer
 * stays null for images.
 */
package app.status.core.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.activity.WhatsappFullScreenStatusActivity;
import com.ralnerel.vitmateapp.model.StatusItem;
import com.ralnerel.vitmateapp.utility.StatusPaths;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import app.status.core.listeners.PageVisibleListener;
import cn.jzvd.JzvdStd;

/**
 * One status shown full screen: an image, or a video that starts when its page is shown. A status
 * from an app's own folder (selectedSource 0) can be saved to the saved statuses.
 */
public class FullScreenStatusFragment extends Fragment implements PageVisibleListener {
    /**
     * Set only for .mp4 files; null marks an image page.
     */
    private JzvdStd videoPlayer;

    public static FullScreenStatusFragment newInstance(int selectedSource, StatusItem item) {
        Bundle args = new Bundle();
        args.putInt("selectedSource", selectedSource);
        args.putString("path", item.getPath());
        FullScreenStatusFragment fragment = new FullScreenStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        File file = new File(getArguments().getString("path"));
        View root = inflater.inflate(R.layout.fragment_full_screen_status, container, false);
        ImageView image = root.findViewById(R.id.imgFullScreenStatus);
        JzvdStd video = root.findViewById(R.id.videoFullScreenStatus);
        // The check ignores case, so "Clip.MP4" plays as video while any other extension, such as
        // ".mov", goes to Glide as an image.
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".mp4")) {
            image.setVisibility(View.GONE);
            videoPlayer = video;
            // setUp only prepares the player; playback waits for onPageVisible, so pages the pager
            // builds ahead of time stay silent.
            videoPlayer.setUp(file.getAbsolutePath(), "");
        } else {
            video.setVisibility(View.GONE);
            Glide.with(this).load(file).into(image);
        }
        View save = root.findViewById(R.id.btnSaveStatus);
        if (getArguments().getInt("selectedSource") == 0) {
            save.setOnClickListener(v -> save(file));
        } else {
            save.setVisibility(View.GONE);
        }
        return root;
    }

    private void save(File file) {
        // The host must be WhatsappFullScreenStatusActivity; a statusType of "whatsapp", for
        // example, targets basePath plus "whatsapp".
        File folder = new File(StatusPaths.basePath + ((WhatsappFullScreenStatusActivity) getActivity()).statusType);
        try {
            // If the folder cannot be made, the copy below throws and the failure toast shows.
            folder.mkdirs();
            // REPLACE_EXISTING makes a second save of the same file overwrite the earlier copy
            // instead of failing.
            Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            Toast.makeText(getContext(), R.string.status_saved, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(getContext(), R.string.status_not_saved, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageVisible() {
        if (videoPlayer != null) {
            videoPlayer.startVideo();
        }
    }
}
