/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge.queue;

/** A thread that runs posted work in order. */
public interface MessageQueueThread {
    boolean isOnThread();
}
