package app.home.ui;

import android.view.View;

import com.diamond.liveline.activities.MultiHomeActivity;

/**
 * Shows the first view runnable
 */
public class ShowFirstViewRunnable implements Runnable {

    /**
     * The activity argument is not kept; only the static views are used.
     */
    public ShowFirstViewRunnable(MultiHomeActivity activity) {
    }

    @Override
    public void run() {
        MultiHomeActivity.adView.setVisibility(View.VISIBLE);
        MultiHomeActivity.adFooter.setVisibility(View.GONE);
    }
}
