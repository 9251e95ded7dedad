/*
 * Opens MatchActivity for the match tapped in a MatchResultFragment list, passing that match's
 * details as extras and marking the match type as "Result".
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import app.cricket.live.listeners.ItemClickListener;

import com.diamond.liveline.activities.MatchActivity;

/**
 * Opens the tapped finished match in MatchActivity.
 */
public class ResultItemClickListener implements ItemClickListener.ItemClickCallback {
    private final MatchResultFragment resultsFragment;

    public ResultItemClickListener(MatchResultFragment resultsFragment) {
        this.resultsFragment = resultsFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i = new Intent(resultsFragment.getActivity(), MatchActivity.class);
        // position indexes resultsFragment.matches directly. Appending "" turns each value into a
        // string, so a null becomes "null" instead of a missing extra.
        i.putExtra("MatchId", resultsFragment.matches.get(position).getMatchId() + "");
        i.putExtra("MatchType", "Result");
        // MatchT is passed as returned, without string conversion, unlike the other extras.
        i.putExtra("MatchT", resultsFragment.matches.get(position).getMatchType());
        i.putExtra("Match", resultsFragment.matches.get(position).getTitle() + "");
        i.putExtra("TeamA", resultsFragment.matches.get(position).getTeamA() + "");
        i.putExtra("TeamB", resultsFragment.matches.get(position).getTeamB() + "");
        resultsFragment.startActivity(i);
    }

    /**
     * A long press does nothing.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
