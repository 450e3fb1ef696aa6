/*
 * Wraps D11ErrorFrameLayout so that each draw pass reports to a PerformanceTracker, using the same
 * label step as the ConstraintLayout and FrameLayout trackers. Both constructors create the
 * tracker and register this view as its listener. Only the attribute constructor also loads
 * TrackerAttributes from the PerformanceTrackerViewAttr styleable and turns drawing on.
 * onAttachedToWindow sets labelPending, and the first later draw that finds a non-blank label
 * marks it reported and clears the flag. Apart from the description label, only eventName and
 * enableTracker can be set.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.app.dream11.core.ui.D11ErrorFrameLayout;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o.PerformanceTracker;
import o.TrackerAttributes;
import o.TrackingState;
import com.app.dream11.R;

public final class D11ErrorFrameLayoutTracker extends D11ErrorFrameLayout implements PerformanceTracker.Listener, TrackingState {
    /**
     * Null when the view is built from a Context alone. In that case onDraw never finds a label,
     * so labelPending stays true.
     */
    private TrackerAttributes attributes;
    private PerformanceTracker performanceTracker;
    private String descriptionLabel = "";
    /**
     * Defaults to false and is read only through isTrackingEnabled.
     */
    private boolean enableTracker;
    /**
     * Starts true, is set again on each attach and through setFlag, and is cleared in onDraw after
     * a non-blank label is marked.
     */
    private boolean labelPending = true;

    @NonNull
    private String loadInstanceId = "";

    @NonNull
    private String source = "";

    @NonNull
    private String eventName = "";

    public D11ErrorFrameLayoutTracker(@NonNull Context context) {
        super(context);
        new LinkedHashMap<>();
        // Creates the tracker but leaves the attribute holder null and does not change
        // willNotDraw.
        this.performanceTracker = new PerformanceTracker();
        this.performanceTracker.attach((PerformanceTracker.Listener) this);
    }

    /**
     * This is the only constructor that creates the attribute holder.
     */
    public D11ErrorFrameLayoutTracker(@NonNull Context context, @NonNull AttributeSet attr) {
        super(context, attr);
        new LinkedHashMap<>();
        this.attributes = new TrackerAttributes();
        this.performanceTracker = new PerformanceTracker();
        this.performanceTracker.attach((PerformanceTracker.Listener) this);
        // Reads the PerformanceTrackerViewAttr styleable from the XML attributes into the
        // TypedArray that load consumes.
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.PerformanceTrackerViewAttr);
        Intrinsics.checkExpressionValueIsNotNull(array, "context.obtainStyledAttr…rformanceTrackerViewAttr)");
        TrackerAttributes attributes = this.attributes;
        if (attributes != null) {
            attributes.load(array);
        }

        // Frame layouts skip onDraw by default; clearing willNotDraw makes the track call in
        // onDraw run on each draw pass.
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
            TrackerAttributes attributes = this.attributes;
            String label;
            boolean hasLabel;
            // For example, a label of "   " is blank, so hasLabel is false and the flag stays set.
            // A label of "x" gives true, calls markReported once and clears the flag.
            if (attributes != null && (label = attributes.peekLabel()) != null
                    && !StringsKt.isBlank((CharSequence) label)) {
                hasLabel = true;
            } else {
                hasLabel = false;
            }

            if (hasLabel) {
                TrackerAttributes current = this.attributes;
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

        // Runs on every draw pass. This class has no setters for the load instance id and source,
        // so they stay empty.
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
