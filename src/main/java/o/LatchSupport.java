/*
 * Decrements the given latch by one, releasing threads waiting on it when its count reaches zero;
 * always returns null.
 */
package o;

import java.util.concurrent.CountDownLatch;

/**
 * Helper for TaskLatchContinuation: releases the latch a waiting thread blocks on once the task has
 * finished.
 */
final class LatchSupport {
    private LatchSupport() {
    }

    static Object access$5000(CountDownLatch latch) {
        latch.countDown();
        return null;
    }
}
