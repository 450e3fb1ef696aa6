package app;

import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;

/**
 * Supplies a network retry policy and the delay between attempts.
 */
public interface RetryPolicyProvider {
    NetworkRetrialPolicy getRetryPolicy();

    long getRetryDelayMillis();
}
