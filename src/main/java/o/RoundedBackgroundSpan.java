/*
 * Line background span that paints a filled rectangle in a fixed colour behind each line's text,
 * placed by the alignment code and widened by padding. The paint's own colour is restored
 * afterwards, so text drawing is unaffected.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

import kotlin.Pair;

public final class RoundedBackgroundSpan implements LineBackgroundSpan {
    public final int alignment;
    public final int color;
    public final int padding;
    public final RectF rect;

    public RoundedBackgroundSpan(int color, int alignment, int padding) {
        this.color = color;
        this.alignment = alignment;
        this.padding = padding;
        this.rect = new RectF();
    }

    @Override // android.text.style.LineBackgroundSpan
    public final void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        Pair pair;
        Intrinsics.checkNotNull(canvas, "canvas");
        Intrinsics.checkNotNull(paint, "paint");
        Intrinsics.checkNotNull(text, "text");
        int textWidth = MathKt.roundToInt(paint.measureText(text, start, end));
        int color = paint.getColor();
        // Case 1 centres the text width within right - left, measured from x = 0: with left 0,
        // right 200, text 100 and padding 8 it spans 42 to 158. Case 5 ends at right + padding,
        // and 3 or any other value starts at left - padding.
        switch (this.alignment) {
            case 3:
            default:
                pair = new Pair(Integer.valueOf(left - this.padding), Integer.valueOf(left + textWidth + this.padding));
                break;
            case 1:
                int lineWidth = right - left;
                pair = new Pair(Integer.valueOf(((lineWidth - textWidth) / 2) - this.padding), Integer.valueOf(((lineWidth + textWidth) / 2) + this.padding));
                break;
            case 5:
                pair = new Pair(Integer.valueOf((right - textWidth) - this.padding), Integer.valueOf(right + this.padding));
                break;
        }
        int startX = ((Number) pair.component1()).intValue();
        int endX = ((Number) pair.component2()).intValue();
        this.rect.set(startX - 0.0f, top - (lineNumber == 0 ? this.padding / 2 : this.padding / -2), endX + 0.0f, bottom + (this.padding / 2));
        paint.setColor(this.color);
        canvas.drawRoundRect(this.rect, 0.0f, 0.0f, paint);
        paint.setColor(color);
    }
}
