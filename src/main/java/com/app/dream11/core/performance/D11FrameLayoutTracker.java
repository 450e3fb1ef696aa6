/*
 * Wraps a FrameLayout so that each draw pass reports to a PerformanceTracker with the description
 * label and three ids. Both constructors create the tracker and register this view as its
 * listener. Only the attribute constructor also builds a TrackerAttributes from the
 * PerformanceTrackerViewAttr styleable and turns drawing on. The label step in onDraw runs while
 * labelPending is set: the first draw with a non-blank label marks it reported and clears the
 * flag, and onAttachedToWindow sets the flag again.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o.PerformanceTracker;
import o.TrackerAttributes;
import o.TrackingState;
import com.app.dream11.R;

public final class D11FrameLayoutTracker extends FrameLayout implements PerformanceTracker.Listener, TrackingState {
    private PerformanceTracker performanceTracker;
    /**
     * Holds the styleable values. It stays null for the Context-only constructor, and every access
     * checks it for null first.
     */
    private TrackerAttributes performanceSession;
    private String descriptionLabel = "";
    /**
     * Defaults to false; onDraw does not read it, and only isTrackingEnabled returns it.
     */
    private boolean enableTracker;
    /**
     * Starts true, is set again on attach and through setFlag, and is cleared once a non-blank
     * label has been marked.
     */
    private boolean labelPending = true;

    @NonNull
    private String loadInstanceId = "";

    @NonNull
    private String source = "";

    @NonNull
    private String eventName = "";

    public D11FrameLayoutTracker(@NonNull Context context) {
        super(context);
        new LinkedHashMap<>();
        // Creates the tracker but leaves performanceSession null and does not change willNotDraw.
        this.performanceTracker = new PerformanceTracker();
        this.performanceTracker.attach((PerformanceTracker.Listener) this);
    }

    /**
     * This is the only constructor that creates the attribute holder.
     */
    public D11FrameLayoutTracker(@NonNull Context context, @NonNull AttributeSet attr) {
        super(context, attr);
        new LinkedHashMap<>();
        this.performanceSession = new TrackerAttributes();
        this.performanceTracker = new PerformanceTracker();
        this.performanceTracker.attach((PerformanceTracker.Listener) this);
        // Reads the PerformanceTrackerViewAttr styleable from the XML attributes into the
        // TypedArray that load consumes.
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.PerformanceTrackerViewAttr);
        Intrinsics.checkExpressionValueIsNotNull(array, "context.obtainStyledAttr…rformanceTrackerViewAttr)");
        TrackerAttributes session = this.performanceSession;
        if (session != null) {
            session.load(array);
        }

        // FrameLayout skips onDraw by default; clearing willNotDraw makes the track call in onDraw
        // run on each draw pass.
        this.setWillNotDraw(false);
    }

    /**
     * Lets callers turn the one-time label report back on, or suppress it, without waiting for a
     * new attach.
     */
    public final void setFlag(boolean labelPending) {
        this.labelPending = labelPending;
    }

    public final void setEventName(@NotNull String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "<set-?>");
        this.eventName = eventName;
    }

    public final void setEnableTracker(boolean enableTracker) {
        this.enableTracker = enableTracker;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach followed by an attach makes the next draw with a non-blank label call
        // markReported again.
        this.labelPending = true;
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // Report the attribute label once per attach, as soon as it is not blank.
        if (this.labelPending) {
            TrackerAttributes session = this.performanceSession;
            String label;
            boolean hasLabel;
            // For example, a null or "  " label leaves hasLabel false and the flag set, so the
            // check repeats on later draws. A label of "x" marks it once and clears the flag.
            if (session != null && (label = session.peekLabel()) != null
                    && !StringsKt.isBlank((CharSequence) label)) {
                hasLabel = true;
            } else {
                hasLabel = false;
            }

            if (hasLabel) {
                TrackerAttributes current = this.performanceSession;
                if (current != null) {
                    current.markReported();
                }

                this.labelPending = false;
            }
        }

        PerformanceTracker tracker = this.performanceTracker;
        if (tracker == null) {
            // throwUninitializedPropertyAccessException throws, so the null assignment after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("d11PerformanceTracker");
            tracker = null;
        }

        // Runs on every draw pass. The load instance id and source stay empty because this class
        // has no setters for them.
        tracker.track(this.descriptionLabel, this.loadInstanceId, this.source, this.eventName);
    }

    @Override
    public boolean isTrackingEnabled() {
        return this.enableTracker;
    }

    @Override
    public void setPerformanceDescriptionLabel(@NotNull String desc) {
        // Stores the label that the next track call in onDraw sends.
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.descriptionLabel = desc;
    }
}
