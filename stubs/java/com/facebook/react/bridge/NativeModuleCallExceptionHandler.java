/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** Receives exceptions thrown by native module calls. */
public interface NativeModuleCallExceptionHandler {
    void handleException(Exception e);
}
