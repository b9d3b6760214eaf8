/*
 * Wraps one search's outcome; the digest list is kept and returned as passed in, so its order is
 * the order the search produced.
 */
package org.nortatec.internal.entity;

import java.util.List;

// Outcome of one search: the query, its matching digests and the time taken
public class ResultSetContainer {

    private final String query;
    private final List<RecordDigest> digests;
    private final long latency;

    public ResultSetContainer(String query, List<RecordDigest> digests, long latency) {
        this.query = query;
        this.digests = digests;
        this.latency = latency;
    }

    public List<RecordDigest> getDigests() {
        return digests;
    }
}
