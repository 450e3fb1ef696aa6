/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

/** A native failure caused by what JS asked for (bad arguments, a config that cannot apply). */
public class JSApplicationCausedNativeException extends RuntimeException {
    public JSApplicationCausedNativeException(String detailMessage) {
        super(detailMessage);
    }
}
