/*
 * Replaces the SDKController singleton with a new instance made through its private constructor,
 * and clears ContextEvaluator's static engine field, so the next initialize starts from unstarted
 * state.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** The SDK and its engine are process singletons; tests that start the SDK start it anew with this. */
public final class FreshSdk {
    private FreshSdk() {
    }

    public static void reset() throws Exception {
        Constructor<SDKController> make = SDKController.class.getDeclaredConstructor();
        make.setAccessible(true);
        Field instance = SDKController.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Passing null as the target sets a static field.
        instance.set(null, make.newInstance());
        Field engine = ContextEvaluator.class.getDeclaredField("engine");
        engine.setAccessible(true);
        engine.set(null, null);
    }
}
