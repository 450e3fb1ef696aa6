/*
 * Declares an abstract React Native native module whose subclasses take a named event plus a map
 * of serializable options from JavaScript. onEvent returns a string, while sendEvent and
 * sendCodegenEvent return nothing.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class D11ReactNativeEventModule extends ReactContextBaseJavaModule {

  public D11ReactNativeEventModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // Throws if the context is null, though the check runs after super, which has already received
    // the value.
    Intrinsics.checkParameterIsNotNull(reactContext, "context");
  }

  @ReactMethod
  public abstract String onEvent(String event, Map<String, ? extends Serializable> options);

  @ReactMethod
  public abstract void sendEvent(String event, Map<String, ? extends Serializable> options);

  @ReactMethod
  public abstract void sendCodegenEvent(String event, Map<String, ? extends Serializable> options);
}
