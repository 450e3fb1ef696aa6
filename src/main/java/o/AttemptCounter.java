/*
 * Keeps two thread-safe tallies, one for successes and one for failures, each incremented
 * atomically; only the failure tally can be reset to zero.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class AttemptCounter {
    private final AtomicInteger successCount = new AtomicInteger();
    private final AtomicInteger failureCount = new AtomicInteger();

    public void incrementSuccess() {
        this.successCount.getAndIncrement();
    }

    public void incrementFailure() {
        this.failureCount.getAndIncrement();
    }

    public void resetFailures() {
        this.failureCount.set(0);
    }
}
