package com.raltevo.aitranslator.ads;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The app's Application: opens the preferences that every screen reads and writes.
 */
public class MyApplication extends Application {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Screens and helpers read these statics, so they are null until onCreate has run.
        sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // One shared editor: callers commit their own writes, as the tests do.
        editor = sharedPreferences.edit();
    }

    /**
     * The stored ads-removed flag; 0, ads shown, until a purchase stores another value.
     */
    public static int getAdsRemoved() {
        return sharedPreferences.getInt("ads_removed", 0);
    }
}
