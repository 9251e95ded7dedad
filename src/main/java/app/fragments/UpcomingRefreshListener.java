package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh listener used on the upcoming matches screen. This listener simply tells the
 * {@link UpcomingMatchesFragment} that it needs to reload.
 */
public class UpcomingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final UpcomingMatchesFragment fragment;

    public UpcomingRefreshListener(UpcomingMatchesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on pull-down and hands off to the fragment's static reload, which fetches the list
     * again.
     */
    @Override
    public void onRefresh() {
        UpcomingMatchesFragment.reload(fragment);
    }
}
