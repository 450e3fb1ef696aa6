/*
 * Rejects blocking work on threads that RxJava marks as unable to block, but only while its
 * fail-on-non-blocking-scheduler flag is on.
 */
package app;

import io.reactivex.internal.schedulers.NonBlockingThread;
import io.reactivex.plugins.RxJavaPlugins;

public final class BlockingCalls {

    public static void assertNotBlocking() {
        if (!RxJavaPlugins.isFailOnNonBlockingScheduler()) {
            return;
        }
        // With the flag on, the call proceeds only when the thread is not a NonBlockingThread and
        // the onBeforeBlocking hook returns false.
        if (!(Thread.currentThread() instanceof NonBlockingThread) && !RxJavaPlugins.onBeforeBlocking()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Attempt to block on a Scheduler ");
        sb.append(Thread.currentThread().getName());
        sb.append(" that doesn't support blocking operators as they may lead to deadlock");
        throw new IllegalStateException(sb.toString());
    }
}
