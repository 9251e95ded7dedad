/*
 * Handles the match-info reply for a MatchStatsFragment by writing straight into that fragment's
 * public fields and views. On a successful reply it resets tabData, shows the first match's name,
 * stores that match and calls MatchStatsFragment.addTabs. It then shows mainLayout or noDataLayout
 * depending on whether tabData has entries. Every path dismisses the owner's progress indicator; a
 * false success flag, a thrown exception and a network failure each show a toast as well.
 */
package app.fragments;

import android.view.View;

import com.diamond.liveline.R;

import app.cricket.model.MatchInfoResponse;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class MatchStatsCallback implements Callback<MatchInfoResponse> {

    public final MatchStatsFragment owner;

    public MatchStatsCallback(MatchStatsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<MatchInfoResponse> call, Response<MatchInfoResponse> response) {
        try {

            MatchInfoResponse resp = response.body();
            if (resp.getSuccess()) {

                // Replaced on every successful reply, so a reload never keeps entries from an
                // earlier one.
                owner.tabData = new ArrayList<>();

                if (resp.getMatches().size() > 0) {
                    owner.matchDetail.setText(resp.getMatches().get(0).getMatchName());

                    // Only the first match is kept, so tabData holds at most one entry.
                    owner.tabData.add(response.body().getMatches().get(0));
                    MatchStatsFragment.addTabs(owner);
                }
                if (owner.tabData.size() > 0) {
                    owner.mainLayout.setVisibility(View.VISIBLE);
                    owner.noDataLayout.setVisibility(View.GONE);
                } else {
                    owner.mainLayout.setVisibility(View.GONE);
                    owner.noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                owner.showShortToast(owner.activityContext, owner.getString(R.string.api_error));
            }
            owner.dismissProgress();
        } catch (Exception e) {
            owner.dismissProgress();
            owner.showShortToast(owner.activityContext, owner.activityContext.getString(R.string.api_error));
        }
    }

    @Override
    public void onFailure(Call<MatchInfoResponse> call, Throwable t) {
        owner.dismissProgress();
        // Transport failures use the inter_conn_weak message, not the api_error text used for bad
        // replies.
        owner.showShortToast(owner.activityContext, owner.getString(R.string.inter_conn_weak));
    }
}
