/*
 * Extends SessionListener with answers about a stream: match data, a VideoSource, an Apollo error
 * or a message to show, plus whether to retry on failure.
 */
package common

import com.alneren.livestream.MatchResponseQuery
import com.alneren.video.base.VideoSource
import com.apollographql.apollo.exception.ApolloException

/** Gets the answers of a stream request: the match, its playable source, or why there is none. */
interface VideoSourceListener : SessionListener {
    fun setRetryOnFailure(retryOnFailure: Boolean)
    fun onMatch(match: MatchResponseQuery.Data)
    fun onVideoSource(videoSource: VideoSource)
    fun onError(e: ApolloException)
    fun showMessage(msg: String)
}
