/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

/** A view operation on an unknown or wrong view. */
public class IllegalViewOperationException extends RuntimeException {
    public IllegalViewOperationException(String msg) {
        super(msg);
    }
}
