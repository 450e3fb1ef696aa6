/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge.queue;

import android.os.Looper;

/** A MessageQueueThread over a Looper (the native-modules queue runs on the main looper here). */
public class MessageQueueThreadImpl implements MessageQueueThread {
    private final Looper looper;

    public MessageQueueThreadImpl(String name, Looper looper) {
        this.looper = looper;
    }

    @Override
    public boolean isOnThread() {
        return looper.getThread() == Thread.currentThread();
    }
}
