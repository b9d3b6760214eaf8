/*
 * Finds where a search term occurs in a text, ignoring case, and returns one span per occurrence
 * from its start index to start plus the term's length.
 */
package org.nortatec.internal.indexing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.nortatec.internal.entity.TextHighlightSpan;

// Determines coordinates for highlighting match sequences in raw content
public class TextMatchHighlighter {

    public List<TextHighlightSpan> findSpans(String fullText, String searchTerm) {
        List<TextHighlightSpan> spans = new ArrayList<>();
        // Null or empty text or term yields an empty list rather than an exception.
        if (fullText == null || searchTerm == null || fullText.isEmpty() || searchTerm.isEmpty()) {
            return spans;
        }

        String lowerText = fullText.toLowerCase(Locale.getDefault());
        String lowerTerm = searchTerm.toLowerCase(Locale.getDefault());

        int index = lowerText.indexOf(lowerTerm);
        while (index != -1) {
            spans.add(new TextHighlightSpan(index, index + searchTerm.length()));
            // The search resumes at the end of the previous match, so matches never overlap;
            // "aaaa" with "aa" gives spans at 0 and 2.
            index = lowerText.indexOf(lowerTerm, index + searchTerm.length());
        }
        return spans;
    }
}
