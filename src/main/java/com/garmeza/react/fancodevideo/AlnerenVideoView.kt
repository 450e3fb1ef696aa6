/*
 * Embeds a video player in a React Native screen: it requests playback sessions, applies the
 * returned sources and reports player state back to JavaScript as events. setProperties fills the
 * fields that the session request and the events read, so it should run before the view is
 * attached, since attaching saves the credentials and fetches user info. The view and
 * VideoSessionStore share the cached source, error digest, track list, video info and selected
 * track id (the action code), all keyed or read through fcMatchId. Each event emitter returns
 * silently unless the view's context is a ReactApplicationContext.
 */
package com.garmeza.react.fancodevideo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo
import com.alneren.video.models.VideoTrackInfo
import com.google.gson.Gson
import common.ErrorCallback
import common.AlnerenVideoManager
import common.AlnerenVideoProperties as PlayerProperties
import common.FallbackListener
import common.R
import common.ReactEventSender
import common.ReactRequest
import common.ReactRequestSender
import common.ReactRequestSender.Payload.MapPayload
import common.SessionCredentials
import common.SessionListener
import common.SessionManager
import common.SessionRequest
import common.VideoEvent
import common.VideoEventListener
import common.VideoSessionRequest
import o.VideoSessionStore

internal class AlnerenVideoView : FCVideoPlayer, VideoEventListener {

    /**
     * Created in both constructors with this view passed as both arguments; every method that uses
     * it goes through ?. so it tolerates null.
     */
    private var videoManager: AlnerenVideoManager? = null
    private var errorCallback: ErrorCallback? = null
    private var fallbackListener: FallbackListener? = null

    var screenName: String = ""
    var appVersion: String = ""
    var userId: Int = -1
    var accessToken: String = ""
    var refreshToken: String = ""
    var fcMatchId: Int = -1
    var roundId: Int = -1
    var tourId: Int = -1
    var entToken: String? = null
    /**
     * Only the exact value "FREE" selects the free-contest SSAI and ad flags; this default, null
     * or any other text selects the paid-contest flags.
     */
    var contestCategory: String? = "UNKNOWN__"
    var freeContestSsaiEnabled: Boolean = false
    var freeContestAdUiEnabled: Boolean = false
    var paidContestSsaiEnabled: Boolean = false
    var paidContestAdUiEnabled: Boolean = false
    var csaiEnabled: Boolean = false
    var daiSdkType: String = ""
    var fcStreamingLimitEnabled: Boolean = false
    var shouldEnableAlnerenSDK: Boolean = false

    /**
     * One listener instance is reused for every startVideoSession call this view makes and also
     * receives the loading flag first.
     */
    private val sessionListener: SessionListener = AlnerenVideoViewListener(this)

    constructor(context: Context) : super(context) {
        // The manager must exist before initializeVideoManager runs, since the initialize call
        // goes through the nullable field.
        createVideoManager()
        initializeVideoManager()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        createVideoManager()
        initializeVideoManager()
    }

    fun setProperties(props: PlayerProperties) {
        screenName = props.screenName
        appVersion = props.appVersion
        userId = props.userId
        accessToken = props.accessToken
        refreshToken = props.refreshToken
        fcMatchId = props.fcMatchId
        roundId = props.roundId
        tourId = props.tourId
        entToken = props.entToken
        contestCategory = props.contestCategory
        freeContestSsaiEnabled = props.freeContestSsaiEnabled
        freeContestAdUiEnabled = props.freeContestAdUiEnabled
        paidContestSsaiEnabled = props.paidContestSsaiEnabled
        paidContestAdUiEnabled = props.paidContestAdUiEnabled
        csaiEnabled = props.csaiEnabled
        daiSdkType = props.daiSdkType
        fcStreamingLimitEnabled = props.fcStreamingLimitEnabled
        shouldEnableAlnerenSDK = props.shouldEnableAlnerenSDK
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Uses the accessToken, refreshToken and userId held at this moment, so values set by
        // setProperties after attaching are not sent here.
        registerSession()
    }

