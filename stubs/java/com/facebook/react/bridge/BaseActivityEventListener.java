/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

/** ActivityEventListener with empty methods. */
public class BaseActivityEventListener implements ActivityEventListener {
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
