package org.nortatec.internal.indexing;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.nortatec.internal.storage.StorageRecord;

// Maintains reverse mapping between unique terms and document IDs
public class InvertedIndexRegistry {

    private final Map<String, Set<String>> indexMap;
    private final TokenStreamTokenizer tokenizer;

    public InvertedIndexRegistry() {
        this.indexMap = new HashMap<>();
        this.tokenizer = new TokenStreamTokenizer();
    }

    // Clears entire index map
    public synchronized void clear() {
        indexMap.clear();
    }

    // Adds or updates record terms in index
    public synchronized void indexRecord(StorageRecord record) {
        if (record == null) return;
        removeRecord(record.getId());

        String combinedText = record.getTitle() + " " + record.getContent();
        List<String> tokens = tokenizer.tokenize(combinedText);

        for (String token : tokens) {
            indexMap.computeIfAbsent(token, k -> new HashSet<>()).add(record.getId());
        }
    }

    // Deletes record ID from all token sets
    public synchronized void removeRecord(String recordId) {
        if (recordId == null) return;
        for (Set<String> recordSet : indexMap.values()) {
            recordSet.remove(recordId);
        }
    }

    // Queries index for records matching exact term
    public synchronized Set<String> searchTerm(String term) {
        if (term == null) return Collections.emptySet();
        Set<String> result = indexMap.get(term.toLowerCase());
        return result != null ? new HashSet<>(result) : Collections.emptySet();
    }
}
