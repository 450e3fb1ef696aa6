/*
 * Draws a callout bubble: a rounded rectangle with a triangular arrow on one edge, filled with a
 * solid colour or a gradient and optionally outlined. The constructor fixes the colours, border
 * and corner radius. configure supplies the anchor, padding, arrow width and content size.
 * updatePath rebuilds a cached outline whenever configure runs with non-empty bounds or the bounds
 * change, and draw only replays that path. Because updatePath reads the anchor, configure must
 * supply one before the bounds are first set.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.GradientConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;

public class CalloutDrawable extends Drawable {

    private final static String TAG = "m";

    /**
     * Only insets.left is read here; when it is positive, it shifts the arrow's x in modes 1 and
     * 3.
     */
    private final Rect insets;
    /**
     * The arrow is drawn on the edge opposite this side; for example, TOP puts the tip at
     * bounds.bottom.
     */
    private final Side direction;
    private float cornerRadius;
    /**
     * Of all the placement codes, only 1 and 3 change the path, and both only shift the arrow
     * horizontally.
     */
    private final int mode;
    /**
     * In mode 3, this value is added to the arrow's x when insets.left is positive.
     */
    private final int margin;
    private final float scale;
    private final String fillColor;
    private final GradientConfig gradientSpec;
    /**
     * Created only when a background colour is given; its colour or shader is set again on every
     * path rebuild.
     */
    private Paint fillPaint;
    /**
     * Left null unless the border colour parses and the border width comes to at least one pixel.
     */
    private Paint strokePaint;
    /**
     * The tip position from configure stays unchanged; each rebuild copies it into arrowPoint and
     * adjusts the copy.
     */
    private Point anchor;
    private final Point arrowPoint = new Point();
    private int arrowWidth;
    private int padding;
    /**
     * The content size from configure; the gradient shader is sized to this area, not to the
     * drawable bounds.
     */
    private Rect contentBounds;
    private Path path = new Path();

    /**
     * Border width and corner radius are converted from dp to pixels once, here. A border colour
     * that fails to parse drops the border and is logged, so construction still succeeds.
     */
    CalloutDrawable(int position, int layoutWidth, float scale, String bgColor, Side on,
                    InlineConfig box, Rect insetRect) {
        this.cornerRadius = 0;
        this.direction = on;
        this.mode = position;
        this.insets = insetRect;
        this.margin = layoutWidth;
        this.scale = scale;
        this.fillColor = bgColor;
        this.gradientSpec = box.getGradientConfig();
        if (bgColor != null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
        }
        if (box.getBorderColor() != null) {
            try {
                // A width below one pixel truncates to 0, which means no stroke.
                int bw = dpToPx(box.getBorderWidth());
                if (bw > 0) {
                    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    strokePaint.setColor(Color.parseColor(box.getBorderColor()));
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(bw);
                }
            } catch (Exception e) {
                strokePaint = null;
                Logger.e(TAG, "Failed to set the bg_color", null);
            }
        }
        if (box.hasCornerRadius()) {
            this.cornerRadius = dpToPx(box.getCornerRadius());
        }
        path = new Path();
    }

    /**
     * Fills in the paint, insets the body by padding, places the arrow, then traces the outline
     * clockwise from the top-left. The arrow is inserted on whichever edge matches direction.
     */
    private void updatePath(Rect bounds) {
        final int leftInnerBound = bounds.left + padding;
        final int rightInnerBound = bounds.right - padding;
        final int topInnerBound = bounds.top + padding;
        final int bottomInnerBound = bounds.bottom - padding;

        try {
            // A null shader falls back to the solid colour. Any failure in this block, including a
            // bad colour string, is only logged, so the paint keeps whatever it had before.
            if (gradientSpec != null) {
                LinearGradient gradientShader = RealtimeUiUtils.createGradient(gradientSpec, contentBounds);
                if (gradientShader != null)
                    fillPaint.setShader(gradientShader);
                else
                    fillPaint.setColor(Color.parseColor(fillColor));
            } else {
                fillPaint.setColor(Color.parseColor(fillColor));
            }
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set the bg_color", null);
        }
        int rectLeft = leftInnerBound;
        int rectRight = rightInnerBound;
        int rectTop = topInnerBound;
        int rectBottom = bottomInnerBound;
        // Extend the body towards the side that carries the arrow
        switch (direction) {
            case TOP:
                // The arrow edge gets a gap of 1.5 × padding instead of padding, leaving room for
                // the tip, which reaches the bounds edge. With padding 20, the body bottom is
                // bounds.bottom − 30.
                rectBottom = bounds.bottom - (int) (padding * 1.5F);
                break;
            case BOTTOM:
                rectTop = bounds.top + (int) (padding * 1.5F);
                break;
            case LEFT:
                rectRight = bounds.right - (int) (padding * 1.5F);
                break;
            case RIGHT:
                rectLeft = bounds.left + (int) (padding * 1.5F);
                break;
        }

        // These are the points where the straight edges end and the corner curves begin.
        final float leftInnerBoundWithRadius = rectLeft + cornerRadius;
        final float rightInnerBoundWithRadius = rectRight - cornerRadius;
        final float topInnerBoundWithRadius = rectTop + cornerRadius;
        final float bottomInnerBoundWithRadius = rectBottom - cornerRadius;

        // The tip is later drawn at rectTop + y for left/right arrows and at rectLeft + x for
        // top/bottom arrows.
        arrowPoint.set(anchor.x, anchor.y);

        // Keep the arrow clear of the rounded corners
        if ((direction == Side.RIGHT || direction == Side.LEFT)) {
            // Only an anchor inside the body span is nudged. It is moved so the arrow's base,
            // arrowWidth either side, clears the corner curves.
            if ((arrowPoint.y >= rectTop && arrowPoint.y <= rectBottom)) {
                int minArrowWidth = arrowPoint.y + rectTop;
                if (minArrowWidth + arrowWidth > bottomInnerBoundWithRadius)
                    arrowPoint.y = (int) (bottomInnerBoundWithRadius - arrowWidth - rectTop);
                else if (minArrowWidth - arrowWidth < topInnerBoundWithRadius)
                    arrowPoint.y = (int) (topInnerBoundWithRadius + arrowWidth - rectTop);
            }
        } else if (arrowPoint.x >= rectLeft && arrowPoint.x <= rectRight) {
            int minArrowWidth = arrowPoint.x + rectLeft;
            if (minArrowWidth + arrowWidth > rightInnerBoundWithRadius)
                arrowPoint.x = (int) (rightInnerBoundWithRadius - arrowWidth - rectLeft);
            else if (minArrowWidth - arrowWidth < leftInnerBoundWithRadius)
                arrowPoint.x = (int) (leftInnerBoundWithRadius + arrowWidth - rectLeft);
        }
        // This hard clamp keeps the tip within the body's edges on both axes, whatever the nudge
        // produced.
        if (arrowPoint.x < rectLeft)
            arrowPoint.x = rectLeft;
        if (arrowPoint.x > rectRight)
            arrowPoint.x = rectRight;
        if (arrowPoint.y < rectTop)
            arrowPoint.y = rectTop;
        else if (arrowPoint.y > rectBottom)
            arrowPoint.y = rectBottom;
        path.reset();
        // These placement shifts come after the clamp, so they are not limited to the body's span.
        if (mode == 1) {
            if (insets.left > 0)
                arrowPoint.x -= insets.left;
        }
        if (mode == 3 && insets.left > 0)
            arrowPoint.x += margin;
        path.moveTo(leftInnerBoundWithRadius, rectTop);


        // Top/bottom arrows keep a 16dp margin. If the base is too close on the left, the arrow
        // shifts right 16dp; within 16dp of rectRight, it shifts left 16dp. At density 1, with
        // rectLeft 10, rectRight 300, arrowWidth 12 and x 100, both gaps pass, giving x1 98, x2
        // 110 and x3 122.
        int minPrefLength = dpToPx(16);
        int leftWdiffFromA = Math.abs(rectLeft - arrowPoint.x - arrowWidth);
        int diffWidth = 0;
        if (Math.abs(rectRight - (arrowPoint.x + arrowWidth)) < minPrefLength) {
            diffWidth = -minPrefLength;
        }
        int x1 = leftWdiffFromA >= minPrefLength ? arrowPoint.x - arrowWidth + diffWidth + rectLeft : rectLeft + minPrefLength;
        int x2 = rectLeft + arrowPoint.x + (leftWdiffFromA >= minPrefLength ? diffWidth : minPrefLength);
        int x3 = leftWdiffFromA >= minPrefLength ? rectLeft + arrowPoint.x + arrowWidth + diffWidth : rectLeft + minPrefLength + arrowPoint.x + arrowWidth;


        // For a callout below its anchor, the tip rises to bounds.top.
        if (direction == Side.BOTTOM) {
            path.lineTo(x1, rectTop);
            path.lineTo(x2, bounds.top);
            path.lineTo(x3, rectTop);
        }


        path.lineTo(rightInnerBoundWithRadius, rectTop);
        // Each corner is a quadratic curve whose control point is the rectangle's corner,
        // approximating an arc of cornerRadius.
        path.quadTo(rectRight, rectTop, rectRight, rectTop + cornerRadius);

        // For a callout left of its anchor, the tip points right to bounds.right at height rectTop
        // + y.
        if (direction == Side.LEFT) {
            path.lineTo(rectRight, rectTop + arrowPoint.y - arrowWidth);
            path.lineTo(bounds.right, rectTop + arrowPoint.y);
            path.lineTo(rectRight, rectTop + arrowPoint.y + arrowWidth);
        }

        path.lineTo(rectRight, bottomInnerBoundWithRadius);
        path.quadTo(rectRight, rectBottom, rightInnerBoundWithRadius, rectBottom);

        // The bottom edge runs right to left, so the base points come in reverse order: x3, x2,
        // x1.
        if (direction == Side.TOP) {
            path.lineTo(x3, rectBottom);
            path.lineTo(x2, bounds.bottom);
            path.lineTo(x1, rectBottom);
        }

        path.lineTo(leftInnerBoundWithRadius, rectBottom);
        path.quadTo(rectLeft, rectBottom, rectLeft, bottomInnerBoundWithRadius);


        // The left edge runs upward, so the lower base point comes first.
        if (direction == Side.RIGHT) {
            path.lineTo(rectLeft, rectTop + arrowPoint.y + arrowWidth);
            path.lineTo(bounds.left, rectTop + arrowPoint.y);
            path.lineTo(rectLeft, rectTop + arrowPoint.y - arrowWidth);
        }

        path.lineTo(rectLeft, topInnerBoundWithRadius);
        path.quadTo(rectLeft, rectTop, leftInnerBoundWithRadius, rectTop);
    }

    /**
     * The result truncates toward zero: 1.5 dp at density 2 gives 3 px, and 0.4 dp gives 0. The
     * conversion needs the SDK context to be available.
     */
    protected int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                SDKController.getInstance().getContext().getResources().getDisplayMetrics());
    }

    /**
     * The path is rebuilt at once only if bounds are already set; otherwise onBoundsChange does it
     * later. A null anchor keeps the previously stored one. The arrow width comes from
     * RealtimeUiUtils.scaleByDpi, given the requested width and padding divided by scale.
     */
    void configure(Point anchor, int layoutWidth, int layoutHeight, int padding, double arrowWidth) {
        this.padding = padding;
        this.arrowWidth = RealtimeUiUtils.scaleByDpi(arrowWidth, this.padding / scale);
        // The point is copied, so later changes to the caller's Point do not move the arrow.
        if (anchor != null)
            this.anchor = new Point(anchor);
        this.contentBounds = new Rect(0, 0, layoutWidth, layoutHeight);
        if (!getBounds().isEmpty()) {
            updatePath(getBounds());
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The fill is drawn before the stroke, so the border paints over the edge of the fill.
        if (fillPaint != null) {
            canvas.drawPath(path, fillPaint);
        }
        if (strokePaint != null) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Pixels around the rounded corners and the arrow stay transparent, so the drawable cannot
        // report itself as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Every bounds change rebuilds the outline, which relies on configure having already set
        // the anchor and padding.
        updatePath(bounds);
    }

}
