/*
 * Fetches a live match over Apollo GraphQL and turns the response into a configured VideoSource,
 * reporting each outcome through a LiveStreamCallback. One shared instance holds the last fetched
 * match and a flag so that initialize sets up the user-session store, the API client and the
 * player only on its first call. fetchStream's Apollo callbacks move to the main thread, store the
 * match, and pass it to onData. The match then leads to one of four results: a session-limit
 * error, a built VideoSource with SSAI, DRM, CSAI, session and context parameters given to
 * onSuccess, an onFailure, or no further callback.
 */
package livestream

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.alneren.livestream.MatchResponseQuery
import com.alneren.livestream.type.VideoSessionErrors
import com.alneren.video.base.VideoSource
import com.alneren.video.csl.SessionDetails
import com.alneren.video.drm.DRMDetails
import com.alneren.video.drm.DRMProvider
import com.alneren.video.models.PlayerType

/**
 * The constructor is private, so callers reach the one object through the companion's instance.
 */
class LiveStreamManager private constructor() {

    /**
     * Holds the match from the latest fetchStream response. Each response replaces it, and a
     * response without data sets it to null.
     */
    private var session: MatchResponseQuery.Match? = null
    /**
     * Stays true until initialize has run once. It is never reset, so the setup runs once per
     * process.
     */
    private var isFirstCall: Boolean = true

    fun setSession(session: MatchResponseQuery.Match?) {
        this.session = session
    }

    fun getSession(): MatchResponseQuery.Match? {
        return this.session
    }

    /**
     * Only the first call does any work. Later calls are ignored, even when they pass a different
     * siteType or different flags. The store is initialised before its site type is set. A null
     * googlePackageId selects the setup overload without that argument.
     */
    fun initialize(context: Context, siteType: String, isIMAAdEnabled: Boolean, internalPlayback: Boolean, googlePackageId: String?) {
        if (isFirstCall) {
            UserSessionStore.getInstance().init(context)
            UserSessionStore.getInstance().setSiteType(siteType)
            if (googlePackageId == null) {
                StreamApiClient.setup(context, "", isIMAAdEnabled)
            } else {
                StreamApiClient.setup(context, "", isIMAAdEnabled, googlePackageId)
            }
            PlayerInitializer.initialize(context, internalPlayback)
            isFirstCall = false
        }
    }

