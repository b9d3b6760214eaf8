/*
 * Immutable list-row value built from a stored record, with the full content replaced by a short
 * excerpt; getters expose the id, title and snippet.
 */
package org.nortatec.internal.entity;

// Condensed view of a record for list display
public class RecordDigest {

    private final String id;
    private final String title;
    /**
     * Excerpt of the content, not the full text.
     */
    private final String snippet;
    private final long modifiedTimestamp;
    private final boolean pinned;
    private final String tags;

    public RecordDigest(String id, String title, String snippet, long modifiedTimestamp, boolean pinned, String tags) {
        this.id = id;
        this.title = title;
        this.snippet = snippet;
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

    public String getSnippet() {
        return snippet;
    }
}
