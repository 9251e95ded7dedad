package app.home.ui;

import android.view.View;

import com.diamond.liveline.activities.HomeActivity;

/**
 * Exit click listener for HomeActivity
 */
public class ExitClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public ExitClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the host activity when the bound view is clicked.
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
