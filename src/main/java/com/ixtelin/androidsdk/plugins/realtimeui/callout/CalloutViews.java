/*
 * Holds the shared base for full-screen callout overlays: a view that draws its inline content and
 * then lets a subclass paint its own layer on top while visible. highlightPaint clears the pixels
 * it covers, and subclasses supply the drawing and the two dismiss paths. Helpers convert dp
 * values and padding configs to pixels.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;

import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.PaddingConfig;

/** Base views of the callouts that are drawn over the whole screen. */
final class CalloutViews {
    /**
     * Only a holder for the nested class; it cannot be instantiated from outside.
     */
    private CalloutViews() {
    }

    /**
     * An inline view that dims the screen and cuts a highlight (highlightRect, cleared with
     * highlightPaint) out of it; subclasses draw their own parts in drawCustom and decide what a
     * button tap or a tap on the screen does.
     */
    abstract static class BaseOverlayView extends InlineView {
        protected RectF highlightRect = new RectF();
        protected Paint highlightPaint;
        /** How the user moves through the overlay: "button" taps or a "swipe". */
        protected String gestureType = "button";
        String label;
        /** passThrough lets touches outside an overlay reach the app; touchDisabled ignores them all. */
        protected boolean passThrough, touchDisabled;
        /** Whether the highlight moves between steps with an animation. */
        protected boolean animated = true;

        BaseOverlayView(Context context, InlineConfig config, String targetId) {
            super(context, config, targetId);
            // The CLEAR transfer mode erases whatever lies under shapes drawn with this paint, so
            // the highlight is a hole in the dimmed layer rather than a filled shape.
            highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            highlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        protected abstract void drawCustom(Canvas canvas);

        public abstract void dismissFromButton(String gesture);

        public abstract void dismissFromTap(String gesture);

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first, so drawCustom paints above them; nothing custom is drawn
            // while visible is false.
            super.dispatchDraw(canvas);
            if (visible) {
                drawCustom(canvas);
            }
        }

        /** The step can be shown: its target was found and the view was not removed meanwhile. */
        protected boolean canShow() {
            // All three fields are inherited state, and any one of them failing blocks the show.
            return !removed && viewResolved && targetView != null;
        }

        protected int dpToPx(int dp) {
            return dpToPx((float) dp);
        }

        protected int dpToPx(float dp) {
            // Truncates toward zero: 10 dp at density 2.625 is 26.25 px, returned as 26, and
            // anything under one pixel returns 0.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        }

        protected void applyPadding(PaddingConfig padding) {
            // Each side of the config is converted separately and set as the view's own padding.
            setPadding(dpToPx((float) padding.getLeft()), dpToPx((float) padding.getTop()),
                    dpToPx((float) padding.getRight()), dpToPx((float) padding.getBottom()));
        }
    }
}
