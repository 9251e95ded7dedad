/*
 * Copies the live rates checkbox's checked state into LiveRatesFragment.toggled on each click.
 */
package app.fragments;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {

    public final LiveRatesFragment state;

    public ToggleClickListener(LiveRatesFragment liveRatesFragment) {

        state = liveRatesFragment;
    }

    @Override
    public void onClick(View v) {
        // A checkbox flips its state before calling its click listener, so this reads the new
        // state.
        final boolean isChecked = state.toggleBox.isChecked();
        if ((isChecked)) {
            state.toggled = true;
            return;
        }
        state.toggled = false;
    }
}
