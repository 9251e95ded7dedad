/*
 * Takes the place of the pull gesture's default by passing the held fragment to the static refresh
 * method, so all reload logic stays in LiveRatesFragment.
 */
package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh handler that reloads the live rates through LiveRatesFragment.refresh.
 */
public class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final LiveRatesFragment state;

    public PullRefreshListener(LiveRatesFragment liveRatesFragment) {

        state = liveRatesFragment;
    }

    @Override
    public void onRefresh() {
        LiveRatesFragment.refresh(state);
    }
}
