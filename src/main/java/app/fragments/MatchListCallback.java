package app.fragments;

import android.util.Log;

import java.util.ArrayList;

import app.common.text.builder.InputChecks;
import app.match.adapters.ResultsAdapter;
import app.cricket.model.MatchListResponse;

/**
 * Fills the results list from the response. tabPosition comes from the caller, which passes 1.
 */
public class MatchListCallback implements m.f_2<MatchListResponse> {

    public final MatchListFragment fragment;
    public final int tabPosition;

    public MatchListCallback(MatchListFragment fragment, int tabPosition) {
        this.fragment = fragment;
        this.tabPosition = tabPosition;
    }

    @Override
    public void a(m.d_2<MatchListResponse> call, m.c0<MatchListResponse> response) {

        try {

            if (response.a.e_3 == 200) {

                // Replaced on every response, so ResultClickListener always indexes the latest
                // data.
                fragment.resultMatches = new ArrayList<>();
                // With an empty list the previous adapter and its rows stay in place.
                if (response.b.getData().size() > 0) {
                    for (int i = 0; i < response.b.getData().size(); i++) {
                        fragment.resultMatches.add(response.b.getData().get(i));
                    }
                    fragment.adapter = new ResultsAdapter(fragment.g(), fragment.resultMatches);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.recyclerView.g(tabPosition);
                    fragment.adapter.a_4.b();

                    fragment.stopRefreshing(fragment.refreshLayout);
                }


                fragment.adapter.a_4.b();
                fragment.stopRefreshing(fragment.refreshLayout);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void a(m.d_2<MatchListResponse> call, Throwable t) {
        // A failure is only logged. Nothing is shown to the user and the refresh state is left
        // unchanged.
        Log.e("onFailure ", InputChecks.newBuilder("").append(t.getMessage()).toString());
    }
}
