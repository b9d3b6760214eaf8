/*
 * Checks the search classes against records built in memory, with no database: the engine's
 * ranking and snippets, the scorer's numbers case by case, the index registry's handling of null
 * and removal, and the highlighter's spans position by position.
 */
package org.nortatec.internal.indexing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.nortatec.internal.entity.RecordDigest;
import org.nortatec.internal.entity.SearchToken;
import org.nortatec.internal.entity.TextHighlightSpan;
import org.nortatec.internal.storage.StorageRecord;

// The query, tokenizer and snippet marks are hidden strings: these tests assert what the code computes with the stand-in decoder
public class FullTextSearchEngineTest {

    /**
     * Fixed timestamp 1000 and tag fruit, so only the title, content and pin differ between
     * records.
     */
    private static StorageRecord record(String id, String title, String content, boolean pinned) {
        return new StorageRecord(id, title, content, 1000L, pinned, "fruit");
    }

    @Test
    public void searchRanksMatchingRecordsByScoreWithSnippets() {
        // 304 characters with kiwi at indices 150 to 153, so the snippet must be cut from the
        // middle of a long text.
        String longContent = "-".repeat(150) + "kiwi" + "-".repeat(150);
        List<StorageRecord> records = Arrays.asList(
                record("c", "Wild", "Plum", true),
                record("b", "Moon", "Plum tree", false),
                record("a", "Kiwi harvest", longContent, false));
        FullTextSearchEngine engine = new FullTextSearchEngine();

        List<RecordDigest> digests = engine.executeSearch("kiwi", records).getDigests();

        // Only two of the three records come back, with a ranked above c; b is left out.
        assertEquals(2, digests.size());
        assertEquals("a", digests.get(0).getId());
        assertEquals("Kiwi harvest", digests.get(0).getTitle());
        // The expected snippet is the 101 characters from index 100 of the long content, while the
        // short content Plum comes back whole.
        assertEquals(longContent.substring(100, 201), digests.get(0).getSnippet());
        assertEquals("c", digests.get(1).getId());
        assertEquals("Plum", digests.get(1).getSnippet());
        // A blank query and a null record list both yield an empty result rather than an
        // exception.
        assertTrue(engine.executeSearch("   ", records).getDigests().isEmpty());
        assertTrue(engine.executeSearch("kiwi", null).getDigests().isEmpty());
    }

    @Test
    public void scorerWeighsTitlePrefixContentPinAndTagFilter() {
        MatchRelevanceScorer scorer = new MatchRelevanceScorer();
        List<SearchToken> apple = Collections.singletonList(new SearchToken("APPLE", SearchToken.TokenType.TEXT));

        // Expected scores: 17 for a title starting with the token plus content containing it,
        // 21.25 when pinned (17 × 1.25), 10 for a title containing it further in, 2 for content
        // only; matching ignores case, since the token is APPLE.
        assertEquals(17.0, scorer.calculateScore(record("1", "Apple pie", "an apple", false), apple), 1e-9);
        assertEquals(21.25, scorer.calculateScore(record("2", "Apple pie", "an apple", true), apple), 1e-9);
        assertEquals(10.0, scorer.calculateScore(record("3", "Green apple", "none", false), apple), 1e-9);
        assertEquals(2.0, scorer.calculateScore(record("4", "Pear", "apple", false), apple), 1e-9);
        // An empty token and an empty token list both score 0, even though the record contains
        // apple everywhere.
        assertEquals(0.0, scorer.calculateScore(record("5", "Apple", "apple", false),
                Collections.singletonList(new SearchToken("", SearchToken.TokenType.TEXT))), 1e-9);
        assertEquals(0.0, scorer.calculateScore(record("6", "Apple", "apple", false), Collections.emptyList()), 1e-9);
        List<SearchToken> fruitApple = Arrays.asList(
                new SearchToken("Fruit", SearchToken.TokenType.TAG_FILTER), apple.get(0));
        // With the tag filter Fruit, tags "baking, fruit" score 18, one more than record 1's 17,
        // while tags "fruitcake" score 0 despite the text match, so a tag that merely starts with
        // fruit does not satisfy the filter.
        assertEquals(18.0, scorer.calculateScore(new StorageRecord("7", "Apple pie", "an apple", 1000L, false, "baking, fruit"), fruitApple), 1e-9);
        assertEquals(0.0, scorer.calculateScore(new StorageRecord("8", "Fruit apple", "fruit", 1000L, false, "fruitcake"), fruitApple), 1e-9);
    }

    @Test
    public void indexKeepsNoTermsWithTheStandInTokenizer() {
        StorageRecord kiwi = record("a", "Kiwi harvest", "green kiwi", false);
        FullTextSearchEngine engine = new FullTextSearchEngine();
        engine.index(kiwi);
        engine.remove("a");
        InvertedIndexRegistry registry = new InvertedIndexRegistry();
        registry.indexRecord(null);
        registry.indexRecord(kiwi);

        // Lookups give empty lists here, even for kiwi just after indexing it and for a null term;
        // indexing null, removing and clearing must not throw.
        assertTrue(registry.searchTerm("kiwi").isEmpty());
        assertTrue(registry.searchTerm(null).isEmpty());
        registry.removeRecord("a");
        registry.clear();
        assertTrue(registry.searchTerm("harvest").isEmpty());
    }

    @Test
    public void highlighterFindsEveryMatchIgnoringCase() {
        TextMatchHighlighter highlighter = new TextMatchHighlighter();

        List<TextHighlightSpan> spans = highlighter.findSpans("Kiwi and KIWI kiwi", "kiwi");

        // In "Kiwi and KIWI kiwi" the matches start at 0, 9 and 14, and the last ends at 18, the
        // text's length.
        assertEquals(3, spans.size());
        assertEquals(0, spans.get(0).getStart());
        assertEquals(4, spans.get(0).getEnd());
        assertEquals(9, spans.get(1).getStart());
        assertEquals(14, spans.get(2).getStart());
        assertEquals(18, spans.get(2).getEnd());
        assertTrue(highlighter.findSpans("Kiwi", "plum").isEmpty());
        assertTrue(highlighter.findSpans(null, "kiwi").isEmpty());
    }
}
