/*
 * Turns a pull-to-refresh on the playing XI screen into a reload of the owning fragment, which
 * then refetches and rebuilds its whole player list.
 */
package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Forwards a pull-to-refresh to TestPlayingXiFragment.reload for its owner.
 */
public class TestPlayingXiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TestPlayingXiFragment owner;

    public TestPlayingXiRefreshListener(TestPlayingXiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        TestPlayingXiFragment.reload(owner);
    }
}
