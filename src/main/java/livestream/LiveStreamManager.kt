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

class LiveStreamManager private constructor() {

    private var session: MatchResponseQuery.Match? = null
    private var isFirstCall: Boolean = true

    fun setSession(session: MatchResponseQuery.Match?) {
        this.session = session
    }

    fun getSession(): MatchResponseQuery.Match? {
        return this.session
    }

    fun initialize(context: Context, siteType: String, isIMAAdEnabled: Boolean, internalPlayback: Boolean, googlePackageId: String?) {
        // Setup runs once per manager; later calls with different siteType or flags are ignored.
        if (isFirstCall) {
            UserSessionStore.getInstance().init(context)
            UserSessionStore.getInstance().setSiteType(siteType)
            // The overload without a package id is used when none is given, and the second
            // argument is an empty string in both cases.
            if (googlePackageId == null) {
                StreamApiClient.setup(context, "", isIMAAdEnabled)
            } else {
                StreamApiClient.setup(context, "", isIMAAdEnabled, googlePackageId)
            }
            PlayerInitializer.initialize(context, internalPlayback)
            isFirstCall = false
        }
    }

    fun fetchStream(liveStreamParams: LiveStreamParams, liveStreamCallback: LiveStreamCallback) {
        StreamApiClient.fetch(liveStreamParams, object : ApolloCall.Callback<MatchResponseQuery.Data>() {
            override fun onResponse(response: Response<MatchResponseQuery.Data>) {
                // The whole response is handled on the main thread
                Handler(Looper.getMainLooper()).post {
                    // The stored session is replaced on every response, so a response without data
                    // clears the previous session to null.
                    setSession(response.data?.data)
                    getSession()
                    // onData fires before error checks, so callers receive the match even when
                    // onError or onFailure follows for the same response.
                    if (response.data != null) {
                        liveStreamCallback.onData(response.data!!.data)
                    }
                    // Data with GraphQL errors is sent to onFailure after onData has already run;
                    // when hasSession is false, neither success nor failure is reported.
                    if (response.data != null && !response.hasErrors()) {
                        if (response.data!!.data.hasSession) {
                            val data = response.data?.data
                            if (data != null) {
                                val sessionError = data.sessionError
                                // A TOO_MANY_SESSIONS error ends the flow with onError and no
                                // VideoSource; any other session error, or a missing stream, ends
                                // it with no callback beyond onData.
                                if (sessionError?.error != null && data.sessionError.error.code == VideoSessionErrors.TOO_MANY_SESSIONS) {
                                    val message = data.sessionError.error.message
                                    liveStreamCallback.onError(message)
                                } else {
                                    val sessionError2 = data.sessionError
                                    if (sessionError2?.error == null && data.stream != null) {
                                        val videoSource = VideoSource()
                                        val stream = data.stream
                                        val maxSessions = data.maxSessions
                                        videoSource.id = maxSessions?.toString()
                                        videoSource.url = stream.url
                                        videoSource.playerId = stream.id
                                        videoSource.title = stream.title
                                        videoSource.posterUrl = stream.posterUrl
                                        videoSource.playerType = PlayerType.ALNEREN
                                        // HTTP2 is the protocol when the stream does not name one.
                                        videoSource.networkProtocol = stream.networkProtocol?.rawValue() ?: "HTTP2"
                                        if (stream.ssai?.provider != null && stream.ssai.daiConfig != null && stream.ssai.daiConfig.fragments().dai != null) {
                                            // SSAI is switched on if either the stream or the
                                            // caller enables it, while CSAI below needs both, so
                                            // the two flags combine differently.
                                            videoSource.ssai.isEnabled = (stream.ssai.enabled ?: false) || liveStreamParams.isEnabled
                                            videoSource.ssai.ssaiUrl = liveStreamParams.getAdUrl()
                                            videoSource.ssai.provider = stream.ssai.provider.name
                                            val dai = stream.ssai.daiConfig.fragments().dai
                                            if (dai != null) {
                                                videoSource.ssai.queryParams = dai.queryParams() ?: ""
                                                // This overwrites the ad URL from liveStreamParams
                                                // set a few lines above, so when a dai fragment
                                                // exists the stream's ssaiUrl wins, falling back to
                                                // an empty string rather than to the caller's URL.
                                                videoSource.ssai.ssaiUrl = dai.ssaiUrl() ?: ""
                                                videoSource.daiType = dai.type()
                                                // "DEFAULT" takes the SDK type from the stream, anything else names it directly
                                                if ("DEFAULT" == liveStreamParams.getName()) {
                                                    val daiType = dai.daiType()
                                                    if (daiType != null) {
                                                        videoSource.ssai.daiType = com.alneren.video.base.DAISDKType.from(daiType.name)
                                                    }
                                                } else {
                                                    videoSource.ssai.daiType = com.alneren.video.base.DAISDKType.from(liveStreamParams.getName())
                                                }

                                                videoSource.applySsai()
                                            }
                                        }
                                        if (stream.drm != null) {
                                            videoSource.drm = DRMDetails(licenseUrl = stream.drm.licenceUrl, provider = DRMProvider.fromValue(stream.drm.provider.rawValue()))
                                        }
                                        val csai = videoSource.csai
                                        // CSAI is on only when the stream enables it and the
                                        // caller allows it; a missing csai block counts as
                                        // disabled.
                                        csai.isEnabled = (stream.csai?.enabled ?: false) && liveStreamParams.isCsaiEnabled
                                        videoSource.csai.adUrl = liveStreamParams.getAdUrl()
                                        val adConfig = stream.csai?.ads?.fragments()?.adConfig()
                                        if (adConfig != null) {
                                            videoSource.csai.adSystem = stream.csai.ads.fragments().adConfig()!!.adSystem().toString()
                                            videoSource.csai.adType = com.alneren.video.base.DAISDKType.IMA_DAI_EXTENSION
                                        }
                                        // Session details are taken from sessionError even though
                                        // this branch runs only when its error is null; the block
                                        // then carries only the session.
                                        if (data.sessionError != null && data.sessionError.session != null) {
                                            val session = data.sessionError.session
                                            videoSource.sessionDetails = SessionDetails(baseUrl = session.baseUrl, sessionId = session.sessionId, token = session.token)
                                        }

                                        // Tour info
                                        videoSource.extras["tourName"] = data.tour.name
                                        videoSource.extras["tourFormat"] = data.format.rawValue()
                                        videoSource.extras["matchId"] = data.matchId
                                        // With a match name "A v B", matchName "M1" and tour "T",
                                        // contentName becomes "A v B / M1 / T"; without a name it
                                        // is "M1 / T".
                                        videoSource.extras["contentName"] = ("" + contentNamePrefix(response)
                                                ) + data.matchName + " / " + data.tour.name
                                        videoSource.extras["matchName"] = data.matchName
                                        videoSource.extras["sportName"] = data.sport?.let { it.name }
                                        videoSource.extras["userId"] = UserSessionStore.getInstance().userId()
                                        videoSource.extras["siteType"] = UserSessionStore.getInstance().siteType()
                                        videoSource.extras["contentType"] = "LIVE"
                                        videoSource.extras["contestType"] = liveStreamParams.getContestType()
                                        // Caller extras go in last, so any key they share with the
                                        // values above replaces the computed one.
                                        videoSource.extras.putAll(liveStreamParams.getExtras())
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
                // Transport failures are posted to the main thread as well, so every callback runs
                // on it.
                Handler(Looper.getMainLooper()).post { liveStreamCallback.onFailure(e) }
            }
        })
    }

    companion object {
        /**
         * One shared manager; the constructor is private, so the session and the once-only setup
         * flag are common to all callers.
         */
        val instance = LiveStreamManager()

        @JvmStatic
        fun setAuthTokens(authTokens: AuthTokens) {
            UserSessionStore.getInstance().setAuthTokens(authTokens)
        }

        @JvmStatic
        fun setUserInfo(userInfo: UserInfo) {
            UserSessionStore.getInstance().setUserInfo(userInfo)
        }

        // Match name followed by " / ", or empty when the match has no name
        private fun contentNamePrefix(liveStreamData: Response<MatchResponseQuery.Data>): String {
            // This is only reached after data has been checked as non-null, so the forced unwrap
            // holds here.
            val name = liveStreamData.data!!.data.name
            return if (name != null && name.length > 0) {
                name + " / "
            } else ""
        }
    }
}
