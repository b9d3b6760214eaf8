/*
 * Gives the app one SQLite-backed source of records: the helper creates the records table on first
 * open, getAllDigests turns every row into a digest whose snippet comes from the content, and
 * getRecordById loads one full record. Both queries select the same COLUMNS and go through
 * readRecord, which reads them by position. Obtain it through getInstance; each query opens the
 * readable database and closes its cursor when done.
 */
package org.nortatec.internal.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.nortatec.internal.entity.RecordDigest;
import org.nortatec.internal.indexing.ContextSnippetExtractor;

// Reads text records from the app's SQLite database
public class RecordRepository {

    public static final String DATABASE_NAME = "records.db";
    /**
     * Order must match the indices in readRecord: id 0, title 1, content 2, modified_timestamp 3,
     * pinned 4, tags 5.
     */
    private static final String COLUMNS = "id, title, content, modified_timestamp, pinned, tags";
    private static final int SNIPPET_RADIUS = 100;

    private static RecordRepository instance;

    private final Context appContext;
    private final SQLiteOpenHelper helper;
    private final ContextSnippetExtractor snippetExtractor;

    private RecordRepository(Context appContext) {
        this.appContext = appContext;
        this.snippetExtractor = new ContextSnippetExtractor();
        this.helper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE records (id TEXT PRIMARY KEY, title TEXT, content TEXT, "
                        + "modified_timestamp INTEGER, pinned INTEGER, tags TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    // One repository for the running application
    public static synchronized RecordRepository getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A call with a different application context builds a new repository, so the kept
        // instance always belongs to the application context of the latest call.
        if (instance == null || instance.appContext != appContext) {
            instance = new RecordRepository(appContext);
        }
        return instance;
    }

    // Lists every record, pinned first, then newest first
    public List<RecordDigest> getAllDigests() {
        List<RecordDigest> digests = new ArrayList<>();
        // pinned DESC puts non-zero rows above 0, then newer timestamps come first; for example,
        // pinned at 50 comes before unpinned at 300, which comes before 100.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT " + COLUMNS + " FROM records ORDER BY pinned DESC, modified_timestamp DESC", null)) {
            while (cursor.moveToNext()) {
                StorageRecord record = readRecord(cursor);
                digests.add(new RecordDigest(
                        record.getId(),
                        record.getTitle(),
                        snippetExtractor.extractSnippet(record.getContent(), null, SNIPPET_RADIUS),
                        record.getModifiedTimestamp(),
                        record.isPinned(),
                        record.getTags()
                ));
            }
        }
        return digests;
    }

    // Returns the record with the given id, or null when there is none
    public StorageRecord getRecordById(String id) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT " + COLUMNS + " FROM records WHERE id = ?", new String[]{id})) {
            // The id is bound as a parameter; with no matching row moveToFirst is false and null
            // is returned, which callers must handle.
            return cursor.moveToFirst() ? readRecord(cursor) : null;
        }
    }

    private static StorageRecord readRecord(Cursor cursor) {
        // Any non-zero pinned value counts as true.
        return new StorageRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                cursor.getLong(3), cursor.getInt(4) != 0, cursor.getString(5));
    }
}
