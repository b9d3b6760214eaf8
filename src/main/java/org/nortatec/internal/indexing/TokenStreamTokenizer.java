package org.nortatec.internal.indexing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Splits text values into standardized index token units
public class TokenStreamTokenizer {

    // Replaces pattern matches with spaces, splits, and keeps tokens of two or more characters
    public List<String> tokenize(String input) {
        List<String> tokens = new ArrayList<>();
        if (input == null || input.trim().isEmpty()) return tokens;

        String cleaned = input.toLowerCase(Locale.getDefault())
                .replaceAll(b.StringDecoder.decode(new byte[]{}, new byte[]{}), " ");

        String[] parts = cleaned.split(b.StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String part : parts) {
            String trimmed = part.trim();
            if (trimmed.length() >= 2) {
                tokens.add(trimmed);
            }
        }
        return tokens;
    }
}
