/*
 * Passes a SwipeRefreshLayout pull-to-refresh gesture on to TabsFragment.refresh for the fragment
 * given to the constructor.
 */
package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class OddsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TabsFragment tabsFragment;

    public OddsRefreshListener(TabsFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }

    @Override
    public void onRefresh() {
        TabsFragment.refresh(tabsFragment);
    }
}
