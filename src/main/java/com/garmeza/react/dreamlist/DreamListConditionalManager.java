package com.garmeza.react.dreamlist;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import kotlin.jvm.internal.Intrinsics;

public final class DreamListConditionalManager extends ViewGroupManager<DreamListConditional> {
    /**
     * The name comes from the view class itself, so the view and its manager report the same
     * component name.
     */
    @Override
    public String getName() {
        return DreamListConditional.Companion.getViewName();
    }

    /**
     * A null application context throws NullPointerException before the manager is usable.
     */
    public DreamListConditionalManager(ReactApplicationContext context) {
        super();
        Intrinsics.checkNotNull(context, "context");
        this.context = context;
    }

    /**
     * React calls this whenever the JS conditional prop changes; it only stores the flag on the
     * view.
     */
    @ReactProp(name = "conditional")
    public final void setConditional(DreamListConditional view, boolean conditional) {
        Intrinsics.checkNotNull(view, "view");
        view.setConditional(conditional);
    }

    @Override
    protected DreamListConditional createViewInstance(ThemedReactContext reactContext) {
        Intrinsics.checkNotNull(reactContext, "reactContext");
        // The themed context is passed straight through as the Android Context the view group
        // needs.
        return new DreamListConditional((Context)reactContext);
    }

    private final ReactApplicationContext context;

    public final ReactApplicationContext getContext() {
        return this.context;
    }
}
