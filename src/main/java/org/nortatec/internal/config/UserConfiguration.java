/*
 * Holds one theme mode, fixed at construction; later preference changes need a fresh load.
 */
package org.nortatec.internal.config;

// Snapshot of the user's settings
public class UserConfiguration {

    private final String themeMode;

    public UserConfiguration(String themeMode) {
        this.themeMode = themeMode;
    }

    public String getThemeMode() {
        return themeMode;
    }
}
