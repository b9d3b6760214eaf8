/*
 * Immutable pair of a query fragment and its kind; the tests build TEXT and TAG_FILTER tokens
 * directly to drive the scorer.
 */
package org.nortatec.internal.entity;

// Single parsed unit of a search query
public class SearchToken {

    public enum TokenType {
        TAG_FILTER, EXACT_PHRASE, TEXT
    }

    private final String value;
    private final TokenType type;

    public SearchToken(String value, TokenType type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public TokenType getType() {
        return type;
    }
}
