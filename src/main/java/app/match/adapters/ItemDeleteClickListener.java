/*
 * Per-row delete listener made in MatchEntriesAdapter.onBindViewHolder: it keeps the row's
 * BetResult and bind-time position, and on tap asks the adapter to confirm deleting that entry by
 * id.
 */
package app.match.adapters;

import android.view.View;

import app.cricket.model.MatchDetails.BetResult;

/**
 * Match entry delete button listener
 */
public class ItemDeleteClickListener implements View.OnClickListener {

    public final MatchEntriesAdapter adapter;
    public final BetResult item;
    public final int position;

    public ItemDeleteClickListener(MatchEntriesAdapter adapter, BetResult item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.confirmDelete(item.getId() + "", position);
    }
}
