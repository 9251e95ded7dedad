package app.fragments;

import android.view.View;

/**
 * Mirrors the checkbox's checked state into state.toggled on every click. No other field changes.
 */
public class ToggleClickListener implements View.OnClickListener {

    public final PrefillState state;

    public ToggleClickListener(PrefillState prefillState) {

        state = prefillState;
    }

    @Override
    public void onClick(View v) {
        PrefillState prefillState;
        final boolean isChecked = state.toggleBox.isChecked();
        if ((isChecked)) {
            prefillState = state;
            prefillState.toggled = true;
            return;
        }
        prefillState = state;
        prefillState.toggled = false;
    }
}
