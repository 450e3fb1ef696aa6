/* Stand-in for the Facebook SDK's FacebookSdk (facebook-core, not served in this build): it keeps only whether
 * sdkInitialize ran, with the application context; no Graph API, app events or settings fetch. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
