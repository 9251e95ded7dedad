package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Forwards a pull-to-refresh to PlayingXiFragment2.reload for its owner.
 */
public class ResultsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PlayingXiFragment2 owner;

    public ResultsRefreshListener(PlayingXiFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        PlayingXiFragment2.reload(owner);
    }
}
