package app.fragments;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the pager in step with the tab strip. Only one of the three callbacks acts; the other two
 * do nothing.
 */
public class TabSelectedListener2 implements TabLayout.d_2 {

    public final TabsFragment tabsFragment;

    public TabSelectedListener2(TabsFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }

    // Switches the pager to the selected tab
    @Override
    public void c(TabLayout.g_2 tab) {
        tabsFragment.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }
}
