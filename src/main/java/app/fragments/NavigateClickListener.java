package app.fragments;

import android.view.View;

/**
 * Click handler that opens the edit dialog through MatchFragment.triggerEditDialog.
 */
public class NavigateClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    public NavigateClickListener(MatchFragment matchFragment){
        fragment = matchFragment;
    }

    @Override
    public void onClick(View v) {

        MatchFragment.triggerEditDialog(fragment);

    }
}
