/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.fabric;

/** The new renderer's (Fabric) registry of native components; Fabric does not run here, so it holds nothing. */
public class ComponentFactory {
}
