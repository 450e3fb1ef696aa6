package com.alneren.video.players.alneren;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    /**
     * The {@link View} is resized by adjusting either its width or its height so that it fits
     * the measured size at the target aspect ratio.
     */
    public static final int RESIZE_MODE_FIT = 0;
    /**
     * The {@link View} is resized by adjusting its width to achieve the target aspect ratio,
     * leaving its height unchanged.
     */
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    /**
     * The {@link View} is resized by adjusting its height to achieve the target aspect ratio,
     * leaving its width unchanged.
     */
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    /**
     * The {@link View} keeps the size measured from its parent, ignoring the target aspect ratio.
     */
    public static final int RESIZE_MODE_FILL = 3;
    /**
     * The {@link View} is resized to the target aspect ratio and then scaled up to fill the
     * measured width without distorting the aspect ratio.
     */
    public static final int RESIZE_MODE_ZOOM = 4;

    private int resizeMode;
    private float aspectRatio;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resizeMode = RESIZE_MODE_FIT;
    }

    /**
     * Set the aspect ratio that this {@link AspectRatioFrameLayout} should enforce.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(float widthHeightRatio) {
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    /**
     * Returns the aspect ratio that this {@link AspectRatioFrameLayout} enforces.
     * @return The width to height ratio.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Allows the AspectRatioFrameLayout to size itself.
     */
    public void resetAspectRatio() {
        // No requestLayout here, so the layout keeps its current size until the next measure pass.
        this.aspectRatio = 0f;
    }

    /**
     * Set the aspect ratio resize mode.
     *
     * @param resizeMode The resize mode.
     */
    public void setResizeMode(final int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Zero means no ratio is set (see resetAspectRatio); the parent's measurement then stands.
        if (aspectRatio == 0) {
            // Aspect ratio not set.
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Zero measured height gives an infinite or NaN ratio; the tolerance check then fails and
        // a mode below still runs.
        float viewAspectRatio = (float) width / height;
        // Positive means the target is wider than the view, negative taller. Example: target 16/9
        // (1.778) in a 1000x1000 view gives 0.778.
        final float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        // Within 1% the measured size is kept, so small rounding gaps do not trigger a second
        // measure pass.
        if (Math.abs(aspectDeformation) <= 0.01f) {
            // We're within the allowed tolerance.
            return;
        }

        switch (resizeMode) {
            case RESIZE_MODE_FILL:
                // The measured size is kept as is.
                break;
            case RESIZE_MODE_FIXED_HEIGHT:
                width = (int) (height * aspectRatio);
                break;
            case RESIZE_MODE_FIXED_WIDTH:
                height = (int) (width / aspectRatio);
                break;
            case RESIZE_MODE_ZOOM:
                int scaledWidth = (int) (height * aspectRatio);
                // Scaling scaledWidth by width/scaledWidth brings the width back to about the
                // measured width, and the height grows by the same factor. Example: height 1000 at
                // ratio 0.5 gives 500; scale 2 against width 1000 makes 1000x2000.
                if (scaledWidth < width) {
                    float scale = (float) width / scaledWidth;
                    width = (int) (scaledWidth * scale);
                    height = (int) (height * scale);
                } else {
                    width = scaledWidth;
                }
                break;
            case RESIZE_MODE_FIT:
            default:
                // A wider target keeps the width and shrinks the height; a taller one keeps the
                // height and shrinks the width. Either way the result fits inside the measured
                // box.
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
        }

        // Measuring again with EXACTLY specs makes the children take the adjusted size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
