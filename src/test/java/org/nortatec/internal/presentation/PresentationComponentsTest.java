/*
 * Exercises the small UI helpers on their own under Robolectric: the confirmation dialog's buttons
 * and null inputs, toasts shown from the main thread and from a worker thread, and the empty-state
 * view's handling of null. The main looper is idled by hand wherever work is queued rather than
 * done at once.
 */
package org.nortatec.internal.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PresentationComponentsTest {

    @Test
    public void confirmDialogCallsListenerOnlyFromPositiveButton() {
        int[] confirmed = {0};
        // With no activity no dialog appears, so the latest dialog stays null.
        ConfirmActionDialog.show(null, "Delete", "Sure?", () -> confirmed[0]++);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Activity activity = Robolectric.buildActivity(PrimaryOverviewActivity.class).setup().get();
        ConfirmActionDialog.show(activity, "Delete", "Sure?", () -> confirmed[0]++);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the queued dismissal run before the dialog state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button closes the dialog without calling the listener.
        assertEquals(0, confirmed[0]);

        // A null title and message are still accepted, and the positive button calls the listener
        // exactly once.
        ConfirmActionDialog.show(activity, null, null, () -> confirmed[0]++);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void toastsShowFromMainAndOtherThreads() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ToastMessageHelper.showShort(app, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // From a worker thread the toast is only queued for the main looper, so the latest toast
        // stays Saved until the looper is idled.
        Thread worker = new Thread(() -> ToastMessageHelper.showLong(app, "Synced"));
        worker.start();
        worker.join();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Synced", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        ToastMessageHelper.showShort(app, null);
        // A null message shows no toast, so the count stays at two.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void emptyViewKeepsItsMessageWhenGivenNull() {
        StateEmptyView view = new StateEmptyView(RuntimeEnvironment.getApplication());
        view.setMessage("No records");
        // Null leaves the earlier message in place.
        view.setMessage(null);
        assertEquals("No records", ((TextView) view.getChildAt(0)).getText().toString());
    }
}
