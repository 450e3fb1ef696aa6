/*
 * Implementations draw onto the given Canvas with the caller's Paint, taking size and stroke from
 * the ShapeStyle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a chart point's shape (TriangleShapeDrawer draws a triangle) centred at x, y in the given style.
 */
public interface ShapeDrawer {
    void draw(Canvas canvas, ShapeStyle style, float x, float y, Paint paint);
}
