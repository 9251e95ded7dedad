package app.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Lets the parent of nestedView intercept touches again. Returns false so the event still reaches
 * the view.
 */
public class TouchReleaseListener implements View.OnTouchListener {

    public final PrefillState state;

    public TouchReleaseListener(PrefillState prefillState) {

        state = prefillState;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PrefillState prefillState = state;
        ViewParent parent = prefillState.nestedView.getParent();
        parent.requestDisallowInterceptTouchEvent(false);
        return false;
    }
}
