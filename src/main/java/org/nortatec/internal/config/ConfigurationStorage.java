/*
 * Reads the theme mode from a private preferences file and wraps it in a UserConfiguration; every
 * load reads the preferences again, so a value committed since the previous call is seen.
 */
package org.nortatec.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

// Loads the user's settings from shared preferences
public class ConfigurationStorage {

    public static final String PREFERENCES_NAME = "user_configuration";
    public static final String KEY_THEME_MODE = "theme_mode";
    /**
     * Returned when the theme key has never been saved.
     */
    public static final String DEFAULT_THEME_MODE = "system";

    private final SharedPreferences preferences;

    public ConfigurationStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public UserConfiguration loadConfiguration() {
        return new UserConfiguration(preferences.getString(KEY_THEME_MODE, DEFAULT_THEME_MODE));
    }
}
