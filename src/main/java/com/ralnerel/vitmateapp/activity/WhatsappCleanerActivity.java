/*
 * Screen with two tabs, each a StatusListFragment of type "wa" or "wb" inside a ViewPager, whose
 * tabs use custom bold text views recoloured on selection. onCreate initialises StatusPaths and
 * AdManager, creates a TipHelper, builds the views and then shows an interstitial through
 * Appodeal. setContentView and the activity field must come before setupViews, which looks up
 * views and uses that field as its Context.
 */
package com.ralnerel.vitmateapp.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.fragments.media.WhatsappStatusFragment;
import app.fragments.media.StatusListFragment;

import com.appodeal.ads.Appodeal;
import com.google.android.material.tabs.TabLayout;
import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.utility.StatusPaths;
import com.ralnerel.vitmateapp.utility.TipHelper;

public class WhatsappCleanerActivity extends BaseActivity {

    private ViewPager viewPager;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private WhatsappCleanerActivity activity;

    private void setupViews(){

        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(activity, R.drawable.ic_baseline_arrow_back_24));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow closes this screen.
                finish();
            }
        });
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabWaStatus);


        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        RelativeLayout adParent = findViewById(R.id.adView);
        WhatsappStatusFragment.TabPagerAdapter adapter = new WhatsappStatusFragment.TabPagerAdapter(getSupportFragmentManager());
        // Titles are left empty because each tab's text comes from the custom view set below; the
        // order of these calls fixes the tab order.
        adapter.addFragment(new StatusListFragment().withType("wa",""), "");
        adapter.addFragment(new StatusListFragment().withType("wb",""), "");
        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page, so getTabAt(i) exists for every i below getCount.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(getResources().getColor(R.color.tabSelectedIconColor),getResources().getColor(R.color.tabUnselectedIconColor));
        // Tab 0 is the one selected after setup, so it starts in the selected colour and every
        // other tab in the unselected one. Each tab gets the TextView from a freshly inflated
        // custom_tab_heading.
        for (int i = 0 ; i < adapter.getCount() ; i++){
            if(i == 0){
                int color = ContextCompat.getColor(activity, R.color.tabSelectedIconColor);
                LayoutInflater inflater=LayoutInflater.from(activity);
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.custom_tab_heading,null);
                TextView textView = linearLayout.findViewById(R.id.tabContent);
                textView.setText("Whatsapp");
                textView.setTextColor(color);
                textView.setTypeface(null, Typeface.BOLD);
                tabLayout.getTabAt(i).setCustomView(textView);
            } else {
                LayoutInflater inflater=LayoutInflater.from(activity);
                LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.custom_tab_heading,null);
                TextView textView = linearLayout.findViewById(R.id.tabContent);
                textView.setText("Whatsapp Business");
                textView.setTextColor(ContextCompat.getColor(activity, R.color.tabUnselectedIconColor));
                textView.setTypeface(null, Typeface.BOLD);
                tabLayout.getTabAt(i).setCustomView(textView);
            }
        }
        // Extends ViewPagerOnTabSelectedListener so the super calls still switch pages; the
        // overrides only restyle the text. getCustomView() is the TextView set above, and
        // findViewById(R.id.tabContent) returns that view itself, because View.findViewById checks
        // its own id first.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager){

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);

                TextView textView = tab.getCustomView().findViewById(R.id.tabContent);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.tabSelectedIconColor));
                textView.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tabContent);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.tabUnselectedIconColor));
                textView.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Path setup runs before the list fragments are created in setupViews.
        StatusPaths.init(this);
        setContentView(R.layout.activity_whatsapp_cleaner);
        activity = this;
        AdManager.init(this);
        new TipHelper(activity);
        setupViews();
        // Shown right after the views are built, on each creation of the screen.
        Appodeal.show(this, AdManager.INTERSTITIAL);


    }


}
