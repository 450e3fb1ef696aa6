/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import java.util.Set;

/** How often a failed call is retried; responses with the omitted codes are not retried. */
public final class RetryConfig {
    private final int attempts;
    private final DelayConfig delay;
    private final Set<Integer> omittedRetrialCodes;

    public RetryConfig(int attempts, DelayConfig delay, Set<Integer> omittedRetrialCodes) {
        this.attempts = attempts;
        this.delay = delay;
        this.omittedRetrialCodes = omittedRetrialCodes;
    }

    public int getAttempts() {
        return attempts;
    }
}
