/*
 * Click listener for a session row's edit button: it keeps the row's adapter, bet and index, and
 * on tap opens the adapter's edit popup with the bet id turned into a string.
 */
package app.match.adapters;

import android.view.View;

import app.cricket.model.MatchSummaryResponse;

public class SessionEditListener implements View.OnClickListener {
    public final SessionAdapter adapter;
    public final MatchSummaryResponse.SessionBet entry;
    public final int position;

    public SessionEditListener(SessionAdapter adapter, MatchSummaryResponse.SessionBet entry, int position) {
        this.adapter = adapter;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showEditDialog(entry.getId()+"");
    }
}
