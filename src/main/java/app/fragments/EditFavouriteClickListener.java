/*
 * Click handler that opens the match fragment's edit dialog through
 * MatchFragment.triggerEditDialog, whichever view was clicked.
 */
package app.fragments;

import android.view.View;

public class EditFavouriteClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    public EditFavouriteClickListener(MatchFragment matchFragment){
        fragment = matchFragment;
    }

    @Override
    public void onClick(View v) {

        MatchFragment.triggerEditDialog(fragment);

    }
}
