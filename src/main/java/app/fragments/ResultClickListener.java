/*
 * Item-click callback that MatchListFragment attaches to its results RecyclerView. The tapped
 * position must index the fragment's current resultMatches list. Long presses do nothing.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.diamond.liveline.activities.MatchActivity;

import app.cricket.live.listeners.ItemClickListener;

/**
 * Opens MatchActivity for the tapped result match, passing its details as extras.
 */
public class ResultClickListener implements ItemClickListener.ItemClickCallback {

    public final MatchListFragment fragment;

    public ResultClickListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent(fragment.getActivity(), MatchActivity.class);
        // Concatenating with "" turns each value into a string, so a null field arrives as the
        // text "null"; MatchT is passed without this conversion.
        intent.putExtra("MatchId", fragment.resultMatches.get(position).getMatchId() + "");
        // The match type extra is always "Result" from this list.
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", fragment.resultMatches.get(position).getMatchType());

        intent.putExtra("Match", fragment.resultMatches.get(position).getTitle() + "");
        intent.putExtra("TeamA", fragment.resultMatches.get(position).getTeamA() + "");
        intent.putExtra("TeamB", fragment.resultMatches.get(position).getTeamB() + "");

        fragment.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