    private fun onPostMessage() {
        val request = ReactRequest("STREAMING_QUALITY_SELECTED")
        // The resolve callback handles the reply and the reject callback ignores it, so a rejected
        // request changes nothing.
        val promise = PromiseImpl(
            { args ->
                val messageObj = args[0] as WritableNativeMap
                val messageData = messageObj.toHashMap()
                val selectedTrackId = messageData["selectedTrackId"]
                // The reply map's toHashMap gives numbers as Double, so any other type of
                // selectedTrackId is ignored.
                if (selectedTrackId is Double) {
                    onTrackSelected(selectedTrackId.toInt())
                }
            }, Callback { }
        )
        ReactRequestSender.sendRequest(request, promise)
    }

    private fun onTrackSelected(trackId: Int) {
        val newBitrate: Int = getBitrateForTrack(trackId)
        // The old bitrate is looked up from the action code before it is overwritten two lines
        // below; an unset or unknown id yields 0.
        val oldBitrate: Int = getBitrateForTrack(VideoSessionStore.getActionCode())
        sendStreamingQualitySelected(oldBitrate, newBitrate)
        VideoSessionStore.setActionCode(trackId)
        // Posting to the main looper keeps setBitrate on the UI thread whatever thread resolves
        // the promise.
        Handler(Looper.getMainLooper()).post { videoManager?.setBitrate(newBitrate) }
    }

    private fun sendStreamingQualitySelected(previousTrackId: Int, currentTrackId: Int) {
        if (context !is ReactApplicationContext) {
            return
        }
        val map = WritableNativeMap()
        map.putInt("previousTrackId", previousTrackId)
        map.putInt("currentTrackId", currentTrackId)
        map.putInt("fcMatchId", fcMatchId)
        map.putInt("matchId", roundId)
        map.putInt("tourId", tourId)
        ReactEventSender.emit(
            context as ReactApplicationContext,
            "StreamingQualitySelected",
            MapPayload(map)
        )
    }

    // --- the calls AlnerenVideoWrapperView and AlnerenVideoViewListener make ---

    fun play() {
        setPlay(true)
    }

    fun pause() {
        setPlay(false)
    }

    fun destroyPlayer() {
        release()
        onHostDestroy()
    }

    /** Plays the current source again from a new session (e.g. back to the live edge). */
    fun restartStream() {
        // Prefers the cached source for this match, then the player's current source, and does
        // nothing if neither exists.
        val source = VideoSessionStore.getSource(fcMatchId) ?: getCurrentVideoSource() ?: return
        // The player is released before the same source is applied again with a new session.
        release()
        videoManager?.updateSource(true, source)
    }

    fun showMessage(msg: String?) {
        if (!msg.isNullOrEmpty()) AlnerenVideoManager.showMessage(msg)
    }

    /** A view coming back resumes its stream unless it is already playing. */
    fun checkCanResume() {
        // Resuming goes through resumeSession, so a cached source is reused and a new session is
        // requested only when none is stored.
        if (!isPlaying) resumeSession()
    }

    fun setFallbackListener(listener: FallbackListener) {
        fallbackListener = listener
    }

    /** Sources of this view are stored under its match id. */
    fun sourceKey(): Int = fcMatchId

    fun onSourceUpdated() {
        VideoSessionStore.getSource(fcMatchId)?.let { videoManager?.updateSource(true, it) }
    }

    fun showLoader() {
        videoManager?.showLoader()
    }

    private fun createVideoManager() {
        videoManager = AlnerenVideoManager(this, this)
    }

    private fun registerSession() {
        SessionManager.getInstance().saveCredentials(SessionCredentials(accessToken, refreshToken))
        SessionManager.getInstance()
            .fetchUserInfo(SessionRequest(userId.toString()))
    }

    private fun initializeVideoManager() {
        videoManager?.initialize()
    }

    fun refreshSession() {
        // With a cached source only the loader is hidden; otherwise a fresh session is requested
        // without resuming and without a loader.
        if (VideoSessionStore.getSource(fcMatchId) != null) {
            hideLoaderIfSource()
        } else {
            requestSession(false)
        }
    }

