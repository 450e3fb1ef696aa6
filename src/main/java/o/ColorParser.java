/*
 * A static-only utility with a private constructor. parse delegates to Android's Color.parseColor.
 */
package o;

import android.graphics.Color;

/**
 * Colours of push template views given as text ("#FF0000", "red").
 */
public final class ColorParser {
    private ColorParser() {
    }

    /** The colour the text names, or the fallback colour's when the text names none. */
    public static int parse(String color, String fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught, so a fallback that also fails to parse
            // throws out of parse.
            return Color.parseColor(fallback);
        }
    }
}
