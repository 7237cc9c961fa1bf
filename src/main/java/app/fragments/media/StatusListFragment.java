/*
 * onCreateView reads back what withArguments stored and builds a grid over the files field, wiring
 * taps and, for selectedValue 0, long presses. loadFiles runs on every resume and after each
 * delete. It resolves the folder from selectedValue and what, then refills files in place before
 * notifying the adapter.
 */
package app.fragments.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.activity.WhatsappFullScreenStatusActivity;
import com.ralnerel.vitmateapp.utility.StatusPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files of one status folder as thumbnails, newest first. selectedValue 1 is a folder of
 * saved statuses, 0 the status folder of an app itself. A tap opens the file in the full-screen
 * viewer; in an app's own folder a long press deletes it.
 */
public class StatusListFragment extends Fragment {
    /**
     * The adapter is built over this very list, so it is cleared and refilled, never reassigned.
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<File> adapter;
    private int selectedValue;
    private String what;

    /**
     * Returns this for chaining; onCreateView reads both values, so this or withType must run
     * before the view is created.
     */
    public StatusListFragment withArguments(int selectedValue, String what) {
        Bundle args = new Bundle();
        args.putInt("selectedValue", selectedValue);
        args.putString("what", what);
        setArguments(args);
        return this;
    }

    /**
     * type "wa" lists WhatsApp's statuses, "wb" WhatsApp Business's.
     */
    public StatusListFragment withType(String type, String second) {
        // type must not be null; any value other than "wb" gives the WhatsApp folder.
        return withArguments(0, type.equals("wb") ? "whatsappb" : "whatsapp");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        selectedValue = getArguments().getInt("selectedValue");
        what = getArguments().getString("what");
        View root = inflater.inflate(R.layout.fragment_status_list, container, false);
        GridView grid = root.findViewById(R.id.gridStatus);
        grid.setEmptyView(root.findViewById(R.id.txtNoStatus));
        adapter = new ArrayAdapter<File>(inflater.getContext(), R.layout.item_status, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Both a recycled and a fresh view are cast, so the root of item_status must be an
                // ImageView.
                ImageView thumbnail = (ImageView) (convertView != null ? convertView : inflater.inflate(R.layout.item_status, parent, false));
                Glide.with(StatusListFragment.this).load(getItem(position)).into(thumbnail);
                return thumbnail;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), WhatsappFullScreenStatusActivity.class);
            intent.putExtra("selectedValue", selectedValue);
            intent.putExtra("what", what);
            intent.putExtra("pos", position);
            startActivity(intent);
        });
        if (selectedValue == 0) {
            grid.setOnItemLongClickListener((parent, view, position, id) -> {
                // The folder is reread rather than the entry removed, so the grid shows what the
                // disk now holds.
                files.get(position).delete();
                loadFiles();
                return true;
            });
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading on each resume picks up files changed while the screen was hidden.
        loadFiles();
    }

    private void loadFiles() {
        String folder = StatusPaths.basePath + what;
        if (selectedValue == 0) {
            // Example: what "whatsappb" gives the Business status folder, "mojapp.in" the Moj
            // folder, anything else the WhatsApp one.
            folder = what.equals("whatsappb") ? StatusPaths.whatsappBusinessStatusPath
                    : what.equals("mojapp.in") ? StatusPaths.mojStatusPath : StatusPaths.whatsappStatusPath;
        }
        // listFiles gives null when the folder is missing, leaving the list empty so the grid
        // shows txtNoStatus.
        File[] found = new File(folder).listFiles();
        files.clear();
        if (found != null) {
            // the viewer lists the folder in this order and with this filter, so positions match
            Arrays.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : found) {
                // The test is on the whole path, so any entry whose path contains ".nomedia" is
                // skipped.
                if (!f.isDirectory() && !f.getAbsolutePath().contains(".nomedia")) {
                    files.add(f);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
