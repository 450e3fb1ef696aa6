/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.animated;

/** A node of the native animated graph (values, styles, props driven by animations). */
public abstract class AnimatedNode {
}
