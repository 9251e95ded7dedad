package app.fragments;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Pull-up at the bottom of the results: asks for the next ten and appends them.
 */
public class SwipyRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    private final MatchResultFragment resultsFragment;

    public SwipyRefreshListener(MatchResultFragment resultsFragment) {
        this.resultsFragment = resultsFragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The page after the last one asked for, e.g. 1..10 moves on to 11..20.
        resultsFragment.startIndex = resultsFragment.pageSize + 1;
        resultsFragment.pageSize += 10;
        resultsFragment.loadMatches(resultsFragment.startIndex, resultsFragment.pageSize);
        resultsFragment.swipeRefresh.setRefreshing(false);
    }
}
