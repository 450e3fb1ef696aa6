/*
 * Wraps CustomTextInputEditText so that every draw pass calls PerformanceTracker.track with the
 * description label, load instance id, source and event name. Both constructors create the tracker
 * and register this view as its listener, so the tracker is set before any draw. There is no
 * attribute holder and no label-reporting step. The enable flag is only read back through
 * isTrackingEnabled.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.app.dream11.ui.CustomTextInputEditText;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o.PerformanceTracker;
import o.TrackingState;

/**
 * Tracks draws of a CustomTextInputEditText. Unlike the layout trackers, it has no attribute label,
 * and of the ids only the event name has a setter.
 */
public final class D11CustomTextInputEditTextTracker extends CustomTextInputEditText implements PerformanceTracker.Listener, TrackingState {
    private PerformanceTracker performanceTracker;
    private String descriptionLabel = "";
    /**
     * Defaults to false; onDraw does not read it, and only isTrackingEnabled returns it.
     */
    private boolean enableTracker;

    @NonNull
    private String loadInstanceId = "";

    @NonNull
    private String source = "";

    @NonNull
    private String eventName = "";

    public D11CustomTextInputEditTextTracker(@NonNull Context context) {
        super(context);
        new LinkedHashMap<>();
        // No setWillNotDraw call is needed here, because a plain View draws by default and onDraw
        // already runs.
        this.performanceTracker = new PerformanceTracker();
        this.performanceTracker.attach((PerformanceTracker.Listener) this);
    }

    public D11CustomTextInputEditTextTracker(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        // The tracker is created in each constructor.
        this.performanceTracker = new PerformanceTracker();
        this.performanceTracker.attach((PerformanceTracker.Listener) this);
    }

    public final void setEventName(@NotNull String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "<set-?>");
        this.eventName = eventName;
    }

    public final void setEnableTracker(boolean enableTracker) {
        this.enableTracker = enableTracker;
    }

    @Override
    public boolean isTrackingEnabled() {
        return this.enableTracker;
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        PerformanceTracker tracker = this.performanceTracker;
        // Intrinsics throws in this branch. Both constructors assign the tracker, so this branch
        // is not reached in normal construction.
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("d11PerformanceTracker");
            tracker = null;
        }

        // Called on each draw. loadInstanceId and source are passed as the empty strings they
        // start with.
        tracker.track(this.descriptionLabel, this.loadInstanceId, this.source, this.eventName);
    }

    @Override
    public void setPerformanceDescriptionLabel(@NotNull String desc) {
        // Stores the label that the next track call in onDraw sends.
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.descriptionLabel = desc;
    }
}
