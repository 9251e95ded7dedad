package app.util;

import android.widget.EditText;

/**
 * Small text helpers for messages and form checks.
 */
public final class InputChecks {

    private InputChecks() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * True when the field holds nothing but whitespace.
     */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
