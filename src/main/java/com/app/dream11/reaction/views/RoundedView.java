/*
 * Draws a pill-shaped background with a filled, shadowed body and a white outline, sized from a
 * RoundedViewConfig. onSizeChanged works out an item width from the view width, the padding and
 * the number of configured items. onDraw uses that width both as the left inset and as the width
 * of the rounded ends. onDraw depends on onSizeChanged having run first, because itemWidth and
 * startX are 0 until then.
 */
package com.app.dream11.reaction.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.dream11Pro.R;

import java.util.LinkedHashMap;

import common.RoundedViewConfig;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedView extends View {
    private final RoundedViewConfig config;

    private final Paint fillPaint;

    /**
     * Width worked out for one item. onDraw also uses it for the left inset and for the width of
     * the rectangles the end arcs are drawn in.
     */
    private float itemWidth;

    private final Paint strokePaint;

    private float startX;

    private float startY;

    private final RectF rect = new RectF();

    private final Path path = new Path();

    public RoundedView(final Context context, final RoundedViewConfig config) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        new LinkedHashMap();
        this.config = config;
        Paint paint = new Paint(1);
        paint.setColor(config.getColor());
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        paint.setShadowLayer(4.0f, 10.0f, 10.0f, ContextCompat.getColor(context, R.color.trasparentBlack));
        // A software layer is required for setShadowLayer to render on a plain path draw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        this.fillPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(ContextCompat.getColor(context, R.color.white));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(2.0f);
        this.strokePaint = paint2;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int i2, final int i3) {
        float f;
        // The sum of the left and right padding. When it is zero, the gap f becomes twice the
        // configured padding; otherwise f is half of that sum.
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        if (paddingLeft <= 0) {
            f = this.config.getPadding() * 2.0f;
        } else {
            f = ((float) paddingLeft) / 2.0f;
        }
        float f2 = f / ((float) 2);
        int size = this.config.getItems().size();
        // Division binds before the addition, so this is f + ((w - (2f + (size-1)·f2)) / size /
        // 1.2). Example: w=600, f=16, f2=8, 5 items gives 600 - (32 + 32) = 536, then 536/5 =
        // 107.2, /1.2 = 89.33, plus 16 = 105.33.
        float itemSize = (float) (f + (((float) w) - ((((float) 2) * f) + (((float) (size - 1)) * f2))) / ((float) size) / 1.2);
        this.itemWidth = itemSize;
        // startX equals itemWidth, so the left end cap, whose rectangle reaches itemWidth to the
        // left of the path start, still falls inside the view.
        this.startX = itemSize;
        this.startY = 0.0f;
        getPaddingLeft();
        getPaddingRight();
        getPaddingTop();
        getPaddingBottom();
        getX();
        getX();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int height = getHeight();
        int width = getWidth();
        // The path starts 10px right of and below startX/startY. The constant 20 below pulls the
        // right cap and the bottom edge back in.
        float paddingLeft = this.startX + ((float) 10);
        float paddingTop = this.startY + ((float) 10);
        this.path.moveTo(paddingLeft, paddingTop);
        float f = 20;
        this.path.lineTo((((float) width) - (this.itemWidth * 2.0f)) + paddingLeft, paddingTop);
        this.rect.left = (((float) getWidth()) + paddingLeft) - (2.0f * this.itemWidth);
        this.rect.right = (this.rect.left + this.itemWidth) - f;
        this.rect.top = paddingTop;
        this.rect.bottom = (((float) getHeight()) + paddingTop) - f;
        // Right end cap: the arc starts at the top (270°) and sweeps 180° clockwise to the bottom.
        // Its rectangle is itemWidth - 20 wide.
        this.path.arcTo(this.rect, 270.0f, 180.0f);
        this.path.lineTo(paddingLeft, (((float) getHeight()) + paddingTop) - f);
        this.rect.left = paddingLeft - this.itemWidth;
        this.rect.right = paddingLeft;
        this.rect.top = paddingTop;
        this.rect.bottom = (((float) height) + paddingTop) - f;
        // Left end cap: the rectangle spans from one itemWidth left of the start up to the start.
        // The arc begins at the bottom (90°) and sweeps through the leftmost point back to the
        // top, meeting the closing edge.
        this.path.arcTo(this.rect, 90.0f, 180.0f);
        this.path.close();
        canvas.drawPath(this.path, this.fillPaint);
        // The stroke is drawn after the fill, so the outline sits on top of the shadowed body.
        canvas.drawPath(this.path, this.strokePaint);
        // The path is cleared after each draw. Without this, every onDraw would add another
        // outline to the same path.
        this.path.reset();
    }
}
