package app.fragments;

import com.google.android.material.tabs.TabLayout;

/**
 * This class will be used to handle the tab selection
 */
public class TabSelectedListener implements TabLayout.d_2 {

    /**
     * fragment.viewPager must be set before any tab event arrives, or c throws.
     */
    public final PlayingXiFragment fragment;

    public TabSelectedListener(PlayingXiFragment fragment) {
        this.fragment = fragment;
    }

    // moves the pager to the tab's position
    @Override
    public void c(TabLayout.g_2 tab) {
        fragment.viewPager.setCurrentItem(tab.d);
    }

    /**
     * Only c moves the pager; a and b need no work.
     */
    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }
}
