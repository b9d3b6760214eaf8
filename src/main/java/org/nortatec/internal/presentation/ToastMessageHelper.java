package org.nortatec.internal.presentation;

import android.content.Context;
import android.widget.Toast;

import org.nortatec.internal.common.MainThreadDispatcher;

// Utility class with static methods for safe toast presentation
public final class ToastMessageHelper {

    private ToastMessageHelper() {
    }

    // Presents short duration feedback text
    public static void showShort(Context context, String message) {
        if (context != null && message != null) {
            MainThreadDispatcher.runOnMainThread(() -> {
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            });
        }
    }

    // Presents long duration alert text
    public static void showLong(Context context, String message) {
        if (context != null && message != null) {
            MainThreadDispatcher.runOnMainThread(() -> {
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            });
        }
    }
}
