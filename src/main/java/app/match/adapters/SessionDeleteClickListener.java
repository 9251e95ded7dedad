/*
 * Per-row delete listener for SessionAdapter: it keeps the row's SessionBet and bind-time
 * position, and on tap passes the bet's id as a string, with that position, to the adapter's
 * confirmDelete.
 */
package app.match.adapters;

import android.view.View;

import app.cricket.model.MatchSummaryResponse.SessionBet;

public class SessionDeleteClickListener implements View.OnClickListener {

    public final SessionAdapter adapter;
    public final SessionBet item;
    public final int position;

    public SessionDeleteClickListener(SessionAdapter adapter, SessionBet item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDelete(item.getId() + "", position);
    }
}
