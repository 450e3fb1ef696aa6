/*
 * Paints a four-cornered path over its whole bounds in onDraw, then lets its children draw on top;
 * setAngle and setPaint store the value and invalidate to repaint.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A box drawn as a slanted bar: its area filled with the given paint, the right edge leaning by the
 * angle (degrees from vertical). DreamSlantProgressbar is one (the track) holding another (the progress).
 */
public class SlantView extends FrameLayout {
    private final Path path = new Path();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int angle;

    public SlantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout, being a ViewGroup, skips onDraw unless told otherwise; without this the
        // slant would never be painted.
        setWillNotDraw(false);
    }

    public void setAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The bottom-right corner's inward shift: height 20 at 45° gives 20 (tan 45° is 1), so a
        // 100-wide box ends at 80 along the bottom; near 90° the shift is capped at the width,
        // leaving a triangle.
        float lean = Math.min(width, (float) (height * Math.tan(Math.toRadians(angle))));
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width - lean, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
