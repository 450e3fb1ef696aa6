/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

/** The layout node of a view (no layout engine here). */
public interface ReactShadowNode<T extends ReactShadowNode> {
}
