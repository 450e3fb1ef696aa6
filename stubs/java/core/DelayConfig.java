/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import com.dream.sports.pluggermodule.config.RetryPolicy;

/** Base wait between retries and how it grows. */
public final class DelayConfig {
    private final long time;
    private final RetryPolicy policy;

    public DelayConfig(long time, RetryPolicy policy) {
        this.time = time;
        this.policy = policy;
    }
}
