/*
 * Paints a two-layer tint over its bounds: a full rectangle in one colour, then half the width
 * again in the same colour, on the left or right. Colour and strength are fixed at construction;
 * refresh only forces a redraw after the bounds move.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The backdrop of a swipe-gesture hint: the screen dimmed in the hint's colour, brightest on the
 * side the swipe starts from (left or right).
 */
class SwipeGestureDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private final double dimAmount;
    private final boolean fromLeft;

    SwipeGestureDrawable(String color, double dimAmount, boolean fromLeft) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a bad
        // colour fails here rather than at draw time.
        this.color = Color.parseColor(color);
        this.dimAmount = dimAmount;
        this.fromLeft = fromLeft;
    }

    /** The bounds changed (the target moved): draw again. */
    void refresh() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // dimAmount is clamped to 0..1 before scaling: 0.6 gives alpha 153 and the half layer then
        // uses 76, while 1.5 is treated as 1.
        int alpha = (int) (255 * Math.max(0, Math.min(1, dimAmount)));
        // Integer division: bounds 101 px wide give a 50 px half.
        int half = bounds.width() / 2;
        paint.setColor(color);
        paint.setAlpha(alpha);
        canvas.drawRect(bounds, paint);
        paint.setAlpha(alpha / 2);
        if (fromLeft) {
            canvas.drawRect(bounds.left, bounds.top, bounds.left + half, bounds.bottom, paint);
        } else {
            canvas.drawRect(bounds.right - half, bounds.top, bounds.right, bounds.bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
