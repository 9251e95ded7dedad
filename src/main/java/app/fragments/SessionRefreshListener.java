/*
 * Handles a SessionFragment pull-to-refresh by passing the fragment to SessionFragment.refresh and
 * then stopping the spinner.
 */
package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SessionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SessionFragment fragment;

    public SessionRefreshListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        SessionFragment.refresh(fragment);
        // The spinner is turned off as soon as refresh returns, so it does not track any work
        // refresh leaves running.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
