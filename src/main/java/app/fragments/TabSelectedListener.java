package app.fragments;

import com.google.android.material.tabs.TabLayout;

/**
 * This class will be used to handle the tab selection
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    /**
     * fragment.viewPager must be set before any tab event arrives, or c throws.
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
     * Only c moves the pager; a and b need no work.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
