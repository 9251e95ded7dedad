/*
 * Shows the splash layout, then after SPLASH_MILLIS posts OpenHomeRunnable to the main looper,
 * which then opens the home screen.
 */
package com.diamond.liveline.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.diamond.liveline.R;

import app.home.ui.OpenHomeRunnable;

/**
 * The launcher screen: shows the launcher art, then OpenHomeRunnable opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Public, so AppStart can idle the main looper for exactly this delay, 2000 ms.
     */
    public static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new OpenHomeRunnable(this), SPLASH_MILLIS);
    }
}
