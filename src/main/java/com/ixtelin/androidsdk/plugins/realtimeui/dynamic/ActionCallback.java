package com.ixtelin.androidsdk.plugins.realtimeui.dynamic;

/** Told when a button's click handling is done. */
public interface ActionCallback {
    void onComplete();
}
