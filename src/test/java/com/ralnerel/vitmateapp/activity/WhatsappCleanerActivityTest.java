/*
 * Tests the cleaner against empty files in the WhatsApp and Business status folders: tab titles,
 * one list per app, a tap that opens the viewer for an app folder, a long press that deletes the
 * file and reloads, and a toolbar back arrow that finishes the activity.
 */
package com.ralnerel.vitmateapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.utility.StatusPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WhatsappCleanerActivityTest {

    /**
     * Makes the folder if needed and an empty file in it; only names and kinds matter to the
     * lists.
     */
    private static File statusFile(String folder, String name) throws IOException {
        new File(folder).mkdirs();
        File file = new File(folder, name);
        file.createNewFile();
        return file;
    }

    /**
     * Reaches the list of the activity's fragment at the given index, assumed to match the tab
     * order.
     */
    private static GridView list(WhatsappCleanerActivity cleaner, int index) {
        return cleaner.getSupportFragmentManager().getFragments().get(index).requireView().findViewById(R.id.gridStatus);
    }

    @Test
    public void listsBothAppsStatusesAndDeletesOnLongPress() throws IOException {
        StatusPaths.init(RuntimeEnvironment.getApplication());
        File status = statusFile(StatusPaths.whatsappStatusPath, "a.jpg");
        statusFile(StatusPaths.whatsappBusinessStatusPath, "b.jpg");
        statusFile(StatusPaths.whatsappBusinessStatusPath, "c.mp4");
        WhatsappCleanerActivity cleaner = Robolectric.setupActivity(WhatsappCleanerActivity.class);

        TabLayout tabs = cleaner.findViewById(R.id.tabWaStatus);
        assertEquals("Whatsapp", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Whatsapp Business", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        GridView whatsapp = list(cleaner, 0);
        assertEquals(1, whatsapp.getAdapter().getCount());
        // The Business folder holds b.jpg and c.mp4; videos are listed too, so two.
        assertEquals(2, list(cleaner, 1).getAdapter().getCount());

        whatsapp.performItemClick(null, 0, 0);
        Intent viewer = shadowOf(cleaner).getNextStartedActivity();
        // 0 marks an app's own folder, where long press deletes.
        assertEquals(0, viewer.getIntExtra("selectedValue", -1));
        assertEquals("whatsapp", viewer.getStringExtra("what"));

        // The listener is called directly: it deletes a.jpg at position 0, then reloads the now
        // empty folder.
        whatsapp.getOnItemLongClickListener().onItemLongClick(whatsapp, null, 0, 0);
        assertFalse(status.exists());
        assertEquals(0, whatsapp.getAdapter().getCount());
    }

    @Test
    public void backArrowFinishes() {
        WhatsappCleanerActivity cleaner = Robolectric.setupActivity(WhatsappCleanerActivity.class);
        Toolbar toolbar = cleaner.findViewById(R.id.toolbar);
        // The navigation arrow is the toolbar's ImageButton child, so clicking it should finish
        // the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(cleaner.isFinishing());
    }
}
