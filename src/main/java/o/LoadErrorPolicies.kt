/*
 * Only builds policies: each withRetryCount call returns a new DefaultLoadErrorHandlingPolicy
 * whose minimum loadable retry count is retryCount, so no policy instance is shared.
 */
package o

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/** The load-error policies MediaSourceCreator gives each format's media source factory. */
class LoadErrorPolicies {
    companion object {
        /** ExoPlayer's default policy, retrying a failed load up to [retryCount] times. */
        fun withRetryCount(retryCount: Int): LoadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy(retryCount)
    }
}
