/*
 * Robolectric tests of the dashboard: tab count, titles and label colours, the saved-status lists
 * and the viewer they launch, a closed tip staying hidden on the next launch, and the two menu
 * items. The lists are reached through the child fragments of the dashboardContainer fragment, so
 * the tests assume their order follows StatusTabs.sources.
 */
package com.ralnerel.vitmateapp.activity;

import static com.ralnerel.vitmateapp.activity.SplashActivityTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.utility.StatusPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.IOException;

import app.fragments.media.StatusTabs;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Resolves a colour resource so it can be compared with a label's current text colour.
     */
    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    /**
     * Assumes each tab's custom view is a TextView.
     */
    private static int labelColor(TabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView()).getCurrentTextColor();
    }

    @Test
    public void savedStatusesShowInTabsAndOpenInViewer() throws IOException {
        // Paths are set and the file made before the activity starts, so the first load of the
        // whatsapp list already finds it.
        StatusPaths.init(RuntimeEnvironment.getApplication());
        File folder = new File(StatusPaths.basePath + "whatsapp");
        folder.mkdirs();
        new File(folder, "saved.jpg").createNewFile();
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);

        TabLayout tabs = dashboard.findViewById(R.id.tabWaStatus);
        assertEquals(StatusTabs.sources.length, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(StatusTabs.titles[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        // The first tab starts selected, the second unselected.
        assertEquals(color(R.color.tabSelectedIconColor), labelColor(tabs, 0));
        assertEquals(color(R.color.tabUnselectedIconColor), labelColor(tabs, 1));

        Fragment saved = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardContainer);
        GridView list = saved.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.gridStatus);
        // Only saved.jpg is in the whatsapp saved folder, so one item.
        assertEquals(1, list.getAdapter().getCount());
        GridView missingFolder = saved.getChildFragmentManager().getFragments().get(1).requireView().findViewById(R.id.gridStatus);
        // The second list's saved folder is never made here, so listFiles gives null and the list
        // is empty.
        assertEquals(0, missingFolder.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent viewer = shadowOf(dashboard).getNextStartedActivity();
        assertStarted(WhatsappFullScreenStatusActivity.class, viewer);
        assertEquals("whatsapp", viewer.getStringExtra("what"));
        assertEquals(0, viewer.getIntExtra("pos", -1));
        // 1 marks the saved folder, the value the dashboard lists use.
        assertEquals(1, viewer.getIntExtra("selectedValue", -1));

        // Selecting the second tab swaps the two colours.
        tabs.getTabAt(1).select();
        assertEquals(color(R.color.tabUnselectedIconColor), labelColor(tabs, 0));
        assertEquals(color(R.color.tabSelectedIconColor), labelColor(tabs, 1));
    }

    @Test
    public void closedTipStaysHidden() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        dashboard.findViewById(R.id.imgCloseTip).performClick();
        assertEquals(View.GONE, dashboard.findViewById(R.id.clWhatsappTip).getVisibility());
        // A second activity must read the closed flag from preferences, so the tip is gone from
        // the start.
        DashboardActivity again = Robolectric.setupActivity(DashboardActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.clWhatsappTip).getVisibility());
    }

    @Test
    public void menuOpensCleanerAndSettings() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        // Calling the handler directly with a RoboMenuItem tests the item ids without opening the
        // menu.
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_cleaner));
        assertStarted(WhatsappCleanerActivity.class, shadowOf(dashboard).getNextStartedActivity());
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertStarted(SettingActivity.class, shadowOf(dashboard).getNextStartedActivity());
    }
}
