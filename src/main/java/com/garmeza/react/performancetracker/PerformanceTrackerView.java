/*
 * Calls the tracker with its four string props on every draw and attaches itself as the tracker's
 * listener, so the tracker can ask through isTrackingEnabled whether to report. Props that arrive
 * as null are stored as empty strings, so the tracker never gets null from them. The decision to
 * report or skip a draw is made inside the tracker.
 */
package com.garmeza.react.performancetracker;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import o.PerformanceTracker;

/**
 * Container a React screen wraps around the part whose first draw it measures; each draw goes to
 * the tracker, which reports once per load instance and event name while tracking is on.
 */
public final class PerformanceTrackerView extends FrameLayout implements PerformanceTracker.Listener {
    private final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * This is false until the enableTracker prop arrives, so draws before that happen while
     * tracking is off.
     */
    private boolean enableTracker;
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    private String descriptionLabel = "";

    public PerformanceTrackerView(Context context) {
        super(context);
        performanceTracker.attach(this);
        // ViewGroups skip onDraw by default.
        setWillNotDraw(false);
    }

    public void setEnableTracker(boolean enableTracker) {
        this.enableTracker = enableTracker;
    }

    public void setLoadInstanceId(String loadInstanceId) {
        this.loadInstanceId = loadInstanceId != null ? loadInstanceId : "";
    }

    public void setSource(String source) {
        this.source = source != null ? source : "";
    }

    public void setEventName(String eventName) {
        this.eventName = eventName != null ? eventName : "";
    }

    public void setDescriptionLabel(String descriptionLabel) {
        this.descriptionLabel = descriptionLabel != null ? descriptionLabel : "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        performanceTracker.track(descriptionLabel, loadInstanceId, source, eventName);
    }

    @Override
    public boolean isTrackingEnabled() {
        return enableTracker;
    }
}
