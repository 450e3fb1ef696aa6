/*
 * Wraps a ConstraintLayout so that each draw pass reports to a PerformanceTracker with the view's
 * description label, load instance id, source and event name. The attribute constructor builds a
 * TrackerAttributes from the PerformanceTrackerViewAttr styleable. It then registers this view as
 * the tracker's listener and turns drawing on so onDraw runs. Data binding fills in the ids and
 * the enable switch through the static adapters, which forward to BindingAdapters and skip null
 * strings. Each attach to a window sets labelPending again, so the attribute label is marked
 * reported once more on the next draw that finds it non-blank.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o.PerformanceTracker;
import o.TrackerAttributes;
import o.TrackingState;
import com.app.dream11.R;

/**
 * Acts as the tracker's Listener and TrackingState. isTrackingEnabled returns enableTracker, and
 * setPerformanceDescriptionLabel stores the label that onDraw passes to track.
 */
public final class D11ConstraintLayoutTracker extends ConstraintLayout implements PerformanceTracker.Listener, TrackingState {
    private PerformanceTracker performanceTracker;
    /**
     * Holds the styleable values read in the attribute constructor. It stays null when the view is
     * built from a Context alone, so every use checks it for null first.
     */
    private TrackerAttributes AuthCallback;
    private String descriptionLabel = "";
    /**
     * Defaults to false and is read only by isTrackingEnabled; onDraw calls track whether or not
     * it is set.
     */
    private boolean enableTracker;
    /**
     * Starts true and is set back to true on each attach. onDraw clears it once a non-blank label
     * has been marked, and setFlag can change it directly.
     */
    private boolean labelPending = true;

    /**
     * Starts empty and is passed to track unchanged on every draw; the binding adapter and setter
     * replace it only with non-null values.
     */
    @NonNull
    private String loadInstanceId = "";

    @NonNull
    private String source = "";

    @NonNull
    private String eventName = "";

    /**
     * Sets up only the base layout. The attribute holder and the tracker are created by the
     * two-argument constructor.
     */
    public D11ConstraintLayoutTracker(@NonNull Context context) {
        super(context);
        new LinkedHashMap<>();
    }

    public D11ConstraintLayoutTracker(@NonNull Context context, @NonNull AttributeSet attr) {
        super(context, attr);
        new LinkedHashMap<>();
        this.AuthCallback = new TrackerAttributes();
        // The tracker is created and given this view as its listener before the styleable is read,
        // so it exists even if loading the attributes fails.
        this.performanceTracker = new PerformanceTracker();
        this.performanceTracker.attach((PerformanceTracker.Listener) this);
        // Reads the PerformanceTrackerViewAttr styleable from the XML attributes into the
        // TypedArray that load consumes.
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.PerformanceTrackerViewAttr);
        Intrinsics.checkExpressionValueIsNotNull(array, "context.obtainStyledAttr…rformanceTrackerViewAttr)");
        TrackerAttributes attributes = this.AuthCallback;
        if (attributes != null) {
            attributes.load(array);
        }

        // ViewGroups skip onDraw by default; clearing willNotDraw makes onDraw, and with it the
        // track call, run on each draw pass.
        this.setWillNotDraw(false);
    }

    /**
     * The top-level adapters only delegate to the matching BindingAdapters method for the same
     * attribute name.
     */
    @BindingAdapter({"loadInstanceId"})
    public static final void bindLoadInstanceId(@NotNull D11ConstraintLayoutTracker view, @Nullable String loadInstanceId) {
        D11ConstraintLayoutTracker.BindingAdapters.bindLoadInstanceId(view, loadInstanceId);
    }

    @BindingAdapter({"enableTracker"})
    public static final void bindEnableTracker(@NotNull D11ConstraintLayoutTracker view, boolean enableTracker) {
        D11ConstraintLayoutTracker.BindingAdapters.bindEnableTracker(view, enableTracker);
    }

    @BindingAdapter({"eventName"})
    public static final void bindEventName(@NotNull D11ConstraintLayoutTracker view, @Nullable String eventName) {
        D11ConstraintLayoutTracker.BindingAdapters.bindEventName(view, eventName);
    }

    @BindingAdapter({"source"})
    public static final void bindSource(@NotNull D11ConstraintLayoutTracker view, @Nullable String source) {
        D11ConstraintLayoutTracker.BindingAdapters.bindSource(view, source);
    }

    /**
     * Lets callers turn the one-time label report back on, or suppress it, without waiting for a
     * new attach.
     */
    public final void setFlag(boolean labelPending) {
        this.labelPending = labelPending;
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
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rearms the label report. For example: attach, a draw with a non-blank label marks it and
        // clears the flag, then detach and attach again, and the next draw marks it again.
        this.labelPending = true;
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // Report the attribute label once per attach, as soon as it is not blank.
        if (this.labelPending) {
            TrackerAttributes attributes = this.AuthCallback;
            String label;
            boolean hasLabel;
            // hasLabel is true only when the holder exists and peekLabel returns a non-null,
            // non-blank string. A label of only spaces leaves labelPending true, so the check
            // repeats on later draws.
            if (attributes != null && (label = attributes.peekLabel()) != null
                    && !StringsKt.isBlank((CharSequence) label)) {
                hasLabel = true;
            } else {
                hasLabel = false;
            }

            if (hasLabel) {
                TrackerAttributes current = this.AuthCallback;
                if (current != null) {
                    current.markReported();
                }

                this.labelPending = false;
            }
        }

        PerformanceTracker tracker = this.performanceTracker;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached and track always receives a non-null tracker.
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("d11PerformanceTracker");
            tracker = null;
        }

        // Runs on every draw pass, not only once, using whatever label and ids are stored at that
        // moment.
        tracker.track(this.descriptionLabel, this.loadInstanceId, this.source, this.eventName);
    }

    @Override
    public boolean isTrackingEnabled() {
        return this.enableTracker;
    }

    @Override
    public void setPerformanceDescriptionLabel(@NotNull String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.descriptionLabel = desc;
    }

    /**
     * Static adapters bound to the same attribute names. The string adapters leave the field at
     * its current value when binding passes null.
     */
    public static final class BindingAdapters {

        @BindingAdapter({"enableTracker"})
        public static void bindEnableTracker(@NotNull D11ConstraintLayoutTracker view, boolean enableTracker) {
            Intrinsics.checkNotNullParameter(view, "view");
            view.setEnableTracker(enableTracker);
        }

        @BindingAdapter({"loadInstanceId"})
        public static void bindLoadInstanceId(@NotNull D11ConstraintLayoutTracker view, @Nullable String loadInstanceId) {
            Intrinsics.checkNotNullParameter(view, "view");
            // A null binding value is ignored, so loadInstanceId keeps its previous value, which
            // starts as the empty string.
            if (loadInstanceId != null) {
                view.setLoadInstanceId(loadInstanceId);
            }

        }

        @BindingAdapter({"source"})
        public static void bindSource(@NotNull D11ConstraintLayoutTracker view, @Nullable String source) {
            Intrinsics.checkNotNullParameter(view, "view");
            // As with loadInstanceId, a null source leaves the stored value unchanged.
            if (source != null) {
                view.setSource(source);
            }

        }

        @BindingAdapter({"eventName"})
        public static void bindEventName(@NotNull D11ConstraintLayoutTracker view, @Nullable String eventName) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (eventName != null) {
                view.setEventName(eventName);
            }

        }
    }
}
