/*
 * Fills a SessionFragment's overs and session fields from the static values held in SessionData,
 * for running as a Runnable.
 */
package app.fragments;

public class PrefillRunnable implements Runnable {
    private final SessionFragment fragment;

    public PrefillRunnable(SessionFragment fragment) {
        this.fragment = fragment;
    }

    // Copies the shared over and session values into the entry fields
    @Override
    public void run() {
        // Each field is written only when its value is non-null, so a null value leaves that
        // field's current text untouched.
        if (SessionData.overValue != null) fragment.enterOvers.setText(SessionData.overValue);
        if (SessionData.sessionAValue != null) fragment.enterSessionA.setText(SessionData.sessionAValue);
        if (SessionData.sessionBValue != null) fragment.enterSessionB.setText(SessionData.sessionBValue);
    }
}
