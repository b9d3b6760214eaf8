/*
 * Immutable copy of one database row, built by readRecord with pinned turned into a boolean;
 * search and scoring take the full content and tags from it, while list rows get a RecordDigest
 * instead.
 */
package org.nortatec.internal.storage;

// Text record as kept in the database
public class StorageRecord {

    private final String id;
    private final String title;
    private final String content;
    private final long modifiedTimestamp;
    private final boolean pinned;
    /**
     * The tests use entries with a space after the comma, as in "baking, fruit".
     */
    private final String tags; // comma-separated

    public StorageRecord(String id, String title, String content, long modifiedTimestamp, boolean pinned, String tags) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.modifiedTimestamp = modifiedTimestamp;
        this.pinned = pinned;
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getModifiedTimestamp() {
        return modifiedTimestamp;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getTags() {
        return tags;
    }
}
