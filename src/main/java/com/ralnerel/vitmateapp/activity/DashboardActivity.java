/*
 * onCreate sets up StatusPaths first so the status lists in activity_dashboard find their folders
 * when they load, then inflates the layout. The options menu starts the cleaner or settings screen
 * for its two items and hands any other item to the superclass.
 */
package com.ralnerel.vitmateapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.utility.StatusPaths;

/**
 * The main screen: the saved statuses in tabs (WhatsappStatusFragment, set in the layout), and a
 * menu that opens the WhatsApp cleaner and the settings.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusPaths.init(this);
        setContentView(R.layout.activity_dashboard);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_cleaner) {
            startActivity(new Intent(this, WhatsappCleanerActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
