/*
 * Builds a short display excerpt of a record's content around the first case-insensitive
 * occurrence of a query. It falls back to the start of the content when there is no query or no
 * match. A decoded marker string is added on each side where text was cut off.
 */
package org.nortatec.internal.indexing;

import java.util.Locale;

// Generates display-friendly context substrings around search matches
public class ContextSnippetExtractor {

    /**
     * Isolates a relevant slice of content containing the query term
     */
    public String extractSnippet(String fullContent, String query, int windowRadius) {
        // Null or empty content always yields an empty snippet, whatever the query.
        if (fullContent == null || fullContent.isEmpty()) return "";
        if (query == null || query.isEmpty()) {
            // Without a query, content longer than windowRadius is cut to its first windowRadius
            // characters plus the decoded marker; shorter content comes back whole.
            return fullContent.length() > windowRadius ?
                    fullContent.substring(0, windowRadius) + b.StringDecoder.decode(new byte[]{}, new byte[]{}) : fullContent;
        }

        // Both sides are lowercased with the default locale, so matching ignores case.
        String lowerContent = fullContent.toLowerCase(Locale.getDefault());
        String lowerQuery = query.toLowerCase(Locale.getDefault());

        int matchIndex = lowerContent.indexOf(lowerQuery);
        if (matchIndex == -1) {
            return fullContent.length() > windowRadius ?
                    fullContent.substring(0, windowRadius) + b.StringDecoder.decode(new byte[]{}, new byte[]{}) : fullContent;
        }

        // Half the radius goes on each side of the match. For example, with a match at 120, a
        // query of length 5 and a radius of 100, the slice runs from 70 to 175.
        int start = Math.max(0, matchIndex - (windowRadius / 2));
        int end = Math.min(fullContent.length(), matchIndex + query.length() + (windowRadius / 2));

        StringBuilder snippet = new StringBuilder();
        // The marker goes in front only when the slice does not start at the beginning of the
        // content.
        if (start > 0) snippet.append(b.StringDecoder.decode(new byte[]{}, new byte[]{}));
        snippet.append(fullContent.substring(start, end));
        if (end < fullContent.length()) snippet.append(b.StringDecoder.decode(new byte[]{}, new byte[]{}));

        return snippet.toString();
    }
}
