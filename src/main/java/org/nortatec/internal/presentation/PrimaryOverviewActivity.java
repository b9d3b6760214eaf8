/*
 * Main screen that fills a list with record digests from the repository and opens the detail
 * screen for the tapped entry. It also adds settings and about entries to the options menu. The
 * list data is fetched once, at the end of onCreate.
 */
package org.nortatec.internal.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.nortatec.internal.storage.RecordRepository;

// Lists available text records in a scrollable view
public class PrimaryOverviewActivity extends Activity {

    private RecordRepository repository;
    private RecordListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Repository and adapter are created before the list view, because the click listener and
        // loadData both depend on them.
        repository = RecordRepository.getInstance(this);
        adapter = new RecordListAdapter(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, RecordDetailActivity.class);
            // The tapped position indexes into the adapter's current items, and only the record id
            // is passed, under the key the detail screen reads.
            intent.putExtra(RecordDetailActivity.EXTRA_RECORD_ID, adapter.getItem(position).getId());
            startActivity(intent);
        });
        root.addView(listView);

        setContentView(root);
        // Runs after the view hierarchy is set up; no other method here reloads the list, so it
        // shows what getAllDigests returned at creation.
        loadData();
    }

    // Fetches records and refreshes list state
    private void loadData() {
        adapter.setItems(repository.getAllDigests());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The ids here must match the checks in onOptionsItemSelected, or a tap reaches the
        // default handler instead.
        menu.add(Menu.NONE, ActionMenuIdentifiers.MENU_SETTINGS, Menu.NONE, "Settings");
        menu.add(Menu.NONE, ActionMenuIdentifiers.MENU_ABOUT_INFO, Menu.NONE, "About");
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ActionMenuIdentifiers.MENU_SETTINGS) {
            startActivity(new Intent(this, PreferencesActivity.class));
            return true;
        }
        if (item.getItemId() == ActionMenuIdentifiers.MENU_ABOUT_INFO) {
            startActivity(new Intent(this, AppInformationActivity.class));
            return true;
        }
        // Items this screen does not own go to the default handling, which reports whether they
        // were consumed.
        return super.onOptionsItemSelected(item);
    }
}
