/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** The JS type of a map or array entry. */
public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
