/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import android.content.Context;

/** JS colour values (ARGB numbers) to Android colours. */
public final class ColorPropConverter {
    private ColorPropConverter() {
    }

    /** Null for no colour; JS sends a colour as a number. */
    public static Integer getColor(Object value, Context context) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return (int) ((Number) value).longValue();
        }
        // Maps also throw here; React Native resolves its platform-colour maps to resource
        // colours.
        throw new JSApplicationCausedNativeException("ColorValue: the value must be a number: " + value);
    }
}
