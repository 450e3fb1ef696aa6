/*
 * Turns touch events on a bar or line chart into changes of a working transform matrix. onTouch
 * chooses a touch mode from pointer counts and travel. Drag and zoom rebuild the matrix from a
 * snapshot taken at finger down or at the second finger down, and the view port handler's refresh
 * applies the result after every event. Taps, double taps, long presses and flings come through
 * the base class's gesture detector and are reported to the chart's gesture listener. After a fast
 * drag ends, Instrument() moves the chart one step per call and posts another animation frame
 * while speed remains.
 */
package o;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.ChartTouchListener;

/**
 * Touch listener for bar and line charts. It drags and zooms a working matrix and continues drags
 * with a decelerating fling.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<? extends ResourcesCompat$FontCallback$Data<? extends getRgbD<? extends Entry>>>> {
    /**
     * Data set under the down point, or null; values() uses it to pick which axis inversion
     * applies.
     */
    private getDoubleOrNull InstrumentAction;
    /**
     * Pointer separation when the second finger went down; pinch zoom divides the current
     * separation by it.
     */
    private float savedDistance;
    private float minScaleDistance;
    /**
     * The saved distances start at 1 so the zoom ratios never divide by zero.
     */
    private float savedXDistance = 1.0f;
    private float savedYDistance = 1.0f;
    /**
     * Fling speed in px/s, x in Instrument and y in valueOf. Zero on both means no fling is
     * running.
     */
    private getLuminance velocity;
    /**
     * Two-finger midpoint in view coordinates. handleZoom maps it to chart coordinates on every
     * move.
     */
    private getLuminance HaptikWebView;
    /**
     * Matrix snapshot taken at gesture start. Each move rebuilds from it, so offsets and scales do
     * not pile up across events.
     */
    private Matrix invoke = new Matrix();
    /**
     * Animation time of the previous fling step; the gap to the current time sets how far each
     * step moves.
     */
    private long lastTimeMillis = 0;
    private float minScrollDistance;
    /**
     * Anchor set at finger down and at second finger down. Drag offsets and fling positions are
     * measured from it.
     */
    public getLuminance onXdkEvent;
    /**
     * Current fling position, started at the lift point and advanced each frame.
     */
    private getLuminance scrollOffset;
    private VelocityTracker getSignupData;
    /**
     * The working matrix. The constructor replaces this initial instance with the caller's matrix,
     * and the value returned by refresh replaces it after each event.
     */
    private Matrix toString = new Matrix();

    /**
     * The gesture points come from the getLuminance pool and start at zero, so no fling is pending
     * after construction.
     */
    public BarLineChartTouchListener(BarLineChartBase<? extends ResourcesCompat$FontCallback$Data<? extends getRgbD<? extends Entry>>> barLineChartBase, Matrix matrix, float f) {
        super(barLineChartBase);
        this.onXdkEvent = getLuminance.obtain(0.0f, 0.0f);
        this.HaptikWebView = getLuminance.obtain(0.0f, 0.0f);
        this.savedDistance = 1.0f;
        this.scrollOffset = getLuminance.obtain(0.0f, 0.0f);
        this.velocity = getLuminance.obtain(0.0f, 0.0f);
        this.toString = matrix;
        // Minimum finger travel before a drag starts; the scale threshold uses a fixed 3.5 input.
        this.minScrollDistance = toColorInt.valueOf(f);
        this.minScaleDistance = toColorInt.valueOf(3.5f);
    }

    /**
     * Always returns true, so every event is claimed. The order matters: the tracker records the
     * event, the gesture detector sees it only when no mode is active, the action switch updates
     * the mode and matrix, and refresh runs last.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The tracker is created lazily and released on up and cancel, so each gesture starts
        // fresh.
        if (this.getSignupData == null) {
            this.getSignupData = VelocityTracker.obtain();
        }
        // The event is added before the switch, so the up case reads a velocity that includes the
        // final movement.
        this.getSignupData.addMovement(motionEvent);
        // 3 is ACTION_CANCEL. The tracker is dropped here, but the switch below still runs its
        // cancel case.
        if (motionEvent.getActionMasked() == 3 && this.getSignupData != null) {
            this.getSignupData.recycle();
            this.getSignupData = null;
        }
        // The gesture detector only sees events while no drag or zoom is active.
        if (this.mTouchMode == 0) {
            this.mGestureDetector.onTouchEvent(motionEvent);
        }
        // With dragging and both scale axes disabled, the event is consumed before any matrix
        // refresh.
        if (!((BarLineChartBase) this.mChart).isDragEnabled() && !((BarLineChartBase) this.mChart).isScaleXEnabled() && !((BarLineChartBase) this.mChart).isScaleYEnabled()) {
            return true;
        }
        // touch modes: 0 none, 1 drag, 2 x-zoom, 3 y-zoom, 4 pinch-zoom, 5 after zoom
        switch (motionEvent.getAction() & 255) {
            // Down: notify the start, stop any running fling and record the anchor point and
            // matrix.
            case 0:
                // getAction() & 255 gives the same value as getActionMasked(); 0 here is
                // ACTION_DOWN.
                startAction(motionEvent);
                resetVelocity();
                // The snapshot and anchor taken here are what later moves are measured from.
                saveTouchPoint(motionEvent);
                break;
            // Up: a fling starts only from a drag, when either velocity exceeds the minimum.
            case 1:
                VelocityTracker velocityTracker = this.getSignupData;
                // Velocity is read for the first pointer only.
                int pointerId = motionEvent.getPointerId(0);
                // Velocity is in pixels per second (1000 ms units), capped at the given maximum.
                velocityTracker.computeCurrentVelocity(1000, toColorInt.InstrumentAction());
                float yVelocity = velocityTracker.getYVelocity(pointerId);
                float xVelocity = velocityTracker.getXVelocity(pointerId);
                // Zoom releases never fling, because the mode must be 1; a drag fling starts only
                // when a speed on either axis exceeds the threshold from toColorInt.values().
                if ((Math.abs(xVelocity) > toColorInt.values() || Math.abs(yVelocity) > toColorInt.values()) && this.mTouchMode == 1 && ((BarLineChartBase) this.mChart).isDragDecelerationEnabled()) {
                    // Any running fling is cleared before the new one is set up.
                    resetVelocity();
                    // Fling state that Instrument() reads on each animation frame.
                    this.lastTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    this.scrollOffset.Instrument = motionEvent.getX();
                    this.scrollOffset.valueOf = motionEvent.getY();
                    this.velocity.Instrument = xVelocity;
                    this.velocity.valueOf = yVelocity;
                    toColorInt.postInvalidateOnAnimation(this.mChart);
                }
                // After any zoom mode, offsets are recomputed once the fingers lift.
                if (this.mTouchMode == 2 || this.mTouchMode == 3 || this.mTouchMode == 4 || this.mTouchMode == 5) {
                    ((BarLineChartBase) this.mChart).calculateOffsets();
                    ((BarLineChartBase) this.mChart).postInvalidate();
                }
                // The mode resets on every up, so the next gesture starts with no mode.
                this.mTouchMode = 0;
                ((BarLineChartBase) this.mChart).enableScroll();
                // Released here so the next down obtains a fresh tracker.
                if (this.getSignupData != null) {
                    this.getSignupData.recycle();
                    this.getSignupData = null;
                }
                endAction(motionEvent);
                break;
            // 2 is ACTION_MOVE; what it does depends on the mode chosen earlier.
            case 2:
                if (this.mTouchMode == 1) {
                    ((BarLineChartBase) this.mChart).disableScroll();
                    // Drag offset from the saved point, zero on disabled axes.
                    float f = 0.0f;
                    // The offset is the total from the anchor, not a per-event step. For example,
                    // a down at x 100 and a move to 160 give 60.
                    float x = this.mChart.isDragXEnabled() ? motionEvent.getX() - this.onXdkEvent.Instrument : 0.0f;
                    if (((BarLineChartBase) this.mChart).isDragYEnabled()) {
                        f = motionEvent.getY() - this.onXdkEvent.valueOf;
                    }
                    InstrumentAction(motionEvent, x, f);
                } else if (this.mTouchMode == 2 || this.mTouchMode == 3 || this.mTouchMode == 4) {
                    ((BarLineChartBase) this.mChart).disableScroll();
                    // Zoom runs only while at least one scale axis is enabled.
                    if (((BarLineChartBase) this.mChart).isScaleXEnabled() || ((BarLineChartBase) this.mChart).isScaleYEnabled()) {
                        handleZoom(motionEvent);
                    }
                } else if (this.mTouchMode == 0 && Math.abs(distance(motionEvent.getX(), this.onXdkEvent.Instrument, motionEvent.getY(), this.onXdkEvent.valueOf)) > this.minScrollDistance && ((BarLineChartBase) this.mChart).isDragEnabled()) {
                    // Dragging needs a zoomed or offset chart; otherwise the move may only
                    // highlight values.
                    boolean z = !((BarLineChartBase) this.mChart).isFullyZoomedOut() || !((BarLineChartBase) this.mChart).hasNoDragOffset();
                    // Only a zoomed-in or offset chart can be dragged, since only then is there
                    // content to move.
                    if (z) {
                        float abs = Math.abs(motionEvent.getX() - this.onXdkEvent.Instrument);
                        float abs2 = Math.abs(motionEvent.getY() - this.onXdkEvent.valueOf);
                        // Refuses a drag mainly along a disabled axis. For example, with x
                        // disabled, dx 30 and dy 10 leave the mode at 0.
                        if ((this.mChart.isDragXEnabled() || abs2 >= abs) && (this.mChart.isDragYEnabled() || abs2 <= abs)) {
                            ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.DRAG;
                            this.mTouchMode = 1;
                        }
                    } else if (((BarLineChartBase) this.mChart).isHighlightPerDragEnabled()) {
                        ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.DRAG;
                        if (((BarLineChartBase) this.mChart).isHighlightPerDragEnabled()) {
                            InstrumentAction(motionEvent);
                        }
                    }
                }
                break;
            // Cancel clears the mode without a fling or an offset recalculation.
            case 3:
                this.mTouchMode = 0;
                endAction(motionEvent);
                break;
            // Second finger: the start distances are saved, but a zoom mode is set only when the
            // fingers are more than 10 px apart.
            case 5:
                // 5 is ACTION_POINTER_DOWN; an event with fewer than two pointers leaves the state
                // unchanged.
                if (motionEvent.getPointerCount() >= 2) {
                    ((BarLineChartBase) this.mChart).disableScroll();
                    saveTouchPoint(motionEvent);
                    // These start spreads replace the initial 1.0 values, and each later zoom
                    // ratio divides by them.
                    this.savedXDistance = valueOf(motionEvent);
                    this.savedYDistance = yDistance(motionEvent);
                    this.savedDistance = toString(motionEvent);
                    if (this.savedDistance > 10.0f) {
                        if (((BarLineChartBase) this.mChart).isPinchZoomEnabled()) {
                            this.mTouchMode = 4;
                        } else if (((BarLineChartBase) this.mChart).isScaleXEnabled() != ((BarLineChartBase) this.mChart).isScaleYEnabled()) {
                            this.mTouchMode = ((BarLineChartBase) this.mChart).isScaleXEnabled() ? 2 : 3;
                        } else {
                            // When both axes or neither can scale, the wider spread picks the
                            // axis. Fingers 200 apart in x and 50 in y give x-zoom, mode 2.
                            this.mTouchMode = this.savedXDistance > this.savedYDistance ? 2 : 3;
                        }
                    }
                    // The pinch midpoint becomes the zoom center.
                    Instrument(this.HaptikWebView, motionEvent);
                    break;
                }
                break;
            // 6 is ACTION_POINTER_UP.
            case 6:
                toColorInt.Instrument(motionEvent, this.getSignupData);
                // A lifted finger sets mode 5, which stops further zooming until the next down.
                this.mTouchMode = 5;
                break;
        }
        // The working matrix is passed through the view port handler after every handled event.
        this.toString = ((BarLineChartBase) this.mChart).getViewPortHandler().refresh(this.toString, this.mChart, true);
        return true;
    }

    /**
     * Called on down and on second finger down. It takes the snapshot and anchor that drag and
     * zoom measure from, and records which data set lies under the touch.
     */
    private void saveTouchPoint(MotionEvent motionEvent) {
        this.invoke.set(this.toString);
        this.onXdkEvent.Instrument = motionEvent.getX();
        this.onXdkEvent.valueOf = motionEvent.getY();
        this.InstrumentAction = ((BarLineChartBase) this.mChart).getDataSetByTouchPoint(motionEvent.getX(), motionEvent.getY());
    }

    /**
     * Resets to the start snapshot plus the total offset. On an inverted axis, x is negated for
     * horizontal bar charts and y otherwise.
     */
    private void InstrumentAction(MotionEvent motionEvent, float f, float f2) {
        ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.DRAG;
        this.toString.set(this.invoke);
        // The listener may be null, and it is notified only after the matrix has been translated.
        transaction listener = ((BarLineChartBase) this.mChart).getOnChartGestureListener();
        if (values()) {
            if (this.mChart instanceof HorizontalBarChart) {
                f = -f;
            } else {
                f2 = -f2;
            }
        }
        // Because each move starts from a copy of the snapshot, moves to offsets 30 and then 60
        // leave a translation of 60, not 90.
        this.toString.postTranslate(f, f2);
        if (listener != null) {
            listener.toString(motionEvent);
        }
    }

    /**
     * The scale is the current distance over the start distance, applied to the snapshot. Fingers
     * 100 apart that move to 150 give 1.5.
     */
    private void handleZoom(MotionEvent motionEvent) {
        // Two pointers are needed; a move seen with one pointer in a zoom mode changes nothing.
        if (motionEvent.getPointerCount() >= 2) {
            transaction listener = ((BarLineChartBase) this.mChart).getOnChartGestureListener();
            float distance = toString(motionEvent);
            // Finger separations at or below minScaleDistance are ignored.
            if (distance > this.minScaleDistance) {
                // The center is recomputed from the saved midpoint on every move, so the zoom
                // stays centered where the fingers started.
                getLuminance center = InstrumentAction(this.HaptikWebView.Instrument, this.HaptikWebView.valueOf);
                ColorUtils viewPortHandler = ((BarLineChartBase) this.mChart).getViewPortHandler();
                if (this.mTouchMode == 4) {
                    ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.PINCH_ZOOM;
                    // Fingers 200 apart at the start and 100 now give 0.5, a zoom out.
                    float f = distance / this.savedDistance;
                    // The ratio picks the limit to check: below 1 means zooming out, otherwise
                    // zooming in.
                    boolean z = f < 1.0f ? viewPortHandler.Instrument() : viewPortHandler.InstrumentAction();
                    boolean canZoomY = f < 1.0f ? viewPortHandler.canZoomOutMoreY() : viewPortHandler.valueOf();
                    // A disabled axis gets a factor of 1, so a pinch zooms only the enabled axes.
                    float f2 = this.mChart.isScaleXEnabled() ? f : 1.0f;
                    if (!this.mChart.isScaleYEnabled()) {
                        f = 1.0f;
                    }
                    // Applied if either axis can still zoom in that direction.
                    if (canZoomY || z) {
                        this.toString.set(this.invoke);
                        this.toString.postScale(f2, f, center.Instrument, center.valueOf);
                        if (listener != null) {
                            listener.onScaled(motionEvent);
                        }
                    }
                } else if (this.mTouchMode == 2 && this.mChart.isScaleXEnabled()) {
                    ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.X_ZOOM;
                    // Only the horizontal spread counts: 80 at the start and 120 now give 1.5 on
                    // x, while y stays at 1.
                    float scaleX = valueOf(motionEvent) / this.savedXDistance;
                    // Without room to zoom further in that direction, the matrix keeps its
                    // previous value.
                    if (scaleX < 1.0f ? viewPortHandler.Instrument() : viewPortHandler.InstrumentAction()) {
                        this.toString.set(this.invoke);
                        this.toString.postScale(scaleX, 1.0f, center.Instrument, center.valueOf);
                        if (listener != null) {
                            listener.onScaled(motionEvent);
                        }
                    }
                } else if (this.mTouchMode == 3 && this.mChart.isScaleYEnabled()) {
                    ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.Y_ZOOM;
                    float scaleY = yDistance(motionEvent) / this.savedYDistance;
                    if (scaleY < 1.0f ? viewPortHandler.canZoomOutMoreY() : viewPortHandler.valueOf()) {
                        this.toString.set(this.invoke);
                        this.toString.postScale(1.0f, scaleY, center.Instrument, center.valueOf);
                        if (listener != null) {
                            listener.onScaled(motionEvent);
                        }
                    }
                }
                // The center is handed back to getLuminance.values once used.
                getLuminance.values(center);
            }
        }
    }

    /**
     * Used while dragging an unzoomed chart. A null highlight, with nothing under the finger,
     * leaves the last highlight in place.
     */
    private void InstrumentAction(MotionEvent motionEvent) {
        getNamedComplexColor highlight = ((BarLineChartBase) this.mChart).getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY());
        if (highlight != null && !highlight.values(this.mLastHighlighted)) {
            // Highlight only when the value differs from the last one, so repeated moves over the
            // same value do not re-highlight it.
            this.mLastHighlighted = highlight;
            ((BarLineChartBase) this.mChart).highlightValue(highlight, true);
        }
    }

    /**
     * Requires at least two pointers and stores their midpoint.
     */
    private static void Instrument(getLuminance getluminance, MotionEvent motionEvent) {
        float x = motionEvent.getX(0);
        float x2 = motionEvent.getX(1);
        float y = motionEvent.getY(0);
        float y2 = motionEvent.getY(1);
        getluminance.Instrument = (x + x2) / 2.0f;
        getluminance.valueOf = (y + y2) / 2.0f;
    }

    /**
     * Distance between the first two pointers; (0,0) and (30,40) give 50.
     */
    private static float toString(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    /**
     * Horizontal spread of the first two pointers; (10,0) and (70,40) give 60.
     */
    private static float valueOf(MotionEvent motionEvent) {
        return Math.abs(motionEvent.getX(0) - motionEvent.getX(1));
    }

    /**
     * Vertical spread of the first two pointers; for the same points, 40.
     */
    private static float yDistance(MotionEvent motionEvent) {
        return Math.abs(motionEvent.getY(0) - motionEvent.getY(1));
    }

    /**
     * Maps view coordinates to chart content coordinates. The y value is measured from a top
     * offset when inverted, else from the bottom margin, and then negated. The caller hands the
     * result back.
     */
    public getLuminance InstrumentAction(float f, float f2) {
        ColorUtils viewPortHandler = ((BarLineChartBase) this.mChart).getViewPortHandler();
        float x = f - viewPortHandler.ICustomTabsCallback();
        if (values()) {
            f2 = -(f2 - viewPortHandler.onNavigationEvent());
        } else {
            f2 = -((((BarLineChartBase) this.mChart).getMeasuredHeight() - f2) - viewPortHandler.getBottomMargin());
        }
        return getLuminance.obtain(x, f2);
    }

    // whether the axis of the touched data set (or any axis, if none was touched) is inverted
    private boolean values() {
        // A touched data set takes precedence: its own axis decides, even when another axis is
        // inverted.
        return (this.InstrumentAction == null && ((BarLineChartBase) this.mChart).isAnyAxisInverted()) || (this.InstrumentAction != null && ((BarLineChartBase) this.mChart).isInverted(this.InstrumentAction.getAxisDependency()));
    }

    /**
     * Notifies the listener first and then may zoom. The zoom goes through the chart's own zoom,
     * not the working matrix.
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
        transaction listener = ((BarLineChartBase) this.mChart).getOnChartGestureListener();
        if (listener != null) {
            listener.values(motionEvent);
        }
        // Double tap zooms 1.4x on the enabled axes around the tap, only when the data reports a
        // positive valueOf().
        if (((BarLineChartBase) this.mChart).isDoubleTapToZoomEnabled() && ((ResourcesCompat$FontCallback$Data) ((BarLineChartBase) this.mChart).getData()).valueOf() > 0) {
            getLuminance center = InstrumentAction(motionEvent.getX(), motionEvent.getY());
            float f = 1.4f;
            // With only x scaling enabled, the factors are 1.4 for x and 1 for y.
            float f2 = ((BarLineChartBase) this.mChart).isScaleXEnabled() ? 1.4f : 1.0f;
            if (!((BarLineChartBase) this.mChart).isScaleYEnabled()) {
                f = 1.0f;
            }
            ((BarLineChartBase) this.mChart).zoom(f2, f, center.Instrument, center.valueOf);
            ((BarLineChartBase) this.mChart).isLogEnabled();
            getLuminance.values(center);
        }
        // super's result is returned whether or not a zoom happened.
        return super.onDoubleTap(motionEvent);
    }

    /**
     * Only reports to the listener; the mode and matrix are left unchanged.
     */
    @Override
    public void onLongPress(MotionEvent motionEvent) {
        ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.LONG_PRESS;
        transaction listener = ((BarLineChartBase) this.mChart).getOnChartGestureListener();
        if (listener != null) {
            listener.onLongPressed(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
        transaction listener = ((BarLineChartBase) this.mChart).getOnChartGestureListener();
        if (listener != null) {
            listener.onSingleTapped(motionEvent);
        }
        // With tap highlighting off, returns false without calling super.
        if (!((BarLineChartBase) this.mChart).isHighLightPerTapEnabled()) {
            return false;
        }
        Instrument(((BarLineChartBase) this.mChart).getHighlightByTouchPoint(motionEvent.getX(), motionEvent.getY()));
        return super.onSingleTapUp(motionEvent);
    }

    /**
     * Only notifies the listener. The deceleration after a drag is run by Instrument(), not by
     * this callback.
     */
    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.FLING;
        transaction listener = ((BarLineChartBase) this.mChart).getOnChartGestureListener();
        if (listener != null) {
            listener.InstrumentAction(motionEvent);
        }
        return super.onFling(motionEvent, motionEvent2, f, f2);
    }

    /**
     * Instrument() does nothing while both components are zero, so this stops a running fling.
     */
    public void resetVelocity() {
        this.velocity.Instrument = 0.0f;
        this.velocity.valueOf = 0.0f;
    }

    /**
     * One fling frame: friction is applied first, then position advances by velocity times elapsed
     * seconds. For example, 2000 px/s, coef 0.9 and 16 ms give 1800 × 0.016 = 28.8 px.
     */
    public void Instrument() {
        // When both speeds are zero a call changes nothing, so extra animation frames are
        // harmless.
        if (this.velocity.Instrument != 0.0f || this.velocity.valueOf != 0.0f) {
            float f;
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            this.velocity.Instrument *= ((BarLineChartBase) this.mChart).getDragDecelerationFrictionCoef();
            this.velocity.valueOf *= ((BarLineChartBase) this.mChart).getDragDecelerationFrictionCoef();
            // The elapsed time is counted from lastTimeMillis, which the up event set and each
            // step updates.
            float f2 = (((float) (currentAnimationTimeMillis - this.lastTimeMillis)) / 1000.0f) * this.velocity.Instrument;
            f = (((float) (currentAnimationTimeMillis - this.lastTimeMillis)) / 1000.0f) * this.velocity.valueOf;
            this.scrollOffset.Instrument += f2;
            this.scrollOffset.valueOf += f;
            // A synthetic move event lets the drag path and listener see the fling position; it is
            // recycled right after.
            MotionEvent obtain = MotionEvent.obtain(currentAnimationTimeMillis, currentAnimationTimeMillis, 2, this.scrollOffset.Instrument, this.scrollOffset.valueOf, 0);
            // Offsets are measured from the original anchor, so the fling continues the drag's
            // total translation.
            InstrumentAction(obtain, ((BarLineChartBase) this.mChart).isDragXEnabled() ? this.scrollOffset.Instrument - this.onXdkEvent.Instrument : 0.0f, ((BarLineChartBase) this.mChart).isDragYEnabled() ? this.scrollOffset.valueOf - this.onXdkEvent.valueOf : 0.0f);
            obtain.recycle();
            this.toString = ((BarLineChartBase) this.mChart).getViewPortHandler().refresh(this.toString, this.mChart, false);
            this.lastTimeMillis = currentAnimationTimeMillis;
            // Keep animating while either velocity is at least 0.01; otherwise recompute offsets
            // and stop.
            if (Math.abs(this.velocity.Instrument) >= 0.01d || Math.abs(this.velocity.valueOf) >= 0.01d) {
                // Friction shrinks speed geometrically. With a coefficient of 0.9, 2000 px/s drops
                // below 0.01 after about 116 frames, while a coefficient of 0 ends the fling on
                // its first frame.
                toColorInt.postInvalidateOnAnimation(this.mChart);
                return;
            }
            ((BarLineChartBase) this.mChart).calculateOffsets();
            ((BarLineChartBase) this.mChart).postInvalidate();
            // Zeroed after the offsets are recomputed, so later calls do nothing until the next
            // fling.
            resetVelocity();
        }
    }
}
