/*
 * Turns one radius and a corner bitmask into the radii array for a rounded button shape.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

/**
 * The eight radii (x, y per corner: top-left, top-right, bottom-right, bottom-left, as
 * GradientDrawable.setCornerRadii takes them) for a button whose rounded corners are a bitmask:
 * 1 top-left, 4 top-right, 16 bottom-right, 8 bottom-left (29 rounds all four).
 */
final class CornerRadiusCalculator {
    private CornerRadiusCalculator() {
    }

    static float[] cornerRadii(float radius, int corners) {
        float tl = (corners & 1) != 0 ? radius : 0f;
        float tr = (corners & 4) != 0 ? radius : 0f;
        float br = (corners & 16) != 0 ? radius : 0f;
        float bl = (corners & 8) != 0 ? radius : 0f;
        // Each corner appears twice, as its x and y radius. For example, corners 5 (1+4) gives [r,
        // r, r, r, 0, 0, 0, 0]: only the top corners are rounded. Bit 2 is never read.
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }
}
