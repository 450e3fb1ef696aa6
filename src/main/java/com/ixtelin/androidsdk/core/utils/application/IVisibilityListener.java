/*
 * Pair of callbacks for foreground and background changes, each given a context and int flags.
 */
package com.ixtelin.androidsdk.core.utils.application;

import android.content.Context;

/** Told when the app goes to the foreground or background. */
public interface IVisibilityListener {
    void onBecameForeground(Context context, int flags);

    void onBecameBackground(Context context, int flags);
}
