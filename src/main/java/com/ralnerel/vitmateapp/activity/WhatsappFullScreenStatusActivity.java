/*
 * Full-screen pager over the media files in one status folder, opened at a given position.
 * onCreate applies the night mode and reads the source, position and type extras. It then lists
 * the folder on a background AsyncTask into mediaItems, and only onPostExecute builds the pager on
 * the main thread. Each page is a FullScreenStatusFragment, and the page on screen, first or after
 * a swipe, gets onPageVisible if it implements PageVisibleListener. Video playback is released on
 * pause, and the listing task is cancelled on destroy.
 */
package com.ralnerel.vitmateapp.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.status.core.constants.ItemType;
import app.status.core.fragments.FullScreenStatusFragment;
import app.status.core.listeners.PageVisibleListener;

import cn.jzvd.Jzvd;

import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.model.StatusItem;
import com.ralnerel.vitmateapp.utility.DepthPageTransformer;
import com.ralnerel.vitmateapp.utility.StatusPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class WhatsappFullScreenStatusActivity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Filled on the background thread and read by the adapter only after onPostExecute, since the
     * adapter is created there.
     */
    private ArrayList<StatusItem> mediaItems = new ArrayList<>();
    private int initialPosition = 0;

    public String statusType = "";
    /**
     * 0 picks a fixed folder from StatusPaths by statusType; any other value reads basePath +
     * statusType.
     */
    private int selectedSource = 0;
    private AsyncTask<String, String, String> listingTask;

    private void loadStatusFiles(){
        String statusPath = "";
        File directory;
        // Example: source 0 with type "whatsappb" reads whatsappBusinessStatusPath, while source 2
        // with type "x" reads basePath + "x".
        if(selectedSource == 0){
            if(statusType.equals("whatsapp")){
                statusPath = StatusPaths.whatsappStatusPath;
            }else if(statusType.equals("whatsappb")){
                statusPath = StatusPaths.whatsappBusinessStatusPath;
            }else if(statusType.equals("mojapp.in")){
                statusPath = StatusPaths.mojStatusPath;
            }
            directory = new File(statusPath);

        }else{
            statusPath = StatusPaths.basePath + statusType;
            directory = new File(statusPath);
        }
        // A missing folder, or an empty or null listing, leaves mediaItems as it was, so the first
        // load then shows no pages.
        if(directory.exists()){
            File[] filesArray = directory.listFiles();
            if(filesArray != null && filesArray.length > 0){
                // newest files first
                Arrays.sort(filesArray, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        if(o1.lastModified() > o2.lastModified()){
                            return -1;
                        }else if(o1.lastModified() < o2.lastModified()){
                            return 1;
                        }else{
                            return 0;
                        }
                    }
                });
                // Cleared only once a non-empty listing is in hand.
                mediaItems.clear();
                for(File f:filesArray){
                    // Skips subfolders and any path containing ".nomedia", which also drops files
                    // inside a folder whose path contains it.
                    if(!f.isDirectory() && !f.getAbsolutePath().contains(".nomedia")){
                        StatusItem item = new StatusItem(ItemType.STATUS);
                        item.setPath(f.getAbsolutePath());
                        mediaItems.add(item);
                    }
                }
            }
        }
    }

    private void applyTheme(){
        String[] darkModeValues = getResources().getStringArray(R.array.dark_mode_values);
        String defValue = getString(R.string.dark_mode_def_value);
        String mode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.dark_mode), defValue);
        if(mode != null){
            if(mode.equalsIgnoreCase(darkModeValues[0])){
                //follow system default
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }else if(mode.equalsIgnoreCase(darkModeValues[1])){
                //disable dark mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }else if(mode.equalsIgnoreCase(darkModeValues[2])){
                //enable dark mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else if(mode.equalsIgnoreCase(darkModeValues[3])){
                //auto battery mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
            }
        }
    }

    private void setupViewPager(){

        viewPager = findViewById(R.id.pagerFullScreenStatus);
        final FullScreenPagerAdapter adapter = new FullScreenPagerAdapter(getSupportFragmentManager());
        // Keeps up to seven pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setAdapter(adapter);
        // This is set before the listener below is added, so no onPageSelected arrives for the
        // first page. ViewPager clamps the position: pos 10 with four files opens page 3.
        viewPager.setCurrentItem(initialPosition);
        try {
            // The transformer is built by reflection, which needs a public no-argument
            // constructor. On failure the error is printed and the pager runs without it; true
            // draws pages in reverse order.
            PageTransformerHolder pageTransformerHolder = new PageTransformerHolder(DepthPageTransformer.class);
            viewPager.setPageTransformer(true, pageTransformerHolder.transformerClass.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posted so it runs after the pager has laid out and created the current fragment.
        // instantiateItem then returns that existing fragment, giving the first page its
        // onPageVisible call.
        viewPager.post(new Runnable(){
            @Override
            public void run() {
                Fragment fragment = (Fragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                if (fragment != null && fragment instanceof PageVisibleListener)
                    ((PageVisibleListener)fragment).onPageVisible();

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same lookup for each newly selected page, which already exists once it is
                // selected.
                Fragment fragment = (Fragment) adapter.instantiateItem(viewPager, position);
                if (fragment != null && fragment instanceof PageVisibleListener)
                    ((PageVisibleListener)fragment).onPageVisible();

            }
        });
    }

    private void setupBannerAd(RelativeLayout containerBanner){

    }

    @Override
    public void finish() {
        super.finish();
        // Applied right after super.finish() so the exit uses these animations instead of the
        // default ones.
        overridePendingTransition(R.anim.slide_out_up, R.anim.slide_in_down);
    }
    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode is set before the layout is inflated.
        applyTheme();
        StatusPaths.init(this);
        setContentView(R.layout.activity_whatsapp_full_screen_status);
        AdManager.init(this);
        RelativeLayout adContainer = findViewById(R.id.native_banner_ad_container);
        setupBannerAd(adContainer);
        Bundle bs = getIntent().getExtras();
        if(bs != null){
            // Without extras the defaults stay: source 0, position 0, empty type.
            selectedSource = bs.getInt("selectedValue",0);
            initialPosition = bs.getInt("pos", 0);
            statusType = getIntent().getStringExtra("what");
        }


        // The listing runs on the pool executor, and onPostExecute runs on the main thread, where
        // the pager must be built. Until then viewPager is null.
        listingTask = new AsyncTask<String, String, String>() {

            @Override
            protected String doInBackground(String... params) {
                loadStatusFiles();
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
               setupViewPager();
            }
        };
        listingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Pairs a transformer class with its simple name, which toString returns.
     */
    private final class PageTransformerHolder {
        final Class<? extends ViewPager.PageTransformer> transformerClass;
        final String simpleName;

        public PageTransformerHolder(Class<? extends ViewPager.PageTransformer> clazz) {
            this.transformerClass = clazz;
            this.simpleName = clazz.getSimpleName();
        }

        @Override
        public String toString() {
            return this.simpleName;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(false) does not interrupt a listing in progress. A cancelled AsyncTask calls
        // onCancelled instead of onPostExecute, though, so the pager is never built on a destroyed
        // activity.
        listingTask.cancel(false);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Creates one FullScreenStatusFragment per list entry on demand; FragmentStatePagerAdapter
     * drops pages outside the offscreen limit and keeps only their saved state.
     */
    private class FullScreenPagerAdapter extends FragmentStatePagerAdapter {

        public FullScreenPagerAdapter(FragmentManager fm) {
            super(fm);

        }



        @Override
        public Fragment getItem(int position) {

            return FullScreenStatusFragment.newInstance(selectedSource,mediaItems.get(position));
        }

        @Override
        public int getCount() {

            // Read at each call; since the list is filled before the adapter exists, the count
            // stays fixed once the pager is shown.
            return mediaItems.size();
        }
    }
}
