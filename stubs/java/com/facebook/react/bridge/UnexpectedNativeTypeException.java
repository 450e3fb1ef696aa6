/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** Thrown when a typed getter finds a value of another type. */
public class UnexpectedNativeTypeException extends RuntimeException {
    public UnexpectedNativeTypeException(String msg) {
        super(msg);
    }
}
