/*
 * Scores every supplied record against a parsed query and turns each record that scores above zero
 * into a digest with a snippet. It returns the digests sorted by score, along with the query and
 * the elapsed milliseconds. The parser splits the query into tokens, the scorer weighs each
 * record, and the snippet extractor cuts text around the first token's value. index and remove
 * only update the inverted index registry, which executeSearch does not read.
 */
package org.nortatec.internal.indexing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nortatec.internal.entity.RecordDigest;
import org.nortatec.internal.entity.ResultSetContainer;
import org.nortatec.internal.entity.SearchToken;
import org.nortatec.internal.storage.StorageRecord;

// Coordinator for query parsing, scoring, indexing, and snippet creation
public class FullTextSearchEngine {

    /**
     * Owned by this engine and changed only through index and remove.
     */
    private final InvertedIndexRegistry indexRegistry;
    private final SearchExpressionParser expressionParser;
    private final MatchRelevanceScorer relevanceScorer;
    private final ContextSnippetExtractor snippetExtractor;

    public FullTextSearchEngine() {
        this.indexRegistry = new InvertedIndexRegistry();
        this.expressionParser = new SearchExpressionParser();
        this.relevanceScorer = new MatchRelevanceScorer();
        this.snippetExtractor = new ContextSnippetExtractor();
    }

    // Executes a full search across all provided raw records
    public ResultSetContainer executeSearch(String queryString, List<StorageRecord> allRecords) {
        long startTime = System.currentTimeMillis();
        // Blank queries and a null record list still produce a result container, with an empty
        // list and the latency measured so far.
        if (queryString == null || queryString.trim().isEmpty() || allRecords == null) {
            return new ResultSetContainer(queryString, Collections.emptyList(), System.currentTimeMillis() - startTime);
        }

        List<SearchToken> tokens = expressionParser.parse(queryString);
        List<RecordDigest> digests = new ArrayList<>();
        Map<RecordDigest, Double> scores = new HashMap<>();

        for (StorageRecord record : allRecords) {
            double score = relevanceScorer.calculateScore(record, tokens);
            // Only records with a positive score are kept; a failed tag filter gives 0.0 and drops
            // the record.
            if (score > 0.0) {
                // The snippet centres on the first token whatever its type, so a leading tag
                // filter's value is what gets searched for in the content.
                String firstTokenValue = tokens.isEmpty() ? "" : tokens.get(0).getValue();
                String snippet = snippetExtractor.extractSnippet(record.getContent(), firstTokenValue, 100);

                RecordDigest digest = new RecordDigest(
                        record.getId(),
                        record.getTitle(),
                        snippet,
                        record.getModifiedTimestamp(),
                        record.isPinned(),
                        record.getTags()
                );
                digests.add(digest);
                // Scores are keyed by digest so the sort comparator can look them up; each digest
                // here is a new object.
                scores.put(digest, score);
            }
        }
        // Highest relevance first; equal scores keep storage order
        digests.sort((a, b) -> Double.compare(scores.get(b), scores.get(a)));

        long latency = System.currentTimeMillis() - startTime;
        return new ResultSetContainer(queryString, digests, latency);
    }

    /**
     * Replaces any earlier index entries for this record's id with the terms from its title and
     * content.
     */
    public void index(StorageRecord record) {
        indexRegistry.indexRecord(record);
    }

    public void remove(String recordId) {
        indexRegistry.removeRecord(recordId);
    }
}
