/*
 * An OnTouchListener that holds a ZoomView and its ScaleGestureDetector and forwards each event,
 * together with both, to the static ZoomView.dispatchTouch.
 */
package o;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.app.dream11.pdfviewer.ZoomView;

/**
 * Touch listener installed by ZoomView.init: hands every touch to ZoomView's pan and pinch handling.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    private final ZoomView view;
    private final ScaleGestureDetector detector;

    public ZoomTouchListener(ZoomView view, ScaleGestureDetector detector) {
        this.view = view;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The result is returned unchanged, so dispatchTouch alone decides whether the event
        // counts as consumed.
        return ZoomView.dispatchTouch(view, detector, event);
    }
}
