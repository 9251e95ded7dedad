package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * This class will be used to handle the swipe to refresh work
 */
public class PlayingXiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PlayingXiFragment fragment;

    /**
     * refresh is static, so the listener keeps the fragment it must reload.
     */
    public PlayingXiRefreshListener(PlayingXiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        PlayingXiFragment.refresh(fragment);
    }
}
