/*
 * Takes the reply to a match-list request and puts its entries into the owning MatchListFragment's
 * results list. It writes straight into the fragment's public fields resultMatches, adapter and
 * recyclerView, so the fragment's views must exist before a reply arrives. On a 200 reply with
 * entries, it copies them into a fresh list, builds a new ResultsAdapter over that list and
 * scrolls to the top. Failures are only logged.
 */
package app.fragments;

import android.util.Log;

import java.util.ArrayList;

import app.match.adapters.ResultsAdapter;
import app.cricket.model.MatchListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchListCallback implements Callback<MatchListResponse> {

    public final MatchListFragment fragment;
    public final int tabPosition;

    public MatchListCallback(MatchListFragment fragment, int tabPosition) {
        this.fragment = fragment;
        this.tabPosition = tabPosition;
    }

    @Override
    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {

        try {

            if (response.code() == 200) {

                // resultMatches is replaced on every 200 reply, so ResultClickListener reads the
                // list from the latest reply.
                fragment.resultMatches = new ArrayList<>();
                if (response.body().getAllMatch().size() > 0) {
                    for (int i = 0; i < response.body().getAllMatch().size(); i++) {
                        fragment.resultMatches.add(response.body().getAllMatch().get(i));
                    }
                    fragment.adapter = new ResultsAdapter(fragment.getActivity(), fragment.resultMatches);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.recyclerView.scrollToPosition(0);
                    fragment.adapter.notifyDataSetChanged();

                    fragment.stopRefreshing(fragment.refreshLayout);
                }


                // These two calls run on every 200 reply, including an empty one; after a
                // non-empty reply they repeat the calls made above.
                fragment.adapter.notifyDataSetChanged();
                fragment.stopRefreshing(fragment.refreshLayout);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(Call<MatchListResponse> call, Throwable t) {
        Log.e("onFailure ", "" + t.getMessage());
    }
}
