/*
 * Opens one record, given by an id passed as an intent extra, and shows its title and content in
 * two editable fields. If the extra is absent or no record matches, the fields stay empty and only
 * their hints show.
 */
package org.nortatec.internal.presentation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.nortatec.internal.storage.RecordRepository;
import org.nortatec.internal.storage.StorageRecord;

// Shows a record's title and content in editable fields
public class RecordDetailActivity extends Activity {

    /**
     * The extra key comes from a decoded string set once when the class loads;
     * PrimaryOverviewActivity uses this constant when it puts the id.
     */
    public static final String EXTRA_RECORD_ID = b.StringDecoder.decode(new byte[]{}, new byte[]{});

    private RecordRepository repository;
    /**
     * Stays null when the activity was started without the extra.
     */
    private String currentRecordId;
    private EditText titleEditText;
    private EditText contentEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = RecordRepository.getInstance(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24, 24, 24, 24);

        titleEditText = new EditText(this);
        titleEditText.setHint(b.StringDecoder.decode(new byte[]{}, new byte[]{}));
        contentEditText = new EditText(this);
        contentEditText.setHint(b.StringDecoder.decode(new byte[]{}, new byte[]{}));

        root.addView(titleEditText);
        root.addView(contentEditText);
        setContentView(root);

        // The fields are filled after setContentView, which is fine because they are already
        // attached to the layout.
        currentRecordId = getIntent().getStringExtra(EXTRA_RECORD_ID);
        if (currentRecordId != null) {
            StorageRecord record = repository.getRecordById(currentRecordId);
            if (record != null) {
                titleEditText.setText(record.getTitle());
                contentEditText.setText(record.getContent());
            }
        }
    }
}
