/*
 * Describes a screen to open and what to hand it. The FlowStates entry and the slug are fixed, the
 * Serializable extras map is mutable, and two flags ask to clear the task or finish the current
 * activity. All constructors end in the three-argument one, which copies the given extras, so
 * later changes to the caller's map are not seen. Typed getters fall back to a default when a key
 * is missing or its value has another type.
 */
package com.app.dream11.model;

import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A navigation target: the screen (a FlowStates entry, which names its host activity) plus the
 * extras handed to it. The slug names the game site the screen is for, when it has one.
 */
public class FlowState implements Serializable {
    private final FlowStates flowState;
    /**
     * Never null. getExtras hands out this live map, so changes made through it show in the
     * getters and in toString.
     */
    private final HashMap<String, Serializable> extras = new HashMap<>();
    private final String slug;
    private boolean clearTask;
    private boolean activityToBeFinished;

    public FlowState(FlowStates flowState) {
        this(flowState, null, null);
    }

    public FlowState(FlowStates flowState, Map<String, Serializable> extras) {
        this(flowState, extras, null);
    }

    public FlowState(FlowStates flowState, Map<String, Serializable> extras, String slug) {
        this.flowState = flowState;
        this.slug = slug;
        // A null map just leaves the extras empty.
        if (extras != null) this.extras.putAll(extras);
    }

    /** The Kotlin default-arguments form: bit 2 of mask leaves the extras out. */
    public FlowState(FlowStates flowState, Map<String, Serializable> extras, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 3 gives 3 & 2 = 2 and drops the extras, while mask 1 gives 0 and keeps
        // them. The slug is null either way.
        this(flowState, (mask & 2) != 0 ? null : extras);
    }

    /**
     * The constructor Kotlin callers compile default arguments to (mask bit 2: no extras given; the
     * last argument is Kotlin's unused marker).
     */
    public FlowState(FlowStates flowState, Map<String, Serializable> extras, int mask, Object marker) {
        this(flowState, (mask & 2) != 0 ? null : extras, null);
    }

    public FlowStates getFlowState() {
        return flowState;
    }

    public String getSlug() {
        return slug;
    }

    public HashMap<String, Serializable> getExtras() {
        return extras;
    }

    public FlowState putExtra(String key, Serializable value) {
        extras.put(key, value);
        return this;
    }

    public void putAllExtras(Map<String, Serializable> args) {
        extras.putAll(args);
    }

    public Serializable getExtra(String key) {
        return extras.get(key);
    }

    public boolean containsKey(String key) {
        return extras.containsKey(key);
    }

    public Serializable remove(String key) {
        return extras.remove(key);
    }

    public double getDouble(String key) {
        Serializable value = extras.get(key);
        // Any Number counts, so an Integer 5 reads as 5.0, while a missing key or the String "5"
        // gives 0.0.
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    /** The extra under key when it is of the given type, else null. */
    public <T> T getExtra(String key, Class<T> type) {
        Serializable value = extras.get(key);
        // isInstance is false for null, so a missing key gives null rather than a failed cast.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public String getString(String key, String defValue) {
        Serializable value = extras.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public int getInt(String key, int defValue) {
        Serializable value = extras.get(key);
        // Only an Integer matches: a Long or Double under the key gives defValue, unlike
        // getDouble.
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        Serializable value = extras.get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    /** The host activity is started on a cleared task. */
    /** The flow state of the overlay (e.g. an invite error) to show over this one; null when none. */
    public FlowState getOverLayState() {
        // A value of another type under "overlaystate" counts as no overlay.
        Serializable overlay = extras.get("overlaystate");
        return overlay instanceof FlowState ? (FlowState) overlay : null;
    }

    public FlowState clearTask() {
        // Returns this so the call can be chained after the constructor or putExtra.
        clearTask = true;
        return this;
    }

    public boolean isClearTask() {
        return clearTask;
    }

    public boolean isActivityToBeFinished() {
        return activityToBeFinished;
    }

    public void setActivityToBeFinished(boolean activityToBeFinished) {
        this.activityToBeFinished = activityToBeFinished;
    }

    @Override
    public String toString() {
        // Leaves out the slug and both flags.
        return "FlowState{" + flowState + ", " + extras + "}";
    }
}
