/*
 * Turns a raw query string into a list of typed tokens. The input is split on a decoded separator,
 * and each part is classified as a tag filter, an exact phrase or plain text by its decoded prefix
 * and suffix.
 */
package org.nortatec.internal.indexing;

import java.util.ArrayList;
import java.util.List;

import org.nortatec.internal.entity.SearchToken;

// Processes raw search inputs into structured filter expressions
public class SearchExpressionParser {

    // Splits the input into tag filter, exact phrase and plain text tokens
    public List<SearchToken> parse(String rawInput) {
        List<SearchToken> tokens = new ArrayList<>();
        // Null or blank input gives an empty, mutable list, which the scorer treats as a zero
        // score.
        if (rawInput == null || rawInput.trim().isEmpty()) return tokens;

        String[] parts = rawInput.trim().split(b.StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String part : parts) {
            // The length check keeps a bare prefix from becoming an empty tag filter; such a part
            // falls through to the other checks.
            if (part.startsWith(b.StringDecoder.decode(new byte[]{}, new byte[]{})) && part.length() > 1) {
                tokens.add(new SearchToken(part.substring(1), SearchToken.TokenType.TAG_FILTER));
            } else if (part.startsWith(b.StringDecoder.decode(new byte[]{}, new byte[]{})) && part.endsWith(b.StringDecoder.decode(new byte[]{}, new byte[]{})) && part.length() > 2) {
                // Only the first and last characters are stripped, so a phrase needs at least one
                // character between its delimiters.
                tokens.add(new SearchToken(part.substring(1, part.length() - 1), SearchToken.TokenType.EXACT_PHRASE));
            } else {
                // Every part that does not qualify for the other two types is kept as plain text,
                // including one that consists only of delimiters.
                tokens.add(new SearchToken(part, SearchToken.TokenType.TEXT));
            }
        }
        return tokens;
    }
}
