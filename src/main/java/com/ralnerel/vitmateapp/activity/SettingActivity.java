/*
 * Shows the preference screen in a nested fragment and turns changes of the dark-mode preference
 * into an app-wide night mode. The activity listens on the default shared preferences from
 * onCreate until onDestroy, so a new choice takes effect while the screen is open. It also
 * supplies the summary for the dark-mode list, which the fragment attaches after inflating its
 * XML, so the fragment expects this activity as its host.
 */
package com.ralnerel.vitmateapp.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.ralnerel.vitmateapp.R;

public class SettingActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener , Preference.SummaryProvider<ListPreference> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // Runs on every onCreate, recreation included, so a restored fragment in the settings
        // container is swapped for a fresh one instead of being stacked on top.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();
        // Listens on the same default preferences the fragment writes to; the unregister in
        // onDestroy stops callbacks reaching a finished activity.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SettingActivity.this);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SettingActivity.this);
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the dark-mode key matters, compared case-insensitively. The stored value is matched
        // by position in dark_mode_values: 0 follows the system, 1 forces light, 2 forces dark, 3
        // follows battery saver. A missing value falls back to index 0, and an unmatched one
        // leaves the mode unchanged.
        String darkModeKey = getString(R.string.dark_mode);
        String defValue;
        if (key != null && key.equalsIgnoreCase(darkModeKey) && sharedPreferences != null) {
            String[] darkModeValues = getResources().getStringArray(R.array.dark_mode_values);
            defValue = darkModeValues[0];
            String value = sharedPreferences.getString(darkModeKey, defValue);
            if (value != null) {
                if (value.equalsIgnoreCase(darkModeValues[0])) {
                    //follow system default
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else if (value.equalsIgnoreCase(darkModeValues[1])) {
                    //disable dark mode
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else if (value.equalsIgnoreCase(darkModeValues[2])) {
                    //enable dark mode
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else if (value.equalsIgnoreCase(darkModeValues[3])) {
                    //auto battery mode
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
            }
        }
    }

    @Override
    public CharSequence provideSummary(ListPreference preference) {
        // Gives the dark-mode list the display text of its current value as summary; any other
        // preference gets the fixed text below.
        if (preference != null && preference.getKey().equals(getString(R.string.dark_mode))) {
            return preference.getEntry();
        }
        else {
            return "Unknown Preference";
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            // The dark-mode key must exist in root_preferences and the host must be a
            // SettingActivity, or these lines throw.
            ListPreference darkMode = findPreference(getString(R.string.dark_mode));
            darkMode.setSummaryProvider((SettingActivity) getActivity());
        }

    }
}
