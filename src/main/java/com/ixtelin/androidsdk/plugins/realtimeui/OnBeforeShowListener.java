/*
 * Supplies one view on demand; the host decides which view each call returns.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.view.View;

/** Set by a host without activities (Flutter, RN roots): the view that messages are shown over. */
public interface OnBeforeShowListener {
    View getView();
}