    private fun sendScreenLimitReached() {
        if (context !is ReactApplicationContext) {
            return
        }
        val map = WritableNativeMap()
        map.putBoolean("isLimitReached", true)
        ReactEventSender.emit(
            context as ReactApplicationContext,
            "SCREEN_LIMIT_REACHED",
            MapPayload(map)
        )
    }

    fun startSession() {
        requestSession(true)
    }

    private fun requestSession(resumeSession: Boolean, showLoading: Boolean = false) {
        val videoSource: VideoSource?
        val digest: VideoEvent?
        if (resumeSession && VideoSessionStore.getDigest() != null) {
            videoSource = VideoSessionStore.getSource(fcMatchId)
            digest = VideoSessionStore.getDigest()
        } else {
            videoSource = null
            digest = null
        }

        val properties: MutableMap<String, Any?> = LinkedHashMap()
        properties["appName"] = "SampleApp"
        properties["screenName"] = screenName
        properties["appVersion"] = appVersion

        // Example: contestCategory "PAID" or null gives isFreeContest false, so
        // paidContestSsaiEnabled and paidContestAdUiEnabled are used.
        val isFreeContest = contestCategory == "FREE"
        val enableSSAI = if (isFreeContest) freeContestSsaiEnabled else paidContestSsaiEnabled
        val enableAds = if (isFreeContest) freeContestAdUiEnabled else paidContestAdUiEnabled
        // Unless shouldEnableAlnerenSDK is set, no session is requested and the loader state stays
        // unchanged.
        if (shouldEnableAlnerenSDK) {
            try {
                val request = VideoSessionRequest(
                    fcMatchId,
                    enableSSAI,
                    daiSdkType,
                    properties,
                    videoSource,
                    digest,
                    entToken,
                    fcStreamingLimitEnabled,
                    enableAds,
                    csaiEnabled,
                    contestCategory
                )
                // The loading flag goes to the listener before the session starts, so the listener
                // knows whether to show a loader.
                sessionListener.updateLoading(showLoading)
                SessionManager.getInstance().startVideoSession(request, sessionListener)
            } catch (error: Exception) {
                errorCallback?.onError()
                fallbackListener?.showFallback()
            }
        }
    }

    fun hideLoaderIfSource() {
        if (VideoSessionStore.getSource(fcMatchId) != null) {
            videoManager?.hideLoader()
        }
    }

    fun setErrorCallback(errorCallback: ErrorCallback) {
        // A view that already has a cached source hides its loader as soon as the callback
        // arrives.
        this.errorCallback = errorCallback
        hideLoaderIfSource()
    }

    fun resumeSession() {
        val source = VideoSessionStore.getSource(fcMatchId)
        if (source != null) {
            videoManager?.hideLoader()
            // When videoManager is null the elvis branch requests a new session with the loader
            // shown.
            videoManager?.updateSource(true, source) ?: requestSession(false, true)
        } else {
            requestSession(false, true)
        }
    }

    fun resumeNewVideoSessionDeferred() {
        val source = VideoSessionStore.getSource(fcMatchId)
        if (source != null) {
            // Applies the cached source with false as the first argument instead of true as the
            // other callers do, and does nothing when no source is cached.
            videoManager?.updateSource(false, source)
        }
    }

    fun showLoadingIndicator() {
        videoManager?.setLoaderVisible(true)
    }

    fun hideLoadingIndicator() {
        videoManager?.setLoaderVisible(false)
    }

    override fun onDetachedFromWindow() {
        // The manager is released before the superclass detaches the view.
        videoManager?.release()
        super.onDetachedFromWindow()
    }

    override fun onVideoStarted(event: VideoEvent) {}
    override fun onVideoPlaySuccessful(event: VideoEvent) {
        sendSimpleEvent("onVideoPlaySuccessful")
        updateGoLiveVisibility()
    }

    override fun onVideoPaused(event: VideoEvent) {}

