/*
 * Provides pinch-zoom and panning for the first child of a LinearLayout by setting that child's
 * scale and translation properties. init installs a touch listener that routes each event through
 * dispatchTouch to onTouch. onTouch runs a small mode state machine for drags, feeds the event to
 * a ScaleGestureDetector, and then clamps and applies the transform. The detector calls back into
 * onScale, which updates the shared scale field that onTouch uses for the clamping bounds.
 * Dragging only begins once the content is zoomed in.
 */
package com.app.dream11.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import o.ZoomTouchListener;

public final class ZoomView extends LinearLayout implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * The last scale factor applied by onScale; 0 means none yet, which lets the next step through
     * unconditionally.
     */
    private float lastScaleFactor;
    private Mode mode = Mode.NONE;
    /**
     * Translation committed when the last finger lifts, so the next drag continues from there.
     */
    private float previousTranslateX;
    private float previousTranslateY;
    /**
     * Current zoom, kept between 1 and 4 by onScale.
     */
    private float scale = 1.0f;
    /**
     * Touch position minus translation, so during a drag the translation equals the finger
     * position minus the start.
     */
    private float startX;
    private float startY;
    private float translateX;
    private float translateY;

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }

    public ZoomView(Context context) {
        super(context);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Without a context no detector is made; onTouch then skips scaling but still handles
        // drags.
        ScaleGestureDetector detector = null;
        if (context != null) {
            detector = new ScaleGestureDetector(context, this);
        }
        setOnTouchListener(new ZoomTouchListener(this, detector));
    }

    private static boolean onTouch(ZoomView view, ScaleGestureDetector detector, MotionEvent ev) {
        // The mask keeps only the action code: 0 is down, 1 up and 2 move, while 5 and 6 are an
        // extra pointer going down or up.
        switch (ev.getAction() & 255) {
            case 0:
                // Dragging only starts when zoomed in; at scale 1 a single touch leaves the mode
                // unchanged.
                if (view.scale > 1.0f) {
                    view.mode = Mode.DRAG;
                    view.startX = ev.getX() - view.previousTranslateX;
                    view.startY = ev.getY() - view.previousTranslateY;
                }
                break;
            case 2:
                if (view.mode == Mode.DRAG) {
                    view.translateX = ev.getX() - view.startX;
                    view.translateY = ev.getY() - view.startY;
                    break;
                }
                break;
            case 5:
                view.mode = Mode.ZOOM;
                break;
            case 6:
                view.mode = Mode.DRAG;
                // When one of two pointers lifts, the drag is re-anchored on the other one (index
                // 1 if pointer 0 lifted, else 0) so the content does not jump.
                int remaining = ev.getActionIndex() == 0 ? 1 : 0;
                view.startX = ev.getX(remaining) - view.translateX;
                view.startY = ev.getY(remaining) - view.translateY;
                break;
            case 1:
                view.mode = Mode.NONE;
                view.previousTranslateX = view.translateX;
                view.previousTranslateY = view.translateY;
                break;
        }
        // Every event also goes to the scale detector, which calls onScale during a pinch.
        if (detector != null) {
            detector.onTouchEvent(ev);
        }
        if ((view.mode == Mode.DRAG && view.scale >= 1.0f) || view.mode == Mode.ZOOM) {
            // The parent is asked not to intercept the rest of the gesture while panning or
            // zooming.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Keep the scaled content from being moved past its own edges.
            float maxDx = ((view.getContentView().getWidth() - (view.getContentView().getWidth() / view.scale)) / 2.0f) * view.scale;
            float maxDy = ((view.getContentView().getHeight() - (view.getContentView().getHeight() / view.scale)) / 2.0f) * view.scale;
            // Example: width 1000 at scale 2 gives (1000 - 500) / 2 * 2 = 500, so translateX stays
            // within -500 to 500. At scale 1 the bound is 0 and no panning is possible.
            view.translateX = Math.min(Math.max(view.translateX, -maxDx), maxDx);
            view.translateY = Math.min(Math.max(view.translateY, -maxDy), maxDy);
            view.applyTransform();
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        float scaleFactor = scaleDetector.getScaleFactor();
        boolean noPreviousScale = false;
        if (this.lastScaleFactor == 0.0f) {
            noPreviousScale = true;
        }
        // A step whose direction flips from the previous one is skipped and resets the tracking.
        if (noPreviousScale || Math.signum(scaleFactor) == Math.signum(this.lastScaleFactor)) {
            // Example: scale 3.5 times factor 1.5 gives 5.25, which is clamped to 4; any result
            // below 1 is raised to 1.
            this.scale *= scaleFactor;
            this.scale = Math.max(1.0f, Math.min(this.scale, 4.0f));
            this.lastScaleFactor = scaleFactor;
        } else {
            // Resetting to 0 means the next step is always applied.
            this.lastScaleFactor = 0.0f;
        }
        return true;
    }

    private final void applyTransform() {
        // These are view properties, so the child's layout size is unchanged and scaling happens
        // around its pivot, which is the centre by default.
        getContentView().setScaleX(this.scale);
        getContentView().setScaleY(this.scale);
        getContentView().setTranslationX(this.translateX);
        getContentView().setTranslationY(this.translateY);
    }

    private final View getContentView() {
        // The first child is the zoomed content; the layout must have one before touches arrive.
        return getChildAt(0);
    }

    // Entry point for the touch listener installed in init.
    public static boolean dispatchTouch(ZoomView view, ScaleGestureDetector detector, MotionEvent event) {
        return onTouch(view, detector, event);
    }

    enum Mode {
        NONE,
        DRAG,
        ZOOM
    }
}
