/*
 * Immutable match range: in "Kiwi and KIWI", searching kiwi, the second match has start 9 and end
 * 13, so end minus start is its length.
 */
package org.nortatec.internal.entity;

// Character range of a match within a text, end exclusive
public class TextHighlightSpan {

    private final int start;
    private final int end;

    public TextHighlightSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
