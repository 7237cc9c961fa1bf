/*
 * Splash screen that applies the saved theme and night mode, starts a permission check, plays a
 * chained entrance animation and then hands over to the dashboard. Every step of the chain is
 * posted on one Handler. With animateLogo(10), the header is scheduled at 20 ms and starts at 520
 * ms, the subtitle at 720 ms, and the dashboard opens at 1220 ms. A granted permission result also
 * opens the dashboard, and the back button clears the Handler so no queued step fires after
 * leaving.
 */
package com.ralnerel.vitmateapp.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.appodeal.ads.Appodeal;
import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.utility.PermissionHelper;
import com.ralnerel.vitmateapp.utility.ThemeHelper;

public class SplashActivity extends AppCompatActivity {

    TextView headerText;
    TextView subText;
    ImageView newLogo, borderLogo;
    SplashActivity activity;
    /**
     * Shared by every delayed step, so one removeCallbacksAndMessages(null) cancels whatever is
     * still queued.
     */
    private final Handler handler = new Handler();

    private void animateHeaderText() {
        // Slide up from 300 px below while fading in; the same holders are passed on to the
        // subtitle so both texts move alike.
        PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("translationY", 300f, 0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);

        ObjectAnimator headerAnimator = ObjectAnimator.ofPropertyValuesHolder(headerText, ty, alpha);
        headerAnimator.setDuration(500);
        headerText.setVisibility(View.VISIBLE);
        headerAnimator.start();
        // The subtitle starts 200 ms into the header's 500 ms animation, so the two overlap.
        handler.postDelayed(() -> animateSubText(ty, alpha), 200);
    }

    private void animateSubText(PropertyValuesHolder ty, PropertyValuesHolder alpha) {
        ObjectAnimator subTextAnimator = ObjectAnimator.ofPropertyValuesHolder(subText, ty, alpha);
        subTextAnimator.setDuration(500);
        subText.setVisibility(View.VISIBLE);
        subTextAnimator.start();
        // Fires as the subtitle's 500 ms animation ends, handing over to the dashboard.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                proceedToDashboard();
            }
        }, 500);
    }

    private void animateLogo(int startDelay) {
        ObjectAnimator logoAnimator = ObjectAnimator.ofFloat(newLogo, View.ALPHA, 0f, 1f);
        logoAnimator.setDuration(500);
        logoAnimator.setStartDelay(startDelay);
        logoAnimator.start();
        // The delay counts from this call, not from the end of the fade, so the header is
        // scheduled 10 ms after the logo begins fading in.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scheduleHeaderAnimation();
            }
        }, startDelay + 10);
    }

    @Override
    public void onBackPressed() {
        // Queued steps are dropped before finishing; otherwise a pending proceedToDashboard would
        // still launch the dashboard after the user left.
        handler.removeCallbacksAndMessages(null);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ThemeHelper.apply(activity);
        // Uses the same index mapping as the settings screen, but a missing preference falls back
        // to dark_mode_def_value. The mode is set before the layout below.
        String[] darkModeValues = getResources().getStringArray(R.array.dark_mode_values);
        String defValue = getString(R.string.dark_mode_def_value);
        String mode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.dark_mode), defValue);
        if (mode != null) {
            if (mode.equalsIgnoreCase(darkModeValues[0])) {
                //follow system default
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else if (mode.equalsIgnoreCase(darkModeValues[1])) {
                //disable dark mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (mode.equalsIgnoreCase(darkModeValues[2])) {
                //enable dark mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (mode.equalsIgnoreCase(darkModeValues[3])) {
                //auto battery mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
            }
        }
        setContentView(R.layout.activity_splashscren);
        // initializing the checkPermission
        new PermissionHelper(activity);

        subText = findViewById(R.id.txtSubSplash);
        headerText = findViewById(R.id.txtHeaderSplash);
        borderLogo = findViewById(R.id.imgBorderLogo);
        newLogo = findViewById(R.id.imgNewLogo);
        hideSystemUi();
        ObjectAnimator borderAnimator = ObjectAnimator.ofFloat(borderLogo, View.ALPHA, 0f, 1f);
        borderAnimator.setDuration(500);
        borderAnimator.start();
        borderLogo.setVisibility(View.VISIBLE);
        // The border fades in at once while the logo waits 10 ms; this call also starts the timed
        // chain.
        animateLogo(10);
        String appKey = "YOUR_APPODEAL_APP_KEY";
        Appodeal.initialize(activity, appKey, 19, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission's result is checked. A denial or another request code does
        // nothing here, which leaves opening the dashboard to the animation chain.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.e("result", "Permission: " + permissions[0] + "was " + grantResults[0]);
            if (requestCode == PermissionHelper.REQUEST_CODE) {
                openDashboard();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        // Reapplied on every return to the screen, not only at creation.
        ThemeHelper.apply(activity);
    }

    public void scheduleHeaderAnimation() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startHeaderAnimation();
            }
        }, 500);
    }

    public void startHeaderAnimation() {
        animateHeaderText();
    }

    void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public void proceedToDashboard() {
        openDashboard();
    }

    /**
     * Finishing after the launch keeps the splash out of the back stack, so pressing back on the
     * dashboard does not return here.
     */
    void openDashboard() {
        Intent intent = new Intent(activity, DashboardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.start_fullscreen, R.anim.tooltip_enter);
        finish();
    }

}
