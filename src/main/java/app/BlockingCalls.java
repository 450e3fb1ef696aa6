package app;

public final class BlockingCalls {

    /**
     * Throws if blocking happens on a non-blocking scheduler thread, but only when the fail
     * setting is on.
     */
    public static void assertNotBlocking() {
        if (!SchedulerPlugins.isFailOnNonBlockingScheduler()) {
            return;
        }
        // Non-blocking threads always fail; other threads fail only if the onBeforeBlocking hook
        // says so.
        if (!(Thread.currentThread() instanceof NonBlockingThread) && !SchedulerPlugins.onBeforeBlocking()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Attempt to block on a Scheduler ");
        sb.append(Thread.currentThread().getName());
        sb.append(" that doesn't support blocking operators as they may lead to deadlock");
        throw new IllegalStateException(sb.toString());
    }
}
