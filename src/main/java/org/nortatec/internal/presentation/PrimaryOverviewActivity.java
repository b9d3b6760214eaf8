package org.nortatec.internal.presentation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import org.nortatec.internal.entity.RecordDigest;
import org.nortatec.internal.storage.RecordRepository;

// Lists available text records in a scrollable view
public class PrimaryOverviewActivity extends Activity {

    private RecordRepository repository;
    private RecordListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = RecordRepository.getInstance(this);
        adapter = new RecordListAdapter(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        root.addView(listView);

        setContentView(root);
        loadData();
    }

    // Fetches records and refreshes list state
    private void loadData() {
        List<RecordDigest> placeholders = repository.getAllDigests();
        adapter.setItems(placeholders);
    }
}
