/*
 * Holds a font's family, name and style strings, fixed at construction, plus a Typeface reference
 * that getTypeface returns.
 */
package o;

import android.graphics.Typeface;

public class FontInfo {
    private final String family;
    private Typeface typeface;
    private final String name;
    private final String style;

    /**
     * Arguments arrive in the order family, name, style.
     */
    public FontInfo(String str, String str2, String str3) {
        this.family = str;
        this.name = str2;
        this.style = str3;
    }

    public String getFamily() {
        return this.family;
    }

    public String getName() {
        return this.name;
    }

    public String getStyle() {
        return this.style;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }
}
