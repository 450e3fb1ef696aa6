/*
 * Draws a filled circle with a ring behind the text of a CustomTextView. onSizeChanged takes the
 * larger side as the diameter. onDraw then paints a stroke-colour disc at full radius, then a
 * fill-colour disc smaller by borderWidth, so a ring borderWidth wide shows, and draws the text
 * last so it sits on top. Colours and width come from XML in the two-argument constructor, or from
 * the setters and static helpers.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.alralin.commons.R;


public class CircularTextView extends CustomTextView {

    /**
     * Both stay zero until onSizeChanged runs, and both circles are drawn from them.
     */
    int radius = 0;
    int diameter = 0;
    Paint fillPaint = new Paint();
    int strokeColor;
    int fillColor;
    Paint strokePaint = new Paint();
    private float borderWidth;

    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute indices as read here: 0 is the fill colour, 1 the stroke colour, and 2 the
        // border width as a float that defaults to 5.
        TypedArray attributes = context.obtainStyledAttributes(attrs, common.R.styleable.CircularTextView);
        try {
            strokeColor = attributes.getColor(1, getResources().getColor(R.color.white));
            borderWidth = attributes.getFloat(2, 5f);
            fillColor = attributes.getColor(0, getResources().getColor(2131100663));
        } catch (Exception ignored) {
        } finally {
            attributes.recycle();
        }
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onDraw(Canvas canvas) {

        fillPaint.setColor(fillColor);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // diameter >> 1 halves the diameter. In a 120×80 view the diameter is 120, so both circles
        // centre at (60, 60), with radius 60 for the ring and 55 for the fill at the default width
        // of 5.
        canvas.drawCircle(diameter >> 1, diameter >> 1, radius, strokePaint);
        canvas.drawCircle(diameter >> 1, diameter >> 1, radius - borderWidth, fillPaint);
        super.onDraw(canvas);


    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The wider dimension sets the size, so on a non-square view the circle is sized to the
        // longer side.
        int d = Math.max(h, w);
        this.diameter = d;
        this.radius = d / 2;
    }

    /**
     * Requests a layout pass and a redraw after storing the width, so the new ring width is used
     * on the next draw.
     */
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        requestLayout();
        invalidate();
    }


    /**
     * Converts dp to pixels with the display density: a value of 3 at density 2.0 gives a 6 px
     * ring.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.borderWidth = strokeWidth * getContext().getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;


    }

    public void setSolidColor(int solidColor) {
        this.fillColor = solidColor;
    }

    /**
     * Returns without change when either argument is null. colorCode must be a format
     * Color.parseColor accepts, such as "#FF0000", or parsing throws.
     */
    public static void setBgColor(CircularTextView view, String colorCode) {
        if (view == null || colorCode == null) {
            return;
        }
        view.setSolidColor(Color.parseColor(colorCode));
    }

    public static void setBgColorInt(CircularTextView view, int color) {
        if (view == null) {
            return;
        }
        view.setSolidColor(color);
    }

    public static void setStrokeColor(CircularTextView view, int color) {
        if (view == null) {
            return;
        }
        view.setStrokeColor(color);
    }

}
