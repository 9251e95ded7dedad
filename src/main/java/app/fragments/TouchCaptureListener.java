/*
 * Touch listener that, on every event it receives, asks the parent of the live rates nestedView
 * not to intercept touches, so nestedView keeps the gesture.
 */
package app.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class TouchCaptureListener implements View.OnTouchListener {

    public final LiveRatesFragment state;

    public TouchCaptureListener(LiveRatesFragment liveRatesFragment) {

        state = liveRatesFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = state.nestedView.getParent();
        parent.requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
