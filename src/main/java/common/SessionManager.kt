/*
 * A singleton that feeds the live stream layer. Credentials and the user id are set on
 * LiveStreamManager, and startVideoSession either replays a cached source or fetches a stream,
 * forwarding the callback's results. Apart from the loader calls, results reach only a listener
 * that is also a VideoSourceListener.
 */
package common

import com.alneren.livestream.MatchResponseQuery
import com.alneren.video.base.VideoSource
import com.apollographql.apollo.exception.ApolloException
import core.AppState
import livestream.AuthTokens
import livestream.LiveStreamCallback
import livestream.LiveStreamManager
import livestream.LiveStreamParams
import livestream.UserInfo

/**
 * Gets the JS video view its stream: the user's tokens go to the live stream layer, and a stream
 * request becomes a live match query whose answer is handed to the view's listener.
 */
class SessionManager private constructor() {

    fun saveCredentials(credentials: SessionCredentials) {
        LiveStreamManager.setAuthTokens(AuthTokens(credentials.accessToken, credentials.refreshToken))
    }

    fun fetchUserInfo(request: SessionRequest) {
        // Only hands the request's user id to LiveStreamManager; nothing is fetched here.
        LiveStreamManager.setUserInfo(UserInfo(request.userId))
    }

    /** A cached source plays again as it is; otherwise the match is fetched. */
    fun startVideoSession(request: VideoSessionRequest, listener: SessionListener) {
        val sourceListener = listener as? VideoSourceListener
        val cached = request.videoSource
        // A cached source skips both initialization and the fetch.
        if (cached != null) {
            listener.updateLoading(false)
            sourceListener?.onVideoSource(cached)
            return
        }
        // Without an app context the stream layer is not initialized here, but the fetch still
        // runs.
        AppState.instance().context?.let {
            LiveStreamManager.instance.initialize(it, "app", request.enableAds, true, null)
        }
        // An empty daiSdkType becomes "DEFAULT", and the CSAI flag is on only when ads are enabled
        // too.
        val params = LiveStreamParams(
            request.fcMatchId, request.enableSSAI, request.daiSdkType.ifEmpty { "DEFAULT" },
            request.csaiEnabled && request.enableAds, null, request.contestCategory
        )
        // Properties with null values are dropped. entToken is written after them, so it wins over
        // a property with the same key.
        request.properties.forEach { (key, value) -> if (value != null) params.extras[key] = value }
        request.entToken?.let { params.extras["entToken"] = it }
        LiveStreamManager.instance.fetchStream(params, object : LiveStreamCallback {
            override fun onData(match: MatchResponseQuery.Match) {
                // Match data leaves the loader showing; only success, error or failure hides it.
                sourceListener?.onMatch(MatchResponseQuery.Data(match))
            }

            override fun onError(message: String) {
                listener.updateLoading(false)
                sourceListener?.showMessage(message)
            }

            override fun onSuccess(videoSource: VideoSource) {
                listener.updateLoading(false)
                sourceListener?.onVideoSource(videoSource)
            }

            override fun onFailure(e: ApolloException) {
                listener.updateLoading(false)
                sourceListener?.onError(e)
            }
        })
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
