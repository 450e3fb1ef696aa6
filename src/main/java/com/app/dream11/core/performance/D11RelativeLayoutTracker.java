/*
 * Wraps a RelativeLayout so that each draw pass calls PerformanceTracker.track with the
 * description label, load instance id, source and event name. It has no attribute holder and no
 * label-reporting step. The attribute constructor creates the tracker, registers this view as its
 * listener and turns drawing on. Setters fill in the three ids and the enable flag, and
 * isTrackingEnabled returns that flag.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o.PerformanceTracker;
import o.TrackingState;

public final class D11RelativeLayoutTracker extends RelativeLayout implements PerformanceTracker.Listener, TrackingState {
    private PerformanceTracker performanceTracker;
    private String descriptionLabel = "";
    /**
     * Defaults to false and is read only by isTrackingEnabled.
     */
    private boolean enableTracker;

    /**
     * Empty until setLoadInstanceId is called; it is sent to track on every draw.
     */
    @NonNull
    private String loadInstanceId = "";

    @NonNull
    private String source = "";

    @NonNull
    private String eventName = "";

    /**
     * Sets up only the base layout; performanceTracker is assigned only by the two-argument
     * constructor.
     */
    public D11RelativeLayoutTracker(@NonNull Context context) {
        super(context);
        new LinkedHashMap<>();
    }

    public D11RelativeLayoutTracker(@NonNull Context context, @NonNull AttributeSet attr) {
        super(context, attr);
        new LinkedHashMap<>();
        this.performanceTracker = new PerformanceTracker();
        this.performanceTracker.attach((PerformanceTracker.Listener) this);
        // RelativeLayout skips onDraw by default; clearing willNotDraw makes the track call run on
        // each draw pass.
        this.setWillNotDraw(false);
    }

    public final void setLoadInstanceId(@NotNull String loadInstanceId) {
        Intrinsics.checkNotNullParameter(loadInstanceId, "<set-?>");
        this.loadInstanceId = loadInstanceId;
    }

    public final void setSource(@NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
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
        // throwUninitializedPropertyAccessException throws when the tracker was never created, so
        // the null assignment after it is never reached.
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("d11PerformanceTracker");
            tracker = null;
        }

        // Called on each draw with the values currently stored by the setters.
        tracker.track(this.descriptionLabel, this.loadInstanceId, this.source, this.eventName);
    }

    @Override
    public void setPerformanceDescriptionLabel(@NotNull String desc) {
        // Stores the label that the next track call in onDraw sends.
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.descriptionLabel = desc;
    }
}
