/*
 * Tests the viewer against the WhatsApp status folder, which setUp fills with a sub-folder, a
 * .nomedia file and three files of rising modification time. The viewer's AsyncTask work runs
 * inline after setUp. The last test instead holds the task back until the activity is destroyed.
 */
package com.ralnerel.vitmateapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.utility.StatusPaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class WhatsappFullScreenStatusActivityTest {
    private File folder;

    @Before
    public void makeStatusFolder() throws IOException {
        // Runnable::run executes each task on the calling thread right away.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StatusPaths.init(RuntimeEnvironment.getApplication());
        folder = new File(StatusPaths.whatsappStatusPath);
        // The sub-folder and .nomedia must be filtered out, leaving three pages.
        new File(folder, "sub").mkdirs();
        new File(folder, ".nomedia").createNewFile();
        String[] names = {"old.jpg", "clip.mp4", "new.jpg"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            Files.write(file.toPath(), names[i].getBytes());
            // Times 1,000,000, 2,000,000 and 3,000,000 ms give the newest-first order new.jpg,
            // clip.mp4, old.jpg.
            file.setLastModified(1_000_000L * (i + 1));
        }
    }

    /**
     * Sends the same extras the status lists send.
     */
    private static ActivityController<WhatsappFullScreenStatusActivity> viewer(int selectedValue, int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhatsappFullScreenStatusActivity.class)
                .putExtra("selectedValue", selectedValue).putExtra("what", "whatsapp").putExtra("pos", pos);
        return Robolectric.buildActivity(WhatsappFullScreenStatusActivity.class, intent).setup();
    }

    private ViewPager open(int selectedValue, int pos) {
        WhatsappFullScreenStatusActivity viewer = viewer(selectedValue, pos).get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer.findViewById(R.id.pagerFullScreenStatus);
    }

    private static View page(ViewPager pager, int position) {
        // instantiateItem returns the page's fragment, whose view holds the controls.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).requireView();
    }

    @Test
    public void pagesFolderNewestFirstAndSavesStatus() {
        // Start at position 2, which is old.jpg, the oldest file.
        ViewPager pager = open(0, 2);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, page(pager, 0).findViewById(R.id.imgFullScreenStatus).getVisibility());
        assertEquals(View.VISIBLE, page(pager, 1).findViewById(R.id.videoFullScreenStatus).getVisibility());

        // Saving from page 2 copies old.jpg into the saved whatsapp folder.
        page(pager, 2).findViewById(R.id.btnSaveStatus).performClick();
        assertTrue(new File(StatusPaths.basePath + "whatsapp", "old.jpg").exists());

        ViewPager saved = open(1, 0);
        // The saved folder now holds only old.jpg, and source 1 hides the save button.
        assertEquals(1, saved.getAdapter().getCount());
        assertEquals(View.GONE, page(saved, 0).findViewById(R.id.btnSaveStatus).getVisibility());
    }

    @Test
    public void shownVideoPageStartsItsPlayer() {
        ViewPager pager = open(0, 0);
        JzvdStd player = page(pager, 1).findViewById(R.id.videoFullScreenStatus);
        // The neighbouring video page is built but not started until it is shown.
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing page 1 must start its player, through onPageVisible.
        assertNotEquals(Jzvd.STATE_NORMAL, player.state);
    }

    @Test
    public void leavingBeforeTheListingEndsSetsUpNoPager() {
        List<Runnable> listing = new ArrayList<>();
        // Tasks are collected instead of run, so the listing can finish after destroy.
        ShadowPausedAsyncTask.overrideExecutor(listing::add);
        ActivityController<WhatsappFullScreenStatusActivity> viewer = viewer(0, 0);
        viewer.pause().stop().destroy();
        listing.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        // A listing result arriving after destroy must leave the pager without an adapter.
        assertNull(((ViewPager) viewer.get().findViewById(R.id.pagerFullScreenStatus)).getAdapter());
    }
}
