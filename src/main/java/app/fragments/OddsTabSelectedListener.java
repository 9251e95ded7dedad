/*
 * Keeps a TabsFragment's viewPager in step with its TabLayout by moving the pager to the tapped
 * tab's position; reselect and unselect events do nothing.
 */
package app.fragments;

import com.google.android.material.tabs.TabLayout;

public class OddsTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final TabsFragment tabsFragment;

    public OddsTabSelectedListener(TabsFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }

    // Switches the pager to the selected tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabsFragment.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
