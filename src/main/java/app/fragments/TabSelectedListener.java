package app.fragments;

import com.google.android.material.tabs.TabLayout;

/**
 * This class will be used to handle the tab selection
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    /**
     * fragment.viewPager must be set before any tab event arrives, or onTabSelected throws.
     */
    public final PlayingXiFragment fragment;

    public TabSelectedListener(PlayingXiFragment fragment) {
        this.fragment = fragment;
    }

    // moves the pager to the tab's position
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Only onTabSelected moves the pager; the other two need no work.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
