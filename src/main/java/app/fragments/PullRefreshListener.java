package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh handler that delegates the reload of the shared state to PrefillState.refresh.
 */
public class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PrefillState state;

    public PullRefreshListener(PrefillState prefillState) {

        state = prefillState;
    }

    @Override
    public void onRefresh() {
        PrefillState.refresh(state);
    }
}
