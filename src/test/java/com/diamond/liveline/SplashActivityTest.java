/*
 * Checks that the package's launch intent resolves to SplashActivity, and that the splash waits
 * SPLASH_MILLIS on the paused main looper before starting MultiHomeActivity and finishing.
 */
package com.diamond.liveline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.diamond.liveline.activities.MultiHomeActivity;
import com.diamond.liveline.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherSplashOpensHomeAndFinishes() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.diamond.liveline");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // After half the delay, nothing has run yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS / 2));
        assertFalse(splash.isFinishing());
        // Another full delay, 1.5 × SPLASH_MILLIS in total, runs the posted step.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));

        // Robolectric records the intent passed to startActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MultiHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
