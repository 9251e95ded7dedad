package com.diamond.liveline.utility;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application: holds the app's preferences (saved phone, footer settings).
 */
public class DiamondCricket extends Application {

    private static DiamondCricket instance;
    private SharedPreferences preferences;

    public static DiamondCricket getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        init();
    }

    /**
     * Opens the preferences once; later calls keep them.
     */
    public void init() {
        if (preferences == null) {
            preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        }
    }

    public SharedPreferences getPreferences() {
        init();
        return preferences;
    }
}
