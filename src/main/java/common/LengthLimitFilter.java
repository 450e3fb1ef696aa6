/*
 * Counts the code points that stay in the field outside the span being replaced, and lets in only
 * as much of the new text as still fits.
 */
package common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a text field to a number of characters counted as code points (an emoji counts once);
 * no limit when the maximum is null.
 */
public class LengthLimitFilter implements InputFilter {
    private final Integer max;

    public LengthLimitFilter(Integer max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (max == null) return null;
        int kept = Character.codePointCount(dest, 0, dest.length()) - Character.codePointCount(dest, dstart, dend);
        int room = max - kept;
        int incoming = Character.codePointCount(source, start, end);
        // Returning null keeps the input as typed, and "" drops it. Example: with max 5, field
        // "abcd" and typed "xyz", the room is 1, so only "x" goes in.
        if (room >= incoming) return null;
        if (room <= 0) return "";
        int cut = Character.offsetByCodePoints(source, start, room);
        return source.subSequence(start, cut);
    }
}
