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
        // The page after the rows the list holds, e.g. 10 rows ask for 11..20; a pull that loaded
        // nothing asks for the same page again.
        resultsFragment.startIndex = resultsFragment.matches.size() + 1;
        resultsFragment.pageSize = resultsFragment.matches.size() + 10;
        resultsFragment.loadMatches(resultsFragment.startIndex, resultsFragment.pageSize);
        resultsFragment.swipeRefresh.setRefreshing(false);
    }
}
