/*
 * Looks up the stored dark_mode string, or the default value resource, in R.array.dark_mode_values
 * and applies the MODES entry at the same index as the app's default night mode.
 */
package com.ralnerel.vitmateapp.utility;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.ralnerel.vitmateapp.R;

import java.util.Arrays;

/**
 * Applies the saved dark-mode setting.
 */
public final class ThemeHelper {
    // In the order of R.array.dark_mode_values: follow system, no, yes, auto battery.
    private static final int[] MODES = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO,
            AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY};

    private ThemeHelper() {
    }

    public static void apply(Activity activity) {
        String mode = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(activity.getString(R.string.dark_mode), activity.getString(R.string.dark_mode_def_value));
        int index = Arrays.asList(activity.getResources().getStringArray(R.array.dark_mode_values)).indexOf(mode);
        // A value missing from the array gives -1 and leaves the night mode unchanged; MODES needs
        // one entry per array value.
        if (index >= 0) {
            AppCompatDelegate.setDefaultNightMode(MODES[index]);
        }
    }
}
