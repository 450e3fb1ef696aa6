/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package com.dream.sports.pluggermodule.config;

/** How the wait between HTTP retries grows: by the same step, by growing steps, or by squares. */
public enum RetryPolicy {
    LINEAR,
    INCREMENTAL,
    QUADRATIC
}
