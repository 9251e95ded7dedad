package app.fragments;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Holds the results fragment and declares nothing beyond its constructor.
 */
public class SwipyRefreshListener implements SwipyRefreshLayout.g_2 {
    private final MatchResultFragment resultsFragment;

    public SwipyRefreshListener(MatchResultFragment resultsFragment) {
        this.resultsFragment = resultsFragment;
    }
}
