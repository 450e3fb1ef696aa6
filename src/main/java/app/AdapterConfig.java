/*
 * Adapters read the Typeface through getFont(), so each implementation decides which typeface is
 * used.
 */
package app;

import android.graphics.Typeface;

/**
 * How a list's adapters draw their text (HeaderAdapter takes its header font from here).
 */
public interface AdapterConfig {
    Font getFont();

    interface Font {
        Typeface getTypeface();
    }
}
