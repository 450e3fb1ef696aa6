/*
 * Interface the app implements to learn, through a Bundle, that a message was shown or dismissed.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.os.Bundle;

/** The app's callbacks after a message was shown or dismissed (type, id, name in the bundle). */
public interface ApxActionCallbacks {
    void onAfterShowAction(Bundle bundle);

    void onAfterDismissAction(Bundle bundle);
}
