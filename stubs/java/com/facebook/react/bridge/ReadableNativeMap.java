/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** The "native" map/array type: here the same Java-collection-backed value as JavaOnlyMap. */
public class ReadableNativeMap extends JavaOnlyMap {
    public ReadableNativeMap() {
    }
}
