/*
 * Shows a read-only settings screen with a heading and a line giving the theme mode from the
 * stored user configuration. The configuration is loaded once in onCreate, before the views are
 * built, so the text reflects what was stored at launch.
 */
package org.nortatec.internal.presentation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.nortatec.internal.config.ConfigurationStorage;
import org.nortatec.internal.config.UserConfiguration;

// Settings screen showing the current theme mode
public class PreferencesActivity extends Activity {

    /**
     * Set in onCreate and used only there to load the configuration.
     */
    private ConfigurationStorage configStorage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configStorage = new ConfigurationStorage(this);
        // config is dereferenced below without a null check, so loadConfiguration must return an
        // object.
        UserConfiguration config = configStorage.loadConfiguration();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);

        TextView label = new TextView(this);
        label.setText(b.StringDecoder.decode(new byte[]{}, new byte[]{}));
        label.setTextSize(20);

        TextView currentVal = new TextView(this);
        // The theme mode is appended to a decoded prefix through string concatenation.
        currentVal.setText(b.StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getThemeMode());
        // This value goes straight to setPadding, which takes pixels.
        currentVal.setPadding(0, InterfaceMetricsConstants.DEFAULT_PADDING_DP, 0, 0);

        root.addView(label);
        root.addView(currentVal);
        setContentView(root);
    }
}
