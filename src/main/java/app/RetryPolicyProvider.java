/*
 * Supplies a RetryPolicy along with a retry delay in milliseconds.
 */
package app;

import com.dream.sports.pluggermodule.config.RetryPolicy;

public interface RetryPolicyProvider {
    RetryPolicy getRetryPolicy();

    long getRetryDelayMillis();
}
