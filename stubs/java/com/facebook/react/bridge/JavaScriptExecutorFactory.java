/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** Chooses the JS engine a host runs its bundle on (the stand-in host runs none). */
public interface JavaScriptExecutorFactory {
}
