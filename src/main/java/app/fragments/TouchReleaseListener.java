/*
 * Counterpart of TouchCaptureListener: on each event it lets the parent of nestedView intercept
 * touches again, handing gestures back to that parent.
 */
package app.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class TouchReleaseListener implements View.OnTouchListener {

    public final LiveRatesFragment state;

    public TouchReleaseListener(LiveRatesFragment liveRatesFragment) {

        state = liveRatesFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = state.nestedView.getParent();
        parent.requestDisallowInterceptTouchEvent(false);
        // Returns false so the touched view still processes the event itself.
        return false;
    }
}
