/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

/** Whole-call timeout of the SDK's HTTP calls. */
public final class TimeoutConfig {
    private final long callTimeout;
    private final boolean enabled;

    public TimeoutConfig(long callTimeout, boolean enabled) {
        this.callTimeout = callTimeout;
        this.enabled = enabled;
    }

    public long getCallTimeout() {
        return callTimeout;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
