/*
 * Declares an abstract React Native native module for navigation whose subclasses open a flow
 * named by a screen path with serializable options and react to a back press, both called from
 * JavaScript with no result.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class D11ReactNativeNavigationModule extends ReactContextBaseJavaModule {

  public D11ReactNativeNavigationModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // Throws if the context is null; the base constructor has already been given it by then.
    Intrinsics.checkParameterIsNotNull(reactContext, "context");
  }

  @ReactMethod
  public abstract void startFlow(String screenPath, Map<String, ? extends Serializable> options);

  @ReactMethod
  public abstract void handleBackPress();
}