    override fun onVideoSeeked(event: VideoEvent) {}

    override fun onVideoEnded(event: VideoEvent) {}

    override fun onVideoError(event: VideoEvent) {
        // The stored digest is what a later startSession sends back when it resumes.
        VideoSessionStore.setDigest(event)
        handleRetryType(event)
        sendVideoStreamingError(event)
    }

    private fun sendVideoStreamingError(digest: VideoEvent) {
        val errorMessage = getErrorMessage(digest)
        val formattedErrorMessage =
            if (errorMessage.isNullOrEmpty()) VideoSessionStore.defaultErrorMessage() else errorMessage
        if (context !is ReactApplicationContext) {
            return
        }
        val map = WritableNativeMap()
        map.putString("errorReason", formattedErrorMessage)
        ReactEventSender.emit(
            (context as ReactApplicationContext),
            "VideoStreamingError",
            MapPayload(map)
        )
    }

    fun updateGoLiveVisibility() {
        val manager = videoManager
        // Live outside an ad break gives goLive true and live false; live in an ad break gives
        // goLive false and live true; not live, or no manager, hides both.
        if (manager != null && manager.isLive) {
            val isAdBreak = manager.isAdBreak
            sendGoLiveAndLiveVisibility(!isAdBreak, isAdBreak)
        } else sendGoLiveAndLiveVisibility(goLiveVisibility = false, liveVisibility = false)
    }

    fun sendGoLiveAndLiveVisibility(goLiveVisibility: Boolean, liveVisibility: Boolean) {
        if (context !is ReactApplicationContext) {
            return
        }
        val map = WritableNativeMap()
        map.putBoolean("goLiveVisibility", goLiveVisibility)
        map.putBoolean("liveVisibility", liveVisibility)
        ReactEventSender.emit(
            context as ReactApplicationContext,
            "goLiveAndLiveVisibility",
            MapPayload(map)
        )
    }

    fun handleRetryType(event: VideoEvent) {
        val errorReason = event.data["retryType"]
        // These three retry types share the live error background and NO_INTERNET has its own; any
        // other type leaves the background unchanged, and every type is still reported below.
        if ("SOURCE_ERROR" == errorReason || "PLAYER_ERROR" == errorReason || "CSL_DEFAULT_RETRY_ERROR" == errorReason) {
            videoManager?.errorBackground = R.drawable.watch_live_error_bg
        } else if ("NO_INTERNET" == errorReason) {
            videoManager?.errorBackground = R.drawable.no_internet_bg
        }
        setRetryType(event)
    }

    fun setRetryType(digest: VideoEvent?) {
        if (context !is ReactApplicationContext) {
            return
        }
        val map = WritableNativeMap()
        // A digest without a String "retryType" is reported as "NO_ERROR".
        val retryTypes = (digest?.data?.get("retryType") as? String) ?: "NO_ERROR"
        map.putString("retryTypes", retryTypes)
        ReactEventSender.emit(
            (context as ReactApplicationContext),
            "WL_RETRY_TYPES",
            MapPayload(map)
        )
    }

    override fun onAdBreakStart(event: VideoEvent) {
        sendSimpleEvent("adBreakStart")
    }

    override fun onAdBreakEnd(event: VideoEvent) {
        sendSimpleEvent("adBreakEnd")
    }

