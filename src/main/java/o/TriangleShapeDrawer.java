/*
 * Draws an upward triangle centred on (x, y): first a filled outline ring in the paint's colour,
 * then an optional inner fill in the style's inner colour. One Path is reused for every draw and
 * is reset around each use.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class TriangleShapeDrawer implements ShapeDrawer {
    protected Path shapePath = new Path();

    @Override
    public void draw(Canvas canvas, ShapeStyle style, float x, float y, Paint paint) {
        float size = style.getSize();
        float half = size / 2.0f;
        // This is the inner triangle's offset from the outer edge on each side: a size of 40 and a
        // 4 px stroke after toPx give (40 - 8) / 2 = 16.
        float inset = (size - DisplayUnits.toPx(style.getStrokeWidth()) * 2.0f) / 2.0f;
        int innerColor = style.getInnerColor();
        paint.setStyle(Paint.Style.FILL);
        Path path = this.shapePath;
        path.reset();
        float top = y - half;
        path.moveTo(x, top);
        float right = x + half;
        float bottom = y + half;
        path.lineTo(right, bottom);
        float left = x - half;
        path.lineTo(left, bottom);
        double d = size;
        if (d > 0.0d) {
            // The inner sub-path runs the opposite way round, so under the Path's default winding
            // fill the inner area is left out and only a ring is filled.
            path.lineTo(x, top);
            float innerLeft = left + inset;
            float innerBottom = bottom - inset;
            path.moveTo(innerLeft, innerBottom);
            path.lineTo(right - inset, innerBottom);
            path.lineTo(x, top + inset);
            path.lineTo(innerLeft, innerBottom);
        }
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // 1122867 leaves the inner triangle unfilled
        if (d > 0.0d && innerColor != 1122867) {
            // setColor changes the caller's Paint, which still holds innerColor after this method
            // returns.
            paint.setColor(innerColor);
            path.moveTo(x, top + inset);
            float innerBottom = bottom - inset;
            path.lineTo(right - inset, innerBottom);
            path.lineTo(left + inset, innerBottom);
            path.close();
            canvas.drawPath(path, paint);
            path.reset();
        }
    }
}
