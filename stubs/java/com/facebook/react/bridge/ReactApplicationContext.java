/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import android.content.Context;

/** The application-wide React context native modules get. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        // Falls back to context when getApplicationContext() is null; React Native passes that
        // value as is.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
