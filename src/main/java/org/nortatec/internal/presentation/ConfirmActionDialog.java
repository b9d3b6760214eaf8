/*
 * Shows a modal dialog with confirm and cancel buttons and calls back only when the user confirms.
 * Null title or message text is replaced with decoded defaults.
 */
package org.nortatec.internal.presentation;

import android.app.AlertDialog;
import android.content.Context;

// Modal confirmation prompt wrapper
public class ConfirmActionDialog {

    /**
     * Callback run from the positive button's click handler.
     */
    public interface OnConfirmListener {
        void onConfirmed();
    }

    // Displays alert dialog with custom labels and callbacks
    public static void show(Context context, String title, String message, OnConfirmListener listener) {
        // Without a context no dialog can be built, so the call does nothing.
        if (context == null) return;

        new AlertDialog.Builder(context)
                .setTitle(title != null ? title : b.StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(message != null ? message : b.StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setPositiveButton(b.StringDecoder.decode(new byte[]{}, new byte[]{}), (dialog, which) -> {
                    // A null listener still shows a working dialog; confirming just closes it.
                    if (listener != null) {
                        listener.onConfirmed();
                    }
                })
                .setNegativeButton(b.StringDecoder.decode(new byte[]{}, new byte[]{}), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
