/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** A JS function handed to native code; invoke it at most once. */
public interface Callback {
    void invoke(Object... args);
}
