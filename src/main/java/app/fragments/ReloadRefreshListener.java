/*
 * Pull-to-refresh handler for the match screen; it calls MatchFragment.reloadMatches and then
 * clears the spinner.
 */
package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ReloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchFragment fragment;

    public ReloadRefreshListener(MatchFragment matchFragment){
        fragment=matchFragment;
    }

    @Override
    public void onRefresh() {

        MatchFragment.reloadMatches(fragment);

        // Cleared as soon as reloadMatches returns, without waiting for any work it may have
        // started.
        fragment.swipeRefresh.setRefreshing(false);

    }
}
