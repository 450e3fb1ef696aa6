/*
 * Declares a native initHybrid taking a ComponentFactory beside a HybridData field, and loads the
 * fabricjni library when the class is first initialized.
 */
package com.garmeza.react;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

public final class D11ComponentsRegistry {
    private HybridData mHybridData;

    private final native HybridData initHybrid(ComponentFactory componentFactory);

    static {
        SoLoader.loadLibrary("fabricjni");
    }
}
