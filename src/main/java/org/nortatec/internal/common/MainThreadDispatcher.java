/*
 * Lets callers on any thread run UI work on the main thread: there the task runs before the call
 * returns, elsewhere it waits in the main looper's queue.
 */
package org.nortatec.internal.common;

import android.os.Handler;
import android.os.Looper;

// Runs tasks on the main thread
public final class MainThreadDispatcher {

    private MainThreadDispatcher() {
    }

    // Runs the task at once when called on the main thread, else posts it to the main looper
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
