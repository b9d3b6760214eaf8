/*
 * Drives the real screens under Robolectric, entering through the manifest's launcher activity.
 * Records go straight into the SQLite file the repository opens and settings into its preferences
 * file, and then screens are launched again so they read them afresh. Views are found by position
 * under the content root, so the tests depend on each screen's child order.
 */
package org.nortatec.internal.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.nortatec.internal.config.ConfigurationStorage;
import org.nortatec.internal.entity.RecordDigest;
import org.nortatec.internal.storage.RecordRepository;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

// Runs the screens as the app does: launched from the manifest, records in its database, settings in its preferences
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds whatever activity the intent names and runs it through create, start and resume
     * before returning it.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Activity launchApp() throws ClassNotFoundException {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Needs the records table to exist already, and the repository creates it when a screen first
     * opens the database, so the tests launch the app before inserting. Tags are always empty.
     */
    private void insertRecord(String id, String title, String content, long modified, int pinned) {
        SQLiteDatabase db = app.openOrCreateDatabase(RecordRepository.DATABASE_NAME, Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO records (id, title, content, modified_timestamp, pinned, tags) VALUES (?, ?, ?, ?, ?, '')",
                new Object[]{id, title, content, modified, pinned});
        db.close();
    }

    private static ViewGroup root(Activity activity) {
        // The first child of the content frame is the screen's own root layout.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(Activity activity, int index) {
        return ((TextView) root(activity).getChildAt(index)).getText().toString();
    }

    /**
     * Fills a fake menu through the overview's own callback, selects the item, requires that it is
     * handled and then starts the activity it asked for.
     */
    private Activity openFromMenu(int itemId) throws ClassNotFoundException {
        Activity overview = launchApp();
        Menu menu = new RoboMenu(overview);
        overview.onCreateOptionsMenu(menu);
        assertTrue(overview.onOptionsItemSelected(menu.findItem(itemId)));
        return start(shadowOf(overview).getNextStartedActivity());
    }

    @Test
    public void overviewListsPinnedFirstThenNewest() throws Exception {
        // An empty database gives an empty list before any insert.
        ListView list = (ListView) root(launchApp()).getChildAt(0);
        assertEquals(0, list.getAdapter().getCount());
        insertRecord("old", "Old", "first", 100, 0);
        insertRecord("new", "New", "second", 300, 0);
        // Timestamps 100, 300 and 50, with only the last pinned, so the expected order Pinned,
        // New, Old checks pin before age.
        insertRecord("pin", "Pinned", "kept", 50, 1);

        // Launched again so a new overview reads the inserted rows.
        list = (ListView) root(launchApp()).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Pinned", ((RecordDigest) list.getItemAtPosition(0)).getTitle());
        assertEquals("New", ((RecordDigest) list.getItemAtPosition(1)).getTitle());
        assertEquals("Old", ((RecordDigest) list.getItemAtPosition(2)).getTitle());
        // A null convertView makes the adapter inflate a fresh row; its second line shows the
        // whole short content.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("New", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("second", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void tappedRowOpensItsRecord() throws Exception {
        // The first launch creates the table so that the insert can succeed.
        launchApp();
        insertRecord("r1", "Groceries", "milk, bread", 100, 0);
        Activity overview = launchApp();
        ((ListView) root(overview).getChildAt(0)).performItemClick(null, 0, 0);

        // The detail screen shows the title and then the content as its first two children.
        Activity detail = start(shadowOf(overview).getNextStartedActivity());
        assertEquals("Groceries", text(detail, 0));
        assertEquals("milk, bread", text(detail, 1));

        // An id with no record leaves both texts empty instead of failing.
        Activity missing = start(new Intent(app, RecordDetailActivity.class)
                .putExtra(RecordDetailActivity.EXTRA_RECORD_ID, "none"));
        assertEquals("", text(missing, 0));
        assertEquals("", text(missing, 1));
    }

    @Test
    public void settingsShowSavedOrDefaultThemeMode() throws Exception {
        // With nothing saved, the settings line ends with the default mode; commit writes
        // synchronously, so the next launch sees dark.
        assertTrue(text(openFromMenu(ActionMenuIdentifiers.MENU_SETTINGS), 1).endsWith(ConfigurationStorage.DEFAULT_THEME_MODE));
        app.getSharedPreferences(ConfigurationStorage.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(ConfigurationStorage.KEY_THEME_MODE, "dark").commit();
        assertTrue(text(openFromMenu(ActionMenuIdentifiers.MENU_SETTINGS), 1).endsWith("dark"));
    }

    @Test
    public void aboutOpensFromMenu() throws Exception {
        Activity about = openFromMenu(ActionMenuIdentifiers.MENU_ABOUT_INFO);
        assertTrue(about instanceof AppInformationActivity);
        assertEquals(2, root(about).getChildCount());
    }
}
