/*
 * Click listener that closes the MatchActivity it was built with by calling finish(); the clicked
 * view itself is ignored.
 */
package app.home.ui;

import android.view.View;

import com.diamond.liveline.activities.MatchActivity;

/**
 * Exit click listener for MatchActivity
 */
public class ExitClickListener implements View.OnClickListener {

    public final MatchActivity activity;

    public ExitClickListener(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
