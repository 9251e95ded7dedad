package app.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Stops the parent of nestedView from intercepting touches, so the nested view keeps the gesture.
 * Returns false, leaving the event unconsumed.
 */
public class TouchCaptureListener implements View.OnTouchListener {

    public final PrefillState state;

    public TouchCaptureListener(PrefillState prefillState) {

        state = prefillState;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PrefillState prefillState = state;
        ViewParent parent = prefillState.nestedView.getParent();
        parent.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
