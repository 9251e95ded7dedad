package app.util;

import android.widget.EditText;

/**
 * Small text helpers for form checks.
 */
public final class InputChecks {

    private InputChecks() {
    }

    /**
     * True when the field holds nothing but whitespace.
     */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
