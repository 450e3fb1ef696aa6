/*
 * Lets a caller hear about a stream fetch: the raw match, a playable source, a readable refusal,
 * or a failed request.
 */
package livestream

import com.alneren.livestream.MatchResponseQuery
import com.alneren.video.base.VideoSource
import com.apollographql.apollo.exception.ApolloException

/** Answers of LiveStreamManager.fetchStream, all on the main thread. */
interface LiveStreamCallback {
    /** The match as the server sent it, before any check. */
    fun onData(match: MatchResponseQuery.Match)

    /** The stream could not be given, e.g. the user watches on too many screens. */
    fun onError(message: String)

    fun onSuccess(videoSource: VideoSource)

    /**
     * The GraphQL request itself failed, with the client's exception.
     */
    fun onFailure(e: ApolloException)
}
