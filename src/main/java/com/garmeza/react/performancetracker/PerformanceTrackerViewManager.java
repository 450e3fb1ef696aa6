/*
 * Registers the native view under REACT_CLASS and copies five React props onto it through the
 * view's setters. React calls createViewInstance for each new element and the @ReactProp setters
 * whenever a prop changes. A string prop that is removed arrives as null, and the view turns it
 * into an empty string. The constructor takes the application context but keeps nothing from it.
 */
package com.garmeza.react.performancetracker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * View manager for "PerformanceTrackerView": a container that reports its first draw to
 * o.PerformanceTracker, with the same props as the native D11*LayoutTracker layouts.
 */
public final class PerformanceTrackerViewManager extends ViewGroupManager<PerformanceTrackerView> {
    /**
     * This must match the component name JS asks for, or the element cannot be resolved.
     */
    private static final String REACT_CLASS = "PerformanceTrackerView";

    public PerformanceTrackerViewManager(ReactApplicationContext reactApplicationContext) {
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected PerformanceTrackerView createViewInstance(ThemedReactContext reactContext) {
        return new PerformanceTrackerView(reactContext);
    }

    /**
     * An unset boolean prop arrives as false, so removing enableTracker turns tracking off.
     */
    @ReactProp(name = "enableTracker")
    public void setEnableTracker(PerformanceTrackerView view, boolean enableTracker) {
        view.setEnableTracker(enableTracker);
    }

    @ReactProp(name = "loadInstanceId")
    public void setLoadInstanceId(PerformanceTrackerView view, String loadInstanceId) {
        view.setLoadInstanceId(loadInstanceId);
    }

    @ReactProp(name = "source")
    public void setSource(PerformanceTrackerView view, String source) {
        view.setSource(source);
    }

    @ReactProp(name = "eventName")
    public void setEventName(PerformanceTrackerView view, String eventName) {
        view.setEventName(eventName);
    }

    @ReactProp(name = "descriptionLabel")
    public void setDescriptionLabel(PerformanceTrackerView view, String descriptionLabel) {
        view.setDescriptionLabel(descriptionLabel);
    }
}
