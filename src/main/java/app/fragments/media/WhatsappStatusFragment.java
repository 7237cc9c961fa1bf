/*
 * Builds a tabbed screen of status lists, with one StatusListFragment page per StatusTabs.sources
 * entry in a ViewPager linked to a TabLayout. Each tab gets a custom label whose title comes from
 * StatusTabs.titles, and its colour and tinted icon switch as tabs are selected. A dismissible tip
 * banner is shown unless TipHelper reports that it was closed earlier. onCreateView must store
 * context before calling initViews, and initViews must create tipHelper before the isTipClosed
 * check.
 */
package app.fragments.media;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralnerel.vitmateapp.R;
import com.ralnerel.vitmateapp.activity.DashboardActivity;
import com.ralnerel.vitmateapp.utility.TipHelper;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;

public class WhatsappStatusFragment extends Fragment {
    private ViewPager viewPager;

    private TabLayout tabLayout;
    private TipHelper tipHelper;
    private ConstraintLayout tipLayout;
    private ImageView closeTipButton;
    private Context context;
    private View tipView;
    private DashboardActivity activity;
    /**
     * Filled from the "what" argument in onCreate. getString gives null when that key is missing,
     * which replaces this empty default.
     */
    private String source="";

    public WhatsappStatusFragment() {
        // Required empty public constructor
    }

    /**
     * Uses the context field, so it must run after onCreateView has set it.
     */
    private void initViews(View root) {
        tipHelper = new TipHelper(context);

        viewPager =  root.findViewById(R.id.viewpager);
        closeTipButton = root.findViewById(R.id.imgCloseTip);
        tipLayout = root.findViewById(R.id.clWhatsappTip);
        tabLayout = root.findViewById(R.id.tabWaStatus);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tipView = root.findViewById(R.id.viewWhatsappTip);

        RelativeLayout relbanner = root.findViewById(R.id.adView);
        loadAdBanner(relbanner);

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // One page per source folder. Titles are left empty because the custom tab views below
        // show the labels.
        for (String sourceFolder : StatusTabs.sources) {
            adapter.addFragment(new StatusListFragment().withArguments(1, sourceFolder), "");
        }
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below has a tab for
        // each index under getCount(). StatusTabs.titles needs at least that many entries.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setTabTextColors(getResources().getColor(R.color.tabSelectedIconColor), getResources().getColor(R.color.tabUnselectedIconColor));

        for (int i = 0; i < adapter.getCount(); i++) {
            // Page 0 is the page shown first, so only its tab starts in the selected style.
            if (i == 0) {
                int color = ContextCompat.getColor(context, R.color.tabSelectedIconColor);
                LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_tab_heading, null);
                TextView tab = view.findViewById(R.id.tabContent);
                tab.setText(StatusTabs.titles[i]);
                tab.setTextColor(color);
                // mutate() gives this drawable its own state, so the colour filter doesn't tint
                // other uses of the same resource.
                Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_saved_status_tab_selected).mutate();
                d.setColorFilter(getResources().getColor(R.color.tabSelectedIconColor), PorterDuff.Mode.SRC_ATOP);
                tab.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                // The TextView itself becomes the custom view. findViewById(R.id.tabContent) in
                // the listener then matches the view itself.
                tabLayout.getTabAt(i).setCustomView(tab);
            } else {
                LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_tab_heading, null);
                TextView tab = view.findViewById(R.id.tabContent);
                tab.setText(StatusTabs.titles[i]);

                tab.setTextColor(ContextCompat.getColor(context, R.color.tabUnselectedIconColor));
                tab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_saved_status_tab, 0, 0, 0);
                tabLayout.getTabAt(i).setCustomView(tab);
            }
        }

        // onTabSelected applies the selected colour and tinted icon, onTabUnselected restores the unselected look. Both find
        // R.id.tabContent, so every tab must carry the label view set above.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The super call is what moves the ViewPager to the tapped tab. Without it, a tap
                // would only recolour the label.
                super.onTabSelected(tab);

                TextView tabLabel = tab.getCustomView().findViewById(R.id.tabContent);
                tabLabel.setTextColor(ContextCompat.getColor(context, R.color.tabSelectedIconColor));
                Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_saved_status_tab_selected).mutate();
                d.setColorFilter(getResources().getColor(R.color.tabSelectedIconColor), PorterDuff.Mode.SRC_ATOP);

                tabLabel.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);

                TextView tabLabel = tab.getCustomView().findViewById(R.id.tabContent);
                tabLabel.setTextColor(ContextCompat.getColor(context, R.color.tabUnselectedIconColor));

                tabLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_saved_status_tab, 0, 0, 0);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
            source=getArguments().getString("what");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host must be a DashboardActivity or this cast throws a ClassCastException.
        activity = (DashboardActivity) getActivity();
        context = getContext();
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_savedvideo, container, false);
        AdManager.getInstance(activity);

        new StatusListFragment().withArguments(1, source);


        initViews(root);

        // A tip closed in an earlier session stays hidden, along with its separator view.
        if (tipHelper.isTipClosed()) {
            tipView.setVisibility(View.GONE);
            tipLayout.setVisibility(View.GONE);
        } else {

            ViewTreeObserver observer = tipLayout.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                    }
                });
            }


        }


        closeTipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipLayout.setVisibility(View.GONE);
                tipView.setVisibility(View.GONE);
                // Saves the closed state, so later calls to onCreateView hide the tip from the
                // start.
                tipHelper.setTipClosed(true);
            }
        });

        return root;

    }

    private void loadAdBanner(RelativeLayout relbanner) {

    }

    /**
     * Holds two parallel lists, with addFragment adding a page and its title together so one
     * position indexes both. initViews adds every page before setAdapter. Pages added afterwards
     * would also need notifyDataSetChanged.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        private final List<String> titles = new ArrayList<>();

        /**
         * It receives the child fragment manager, so the pages are owned by this fragment and not
         * by the activity.
         */
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager reads this for tab text, but the custom views set in initViews
            // replace it.
            return titles.get(position);
        }
    }
}