    override fun onVideoInfoReceived(event: VideoEvent) {
        try {
            val eventData = event.data
            val gson = Gson()
            // The map's text form is turned into lenient JSON-like text that Gson can parse
            var data: String =
                eventData.toString().replace("/", "|").replace(":", "|")
            // Example: the text {a=, b=1} becomes {a=null, b=1}.
            data = data.replace("=,", "=null,")
            val videoInfo: VideoInfo = gson.fromJson(data, VideoInfo::class.java)
            VideoSessionStore.setVideoInfo(videoInfo)
            videoManager?.setVideoInfo(videoInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onVideoBuffering(event: VideoEvent) {}
    /**
     * Builds the quality menu from the stored video info and returns early when none has been
     * received.
     */
    fun unregisterForEvents() {
        val videoInfo = VideoSessionStore.getVideoInfo() ?: return
        val trackBitrateComparator: Comparator<VideoTrackInfo> = TrackBitrateComparator()
        val trackInfoList = videoInfo.videoTrackInfo.sortedWith(trackBitrateComparator)
        // The default track is the third after sorting, or the last when there are one or two
        // tracks, or id 0 when the list is empty.
        val streamingQuality = if (trackInfoList.size >= 3) {
            trackInfoList[2].trackId
        } else if (trackInfoList.isEmpty()) {
            0
        } else {
            trackInfoList.last().trackId
        }

        // A negative action code means no track is chosen yet, so the default is stored; an
        // existing choice is kept.
        if (VideoSessionStore.getActionCode() < 0) {
            VideoSessionStore.setActionCode(streamingQuality)
        }
        val sortedTrackList = ArrayList<VideoTrackInfo>()
        // Each other track is put at the front and the default track at the end. Example: sorted
        // A, B, C, D with default C gives D, B, A, C.
        for (trackInfo in trackInfoList) {
            if (trackInfo.trackId == streamingQuality) {
                sortedTrackList.add(trackInfo)
            } else {
                sortedTrackList.add(0, trackInfo)
            }
        }
        VideoSessionStore.setTracks(sortedTrackList)
        // JavaScript gets the list in comparator order, while the store keeps the reordered list
        // that getBitrateForTrack searches.
        sendStreamingData(Gson().toJson(trackInfoList))
    }

    fun sendStreamingData(gsonStreamingData: String) {
        // The request for the user's quality choice is sent even when the event below is skipped
        // for a non-React context.
        onPostMessage()
        val map = WritableNativeMap()
        // Reports the stored action code, which unregisterForEvents sets before calling this
        // method.
        map.putInt("currentStreamingQuality", VideoSessionStore.getActionCode())
        map.putString("streamingQuality", gsonStreamingData)
        if (context !is ReactApplicationContext) {
            return
        }
        ReactEventSender.emit(
            (context as ReactApplicationContext),
            "SET_STREAMING_QUALITY", MapPayload(map)
        )
    }

    private fun sendSimpleEvent(eventName: String) {
        if (context !is ReactApplicationContext) {
            return
        }
        ReactEventSender.emit(
            (context as ReactApplicationContext),
            eventName, MapPayload(), false
        )
    }

    fun resetWithEntToken(entToken: String?) {
        // Clearing the store removes the cached source and digest, so refreshSession then requests
        // a new session with the new token.
        this.entToken = entToken
        VideoSessionStore.clear()
        refreshSession()
    }

    companion object {
        /** Back to the state before a stream was requested: no loader, no cached source. */
        @JvmStatic
        fun resetState(view: AlnerenVideoView) {
            view.hideLoadingIndicator()
            VideoSessionStore.clear()
        }

        @JvmStatic
        fun getErrorMessage(videoEvent: VideoEvent): String? {
            // Starts empty so an event without either key yields "", which sendVideoStreamingError
            // replaces with the default message.
            var mainError: String? = ""
            try {
                val data = videoEvent.data
                if (data.containsKey("error_code")) {
                    // A value that is not a String makes mainError null, and the append below then
                    // starts from "".
                    mainError = data["error_code"] as? String
                }
                if (data.containsKey("errorMessage")) {
                    // Example: error_code "E1" and errorMessage "Timeout" give "E1 - Timeout";
                    // only errorMessage gives " - Timeout".
                    mainError = (mainError ?: "") + " - " + (data["errorMessage"] as? String)
                }
            } catch (e: Exception) {
                return mainError
            }
            return mainError
        }

        private fun getBitrateForTrack(trackId: Int): Int {
            // Scans the stored tracks in order and returns the first bitrate whose id matches, or
            // 0 when none does.
            for (trackInfo in VideoSessionStore.getTracks()) {
                if (trackInfo.trackId == trackId) {
                    return trackInfo.bitrate
                }
            }
            return 0
        }
    }
}
