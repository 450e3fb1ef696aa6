/*
 * Immutable snapshot of text layout settings: a spannable with start, end, indents, paddings,
 * break strategy, hyphenation, max lines and justification, plus one mutable ellipsized flag. The
 * shorter constructors fill the indents, paddings, max lines and justification with -1. create
 * builds one with includePad false and sets ellipsized from its last argument.
 */
package app;

import android.text.Spannable;

public class TextUpdate {
    private final float bottomPadding;
    private final int breakStrategy;
    private final int end;
    private final int hyphenationFrequency;
    private final boolean includePad;
    private final int justification;
    private final float leftIndent;
    private final int maxLines;
    private final float rightIndent;
    private final int start;
    private final Spannable text;
    private final float topPadding;

    public TextUpdate(Spannable charSequence, int i, boolean flag, float f, float f1, float f2, float f3, int j, int k, 
            int l) {
        // Max lines and justification default to -1 here.
        this(charSequence, i, flag, f, f1, f2, f3, j, k, l, -1, -1);
    }

    public TextUpdate(Spannable charSequence, int i, boolean flag, int j, int k, int l) {
        this(charSequence, i, flag, -1.0F, -1.0F, -1.0F, -1.0F, j, k, l, -1, -1);
    }

    public TextUpdate(Spannable charSequence, int i, boolean flag, float f, float f1, float f2, float f3, int j,
            int k, int l, int i1, int j1) {
        leftIndent = f;
        rightIndent = f1;
        topPadding = f2;
        bottomPadding = f3;
        breakStrategy = j;
        hyphenationFrequency = k;
        // i1 and j1 fill maxLines and justification, while l, which comes before them, fills end.
        maxLines = i1;
        justification = j1;
        end = l;
        text = charSequence;
        this.start = i;
        this.includePad = flag;
    }

    public static TextUpdate create(Spannable frame, int j, int k, int l, int i1, boolean isFontScaleLarge) {
        // Arguments shift into the six-argument constructor, so create(s, 0, 1, 2, 10, true)
        // yields start 0, breakStrategy 1, hyphenationFrequency 2, end 10, includePad false and
        // ellipsized true.
        TextUpdate boringLayout = new TextUpdate(frame, j, false, k, l, i1);
        boringLayout.ellipsized = isFontScaleLarge;
        return boringLayout;
    }
    public Spannable getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    public boolean isIncludePad() {
        return includePad;
    }

    public float getLeftIndent() {
        return leftIndent;
    }

    public float getRightIndent() {
        return rightIndent;
    }

    public float getTopPadding() {
        return topPadding;
    }

    public float getBottomPadding() {
        return bottomPadding;
    }

    public int getBreakStrategy() {
        return breakStrategy;
    }

    public int getHyphenationFrequency() {
        return hyphenationFrequency;
    }

    public int getEnd() {
        return end;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getJustification() {
        return justification;
    }

    /**
     * The only field that is not final; create sets it after construction, and it stays false for
     * instances built directly.
     */
    public boolean ellipsized;
}
