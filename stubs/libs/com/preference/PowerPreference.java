// Stand-in for PowerPreference: typed access to the app's default SharedPreferences.
package com.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PowerPreference {
    private static PowerPreference defaultFile;

    private final SharedPreferences preferences;

    private PowerPreference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Called once by the application class, before any getDefaultFile().
     */
    public static void init(Context context) {
        defaultFile = new PowerPreference(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
    }

    public static PowerPreference getDefaultFile() {
        return defaultFile;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
