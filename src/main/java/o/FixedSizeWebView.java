/*
 * A WebView whose measured size comes from its constructor settings rather than from its content:
 * each measure pass replaces the superclass result with the size computed in updateDimensions.
 * Scrollbars, fading edges and overscroll are turned off, and the background is transparent.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.webkit.WebView;

public class FixedSizeWebView extends WebView {

    /**
     * Written by updateDimensions and read by onMeasure; x is the width and y is the height, both
     * in pixels.
     */
    public final Point measuredSize = new Point();

    private int width;
    private int height;
    private int widthPercent;
    private int heightPercent;

    public FixedSizeWebView(Context context, int width, int height, int widthPercent, int heightPercent) {
        super(context);

        this.width = width;
        this.height = height;

        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Colour 0 has zero alpha, so the page is drawn over whatever lies behind the view.
        setBackgroundColor(0);
        setId(R.id.jsiframeview);
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is recomputed on every measure, so changes in the display metrics are picked
        // up.
        updateDimensions();
        setMeasuredDimension(measuredSize.x, measuredSize.y);
    }

    // a non-zero size is in dp, otherwise a percentage of the screen is used
    public void updateDimensions() {
        if (width != 0 ) {
            // E.g. width 300 on a screen with density 2 gives 600 pixels.
            measuredSize.x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    width, getResources().getDisplayMetrics());
        } else {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // E.g. widthPercent 50 on a screen 1080 pixels wide gives 540. The float division
            // keeps the fraction until the final cast truncates it.
            measuredSize.x = (int) (metrics.widthPixels * widthPercent / 100F);
        }
        if (height != 0) {
            measuredSize.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    height, getResources().getDisplayMetrics());
        } else {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // When both height and heightPercent are 0, the measured height is 0.
            measuredSize.y = (int) (metrics.heightPixels * heightPercent / 100F);
        }
    }

}
