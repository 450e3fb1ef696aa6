/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.devsupport;

/** Detects "R R" key presses (reload in developer mode); the app only creates it, so it holds nothing here. */
public class DoubleTapReloadRecognizer {
}
