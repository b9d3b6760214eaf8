/*
 * Gives a record a relevance score from the parsed query tokens. Title, content and tag matches
 * each add a fixed weight, and a pinned record's score is multiplied at the end.
 */
package org.nortatec.internal.indexing;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.nortatec.internal.entity.SearchToken;
import org.nortatec.internal.storage.StorageRecord;

// Calculates priority scores based on record term occurrences
public class MatchRelevanceScorer {

    public double calculateScore(StorageRecord record, List<SearchToken> tokens) {
        double score = 0.0;
        if (record == null || tokens == null || tokens.isEmpty()) return score;

        String lowerTitle = record.getTitle().toLowerCase(Locale.getDefault());
        String lowerContent = record.getContent().toLowerCase(Locale.getDefault());
        // Tags are one comma-separated string, split on commas with any surrounding spaces, so "
        // Work , Home" becomes "work" and "home".
        List<String> lowerTags = Arrays.asList(record.getTags() == null ? new String[0]
                : record.getTags().trim().toLowerCase(Locale.getDefault()).split("\\s*,\\s*"));

        for (SearchToken token : tokens) {
            String value = token.getValue().toLowerCase(Locale.getDefault());
            // Empty token values add nothing and never filter a record out.
            if (value.isEmpty()) continue;

            if (token.getType() == SearchToken.TokenType.TAG_FILTER) {
                // The return skips the pin multiplier and discards any score from earlier tokens,
                // so one missing tag removes the record.
                if (!lowerTags.contains(value)) return 0.0; // Records without the tag are filtered out
                score += 1.0; // Tag filter match
                continue;
            }
            // Exact-phrase tokens fall through to the same substring checks as plain text.
            if (lowerTitle.contains(value)) {
                score += 10.0; // High weight for title matches
                if (lowerTitle.startsWith(value)) {
                    score += 5.0; // Prefix match bonus
                }
            }
            if (lowerContent.contains(value)) {
                score += 2.0; // Standard content weight
            }
        }

        // Apply pin multiplier
        if (record.isPinned()) {
            // For example, token "note" against the title "Notes list" scores 10 + 5, plus 2 if
            // the content also contains it; 17 pinned becomes 21.25.
            score *= 1.25;
        }

        return score;
    }
}
