/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge.queue;

import android.os.Handler;
import android.os.Looper;

/** A MessageQueueThread over a Looper (the native-modules queue runs on the main looper here). */
public class MessageQueueThreadImpl implements MessageQueueThread {
    private final String name;
    private final Looper looper;
    private final Handler handler;

    public MessageQueueThreadImpl(String name, Looper looper) {
        this.name = name;
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    @Override
    public boolean runOnQueue(Runnable runnable) {
        return handler.post(runnable);
    }

    @Override
    public boolean isOnThread() {
        return looper.getThread() == Thread.currentThread();
    }

    public void assertIsOnThread() {
        if (!isOnThread()) {
            throw new IllegalStateException("Expected to be on " + name);
        }
    }

    @Override
    public void quitSynchronous() {
    }

    public Looper getLooper() {
        return looper;
    }

    public String getName() {
        return name;
    }
}
