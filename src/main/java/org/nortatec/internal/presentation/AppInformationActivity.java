/*
 * Shows an about screen built entirely in code: a vertical layout with a large title line above a
 * smaller details line, both taking their text from decoded strings.
 */
package org.nortatec.internal.presentation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

// Minimalist about page with a title and a details line
public class AppInformationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, so this 48 is not scaled for screen density.
        root.setPadding(48, 48, 48, 48);

        TextView title = new TextView(this);
        title.setText(b.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The single-argument setTextSize is in scaled pixels, which makes the title 22sp and the
        // details 14sp.
        title.setTextSize(22);

        TextView details = new TextView(this);
        details.setText(b.StringDecoder.decode(new byte[]{}, new byte[]{}));
        details.setTextSize(14);

        root.addView(title);
        root.addView(details);
        setContentView(root);
    }
}
