/*
 * Runnable that moves from the splash to the home screen: it starts MultiHomeActivity from the
 * stored SplashActivity, then finishes the splash so Back from home does not return to it.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;

import com.diamond.liveline.activities.MultiHomeActivity;
import com.diamond.liveline.activities.SplashActivity;

/**
 * Opens the home and exits the splash
 */
public class OpenHomeRunnable implements Runnable {

    public final SplashActivity activity;

    public OpenHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, MultiHomeActivity.class));
        this.activity.finish();
    }
}
