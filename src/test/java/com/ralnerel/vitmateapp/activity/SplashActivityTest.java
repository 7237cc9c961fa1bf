/*
 * Tests how SplashActivity leads on: after its timed animations it starts the dashboard and
 * finishes, while a back press during them starts nothing. A storage grant in the permission
 * callback starts the dashboard, and a saved dark value sets night mode on create.
 */
package com.ralnerel.vitmateapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;
import com.ralnerel.vitmateapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.fragments.media.StatusTabs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Only the target class is compared, not extras or flags; DashboardActivityTest uses it too.
     */
    static void assertStarted(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashEndsInDashboardAfterItsAnimations() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the paused main looper three seconds, running the delayed posts that fall in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertStarted(DashboardActivity.class, next);
        assertTrue(splash.isFinishing());
        // Building the dashboard from the started intent checks that it comes up with one tab per
        // title.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        assertEquals(StatusTabs.titles.length, ((TabLayout) dashboard.findViewById(R.id.tabWaStatus)).getTabCount());
    }

    @Test
    public void backDuringAnimationsOpensNoDashboard() {
        // With write access already granted no permission request is made, so only the back press
        // decides.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storageGrantOpensDashboard() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // 1 is PermissionHelper.REQUEST_CODE.
        assertEquals(1, request.requestCode);
        splash.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertStarted(DashboardActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void savedDarkValueTurnsNightModeOn() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // commit writes synchronously, so the value is stored before the splash is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("dark_mode", "dark").commit();
        Robolectric.buildActivity(SplashActivity.class).create();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
