/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** Marks an interface whose calls go to JS; the context answers it with a recording proxy (JSCallLog). */
public interface JavaScriptModule {
}
