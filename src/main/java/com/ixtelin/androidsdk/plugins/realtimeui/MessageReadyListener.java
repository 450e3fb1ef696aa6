/*
 * A single no-argument callback; the message it concerns is not passed.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

/** Told once a message's files (images, video) are ready and it can show. */
public interface MessageReadyListener {
    void onReady();
}