    /**
     * Results always reach the callback on the main thread. A response that has data but also
     * GraphQL errors calls onData and then onFailure.
     */
    fun fetchStream(liveStreamParams: LiveStreamParams, liveStreamCallback: LiveStreamCallback) {
        StreamApiClient.fetch(liveStreamParams, object : ApolloCall.Callback<MatchResponseQuery.Data>() {
            override fun onResponse(response: Response<MatchResponseQuery.Data>) {
                // The whole response is handled on the main thread
                Handler(Looper.getMainLooper()).post {
                    // The match is stored before onData runs, so getSession inside the callback
                    // already returns the new match.
                    setSession(response.data?.match)
                    getSession()
                    if (response.data != null) {
                        liveStreamCallback.onData(response.data!!.match)
                    }
                    // Any response with errors, or with no data, ends in onFailure. The GraphQL
                    // error list becomes the exception message.
                    if (response.data != null && !response.hasErrors()) {
                        // For a user who is not entitled, no callback follows onData.
                        if (response.data!!.match.isUserEntitled) {
                            val data = response.data?.match
                            if (data != null) {
                                val sessionError = data.session
                                // Only the TOO_MANY_SESSIONS error is reported. The message is the
                                // error's raw value, a space, then the limit, for example "<raw>
                                // 3" for a limit of 3.
                                if (sessionError?.error != null && data.session.error.sessionError == VideoSessionErrors.TOO_MANY_SESSIONS) {
                                    val message = data.session.error.sessionError.rawValue() + " " + data.session.error.maxSessionLimit
                                    liveStreamCallback.onError(message)
                                } else {
                                    val sessionError2 = data.session
                                    // Any other session error, or a missing stream URL, ends
                                    // without a further callback.
                                    if (sessionError2?.error == null && data.videoStreamUrl != null) {
                                        val videoSource = VideoSource()
                                        val stream = data.videoStreamUrl
                                        videoSource.contentId = data.id.toString()
                                        videoSource.setUrl(stream.url)
                                        videoSource.title = stream.title
                                        videoSource.setPosterUrl(stream.posterUrl)
                                        videoSource.playerType = PlayerType.ALNEREN
                                        // Falls back to "HTTP2" when the stream gives no protocol.
                                        videoSource.networkProtocol = stream.networkProtocol?.rawValue() ?: "HTTP2"
                                        // SSAI is configured only when the provider, the extra
                                        // data and the Google DAI fragment are all present.
                                        if (stream.ssai?.provider != null && stream.ssai.extraData != null && stream.ssai.extraData.fragments().googleDai != null) {
                                            // SSAI is on if either the stream or the caller
                                            // enables it, unlike CSAI, which needs both.
                                            videoSource.ssai.isEnabled = (stream.ssai.enabled ?: false) || liveStreamParams.isEnabled
                                            // This URL from the params is overwritten a few lines
                                            // below by the DAI fragment's URL, or by "" if that is
                                            // null.
                                            videoSource.ssai.ssaiUrl = liveStreamParams.getAdUrl()
                                            videoSource.ssai.provider = stream.ssai.provider.name
                                            val dai = stream.ssai.extraData.fragments().googleDai
                                            if (dai != null) {
                                                videoSource.ssai.queryParams = dai.queryParams() ?: ""
                                                videoSource.ssai.ssaiUrl = dai.ssaiUrl() ?: ""
                                                videoSource.assetKey = dai.assetKey()
                                                // "DEFAULT" takes the SDK type from the stream, anything else names it directly
                                                if ("DEFAULT" == liveStreamParams.getName()) {
                                                    val daiType = dai.sdkType()
                                                    // A null sdkType leaves daiType at the value
                                                    // VideoSource already had.
                                                    if (daiType != null) {
                                                        videoSource.ssai.daiType = com.alneren.video.base.DAISDKType.from(daiType)
                                                    }
                                                } else {
                                                    videoSource.ssai.daiType = com.alneren.video.base.DAISDKType.from(liveStreamParams.getName())
                                                }

                                                // Called only after the URL, query params, provider,
                                                // asset key and type have been set.
                                                videoSource.applySsai()
                                            }
                                        }
                                        if (stream.drm != null) {
                                            // The DRM provider is mapped from the stream's raw
                                            // provider value, and no value is given for the second
                                            // argument.
                                            videoSource.drmDetails = DRMDetails(stream.drm.licenceUrl, null, DRMProvider.fromValue(stream.drm.provider.rawValue()))
                                        }
                                        val csai = videoSource.csai
                                        // CSAI needs both the stream flag and the caller's
                                        // isCsaiEnabled. A missing csai block counts as false.
                                        csai.isEnabled = (stream.csai?.enabled ?: false) && liveStreamParams.isCsaiEnabled
                                        // The ad URL is set even when CSAI stays disabled.
                                        videoSource.csai.adUrl = liveStreamParams.getAdUrl()
                                        val adConfig = stream.csai?.extraData?.fragments()?.googleCSAI()
                                        if (adConfig != null) {
                                            // The ad system is the GraphQL typename of the Google
                                            // CSAI fragment.
                                            videoSource.csai.adSystem = stream.csai.extraData.fragments().googleCSAI()!!.__typename().toString()
                                            videoSource.csai.adType = com.alneren.video.base.DAISDKType.IMA_DAI_EXTENSION
                                        }
                                        // Session details are attached only when the session
                                        // carries data.
                                        if (data.session != null && data.session.data != null) {
                                            val session = data.session.data
                                            videoSource.sessionDetails = SessionDetails(session.baseUrl, session.sessionId, session.ttl)
                                        }

                                        // Tour info
                                        videoSource.contextParams["tourName"] = data.tour.name
                                        videoSource.contextParams["tourFormat"] = data.format.rawValue()
                                        videoSource.contextParams["matchId"] = data.id
                                        // For name "Final", description "Match 1" and tour "Cup",
                                        // this gives "Final / Match 1 / Cup". An empty or null
                                        // name gives "Match 1 / Cup".
                                        videoSource.contextParams["contentName"] = ("" + contentNamePrefix(response)
                                                ) + data.matchDesc + " / " + data.tour.name
                                        videoSource.contextParams["matchName"] = data.matchDesc
                                        videoSource.contextParams["sportName"] = data.sport?.let { it.name }
                                        videoSource.contextParams["userId"] = UserSessionStore.getInstance().userId()
                                        videoSource.contextParams["siteType"] = UserSessionStore.getInstance().siteType()
                                        videoSource.contextParams["contentType"] = "LIVE"
                                        videoSource.contextParams["contestType"] = liveStreamParams.getContestType()
                                        // The caller's extras go in last, so they replace any
                                        // built-in key with the same name.
                                        videoSource.contextParams.putAll(liveStreamParams.getExtras())
                                        liveStreamCallback.onSuccess(videoSource)
                                    }
                                }
                            }
                        }
                    } else {
                        liveStreamCallback.onFailure(ApolloException(response.errors.toString()))
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                // Transport failures also move to the main thread before onFailure.
                Handler(Looper.getMainLooper()).post { liveStreamCallback.onFailure(e) }
            }
        })
    }

    companion object {
        /**
         * Created with the companion, and used as the single instance.
         */
        val instance = LiveStreamManager()

        /**
         * JvmStatic lets Java call it as a static method. It only forwards the tokens to the
         * user-session store.
         */
        @JvmStatic
        fun setAuthTokens(authTokens: AuthTokens) {
            UserSessionStore.getInstance().setAuthTokens(authTokens)
        }

        @JvmStatic
        fun setUserInfo(userInfo: UserInfo) {
            // Forwards the user info to the same store that initialize sets up.
            UserSessionStore.getInstance().setUserInfo(userInfo)
        }

        // Match name followed by " / ", or empty when the match has no name
        private fun contentNamePrefix(liveStreamData: Response<MatchResponseQuery.Data>): String {
            // Reached only from the branch that has already checked that response data is not
            // null, so the non-null assertion holds there.
            val name = liveStreamData.data!!.match.name
            return if (name != null && name.length > 0) {
                name + " / "
            } else ""
        }
    }
}
