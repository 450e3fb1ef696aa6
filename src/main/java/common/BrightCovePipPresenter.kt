/*
 * Holds the picture-in-picture screen's state and answers the screen's questions. onStart copies
 * the error picture, the mute flag and the title from the flow state's extras. The stream, opening
 * mode, autoplay and back behavior are read from the extras again on each call. The screen reports
 * playing, PiP mode, volume and video info back through setters, and user actions go to track.
 * reload and the companion's event numbers let the presenter drive the screen through posted view
 * events. release marks the presenter finished and clears its subscriptions.
 */
package common

import android.util.Log
import com.alneren.video.models.VideoInfo
import com.app.dream11.model.FlowState

/**
 * Presenter of the picture-in-picture screen (flow PIP_SCREEN_VIDEO). The flow state's extras
 * carry the stream (videoUrl), how the screen was opened (openedInPip), autoPlay, muted, title and
 * the picture shown on an error (errorImageUrl).
 */
class BrightCovePipPresenter : BasePresenter<BrightCovePipPageVM>() {

    private var videoInfo: VideoInfo? = null
    private var inPipMode = false
    private var wasPlaying = false
    private var muted = false
    private var volumeEnabled = true
    private var released = false

    /** Picture shown over the player when the stream fails. */
    var brightCoveErrorImageUrl: String = ""
        private set

    override fun initializeVM(): BrightCovePipPageVM = BrightCovePipPageVM()

    /**
     * Fills the fields and the page model before the state goes to super.onStart. A missing or
     * wrongly typed extra falls back to empty text or false.
     */
    override fun onStart(flowState: FlowState?) {
        brightCoveErrorImageUrl = flowState?.getExtra(ERROR_IMAGE_URL) as? String ?: ""
        muted = flowState?.getExtra(MUTED) as? Boolean ?: false
        pageVM.title.set(flowState?.getExtra(TITLE) as? String ?: "")
        pageVM.muted.set(muted)
        super.onStart(flowState)
    }

    private fun extra(key: String): Any? = flowState?.getExtra(key)

    fun getVideoSource(): String? = extra(VIDEO_URL) as? String

    fun isOpenedInPip(): Boolean = extra(OPENED_IN_PIP) as? Boolean ?: false

    /**
     * Autoplay stays on unless the extras hold false.
     */
    fun shouldAutoPlay(): Boolean = extra(AUTO_PLAY) as? Boolean ?: true

    /** Back stops the stream unless the caller asked to keep it running. */
    fun shouldStopOnBack(): Boolean = extra(KEEP_PLAYING_ON_BACK) as? Boolean != true

    /**
     * Follows the last setWasPlaying call: true gives "resume", and false or no call at all gives
     * "play".
     */
    fun getPlaybackLabel(): String = if (wasPlaying) "resume" else "play"

    fun isInPipMode(): Boolean = inPipMode

    fun setInPipMode(inPip: Boolean) {
        inPipMode = inPip
    }

    fun setWasPlaying(playing: Boolean) {
        wasPlaying = playing
    }

    fun isOverlayVisible(): Boolean? = pageVM.overlayVisible.get()

    fun showOverlay() = pageVM.overlayVisible.set(true)

    fun hideOverlay() = pageVM.overlayVisible.set(false)

    fun getVideoInfo(): VideoInfo? = videoInfo

    fun setVideoInfo(info: VideoInfo) {
        videoInfo = info
    }

    /** The height picked on the quality sheet, kept for the next sheet (LeagueListingFeature). */
    fun setSelectedResolution(resolution: Int) = LeagueListingFeature().setSelectedHeight(resolution)

    fun getSelectedResolution(): Int = LeagueListingFeature().selectedHeight()

    fun isMuted(): Boolean = muted

    /** [wasMuted] is the state before the click; the click flips it. */
    fun onMuteClicked(wasMuted: Boolean) {
        // Example: wasMuted true sets muted to false, pushes false to the page model and logs
        // "mute off".
        muted = !wasMuted
        pageVM.muted.set(muted)
        track("mute", if (muted) "on" else "off")
    }

    fun setVolumeEnabled(enabled: Boolean) {
        volumeEnabled = enabled
    }

    fun isVolumeEnabled(): Boolean = volumeEnabled

    /** The stream and title, for the PiP window's actions. */
    fun getRemoteActionData(): Map<String, String?> =
        mapOf(VIDEO_URL to getVideoSource(), TITLE to pageVM.title.get())

    /** Asks the screen to load the source again; [clearError] hides the error overlay first. */
    fun reload(clearError: Boolean) {
        if (clearError) hideOverlay()
        // The screen recognizes this request by the number reloadEvent returns, so that number
        // must differ from the other event numbers.
        postDataViewEvent(DataViewEvent(reloadEvent()))
    }

    fun onPlaybackStarted() = track("playback_started", getVideoSource())
    fun onPlayClicked(label: String) = track("play", label)
    fun onPauseClicked(label: String) = track("pause", label)
    fun onQualitySettingsClicked() = track("quality_settings", null)
    fun trackQualitySelected(resolution: String) = track("quality_selected", resolution)
    fun onSeekClicked(backward: Boolean) = track("seek", if (backward) "rewind" else "forward")
    fun onGoLiveClicked() = track("go_live", null)
    fun onExpandClicked() = track("expand", null)
    fun onPipClosed() = track("pip_closed", null)
    /**
     * Logs whatever setInPipMode stored last, so call setInPipMode first when the mode changes.
     */
    fun onPipModeChanged() = track("pip_mode", inPipMode.toString())
    fun onVideoCompleted() = track("completed", getVideoSource())
    /**
     * Null event data is logged as an empty label.
     */
    fun trackError(event: PlayerEvent) = track("error", event.data?.toString())

    fun logError(event: PlayerEvent) {
        Log.e(TAG, "video error: " + event.data)
    }

    /**
     * From here on isReleased reports true; nothing in this class sets it back.
     */
    fun release() {
        released = true
        disposables.clear()
    }

    fun isReleased(): Boolean = released

    /**
     * Every tracking call ends here and only writes a debug log line of the action and its label.
     */
    private fun track(action: String, label: String?) {
        Log.d(TAG, "$action ${label ?: ""}")
    }

    companion object {
        private const val TAG = "BrightCovePip"
        const val VIDEO_URL = "videoUrl"
        const val OPENED_IN_PIP = "openedInPip"
        const val AUTO_PLAY = "autoPlay"
        const val MUTED = "muted"
        const val TITLE = "title"
        const val ERROR_IMAGE_URL = "errorImageUrl"
        const val KEEP_PLAYING_ON_BACK = "keepPlayingOnBack"

        /** Back button instead of close (non-PiP openings). */
        @JvmStatic fun isBackEnabled(): Boolean = true

        /**
         * Distinct numbers by which posted view events are told apart.
         */
        @JvmStatic fun closeEvent(): Int = 101
        @JvmStatic fun playEvent(): Int = 102
        @JvmStatic fun pauseEvent(): Int = 103
        @JvmStatic fun goLiveEvent(): Int = 104
        @JvmStatic fun errorImageEvent(): Int = 105
        /** 106 is the player retry event the fragment handles by number. */
        @JvmStatic fun reloadEvent(): Int = 107
    }
}
