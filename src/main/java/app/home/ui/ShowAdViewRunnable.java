package app.home.ui;

import android.view.View;

import com.diamond.liveline.activities.MultiHomeActivity;

/**
 * Shows the ad view and hides the footer image; FooterLoader does the reverse.
 */
public class ShowAdViewRunnable implements Runnable {

    /**
     * The activity argument is not kept; only the static views are used.
     */
    public ShowAdViewRunnable(MultiHomeActivity activity) {
    }

    @Override
    public void run() {
        MultiHomeActivity.adView.setVisibility(View.VISIBLE);
        MultiHomeActivity.adFooter.setVisibility(View.GONE);
    }
}
