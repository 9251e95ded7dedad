/*
 * Validates a SessionFragment's entry form when its button is tapped. It calls
 * fragment.submitSession only when the amount, both session values and the overs all hold text.
 * The checks run in a fixed order and stop at the first empty field, so each tap shows at most one
 * toast, naming that field.
 */
package app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class BetFormClickListener implements View.OnClickListener {
    private final SessionFragment fragment;

    public BetFormClickListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean canSubmit = false;
        // The amount is checked first, so an empty amount is reported even when every other field
        // is also empty.
        if (isEmpty(fragment.enterAmount)) {
            Toast.makeText(fragment.context, "Please enter valid amount !", Toast.LENGTH_LONG).show();
        } else {
            // Both session values are covered by one check and one message, so the toast does not
            // say which of the two is empty.
            if (isEmpty(fragment.enterSessionA) || isEmpty(fragment.enterSessionB)) {
                Toast.makeText(fragment.context, "Please enter valid session value !", Toast.LENGTH_LONG).show();
            } else {
                if (isEmpty(fragment.enterOvers)) {
                    Toast.makeText(fragment.context, "Please enter valid over value !", Toast.LENGTH_LONG).show();
                } else {
                    canSubmit = true;
                }
            }
        }
        if (canSubmit) {
            fragment.submitSession();
        }
    }

    /**
     * Text made only of whitespace counts as empty. No number format is checked here, so any
     * non-blank text passes.
     */
    private static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
