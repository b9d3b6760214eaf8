/*
 * Gathers shared int values for padding, corner radius, elevation and animation durations as
 * compile-time constants. The code here does no unit conversion on them.
 */
package org.nortatec.internal.presentation;

// Centralized layout metric definitions for spacing and radii
public final class InterfaceMetricsConstants {

    public static final int DEFAULT_PADDING_DP = 16;
    public static final int COMPACT_PADDING_DP = 8;
    public static final int CARD_CORNER_RADIUS_DP = 12;
    public static final int ELEVATION_LOW_DP = 2;

    public static final int ANIMATION_DURATION_SHORT = 150;
    public static final int ANIMATION_DURATION_MEDIUM = 300;

    private InterfaceMetricsConstants() {
    }
}
