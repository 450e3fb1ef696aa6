/*
 * Builds a playback control overlay that inflates a layout of play/pause, rewind, fast-forward,
 * full-screen and time-bar views and drives an FCVideoPlayer from them. One inner ControlsListener
 * receives button clicks, time-bar scrubbing and player VideoEvents. It either commands the player
 * (seek, play toggle) or calls the update methods that redraw buttons and progress. While the view
 * is visible and attached, updateProgress re-posts itself every maxTimeBarUpdateIntervalMs, and
 * detaching removes that callback. setPlayer must run on the main thread; it moves the listener
 * from the previous player to the new one and refreshes everything, while show/hide animation and
 * auto-hide timing go to a ControlViewLayout.Manager created in init.
 */
package com.alneren.video.controls.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.alneren.video.FCVideoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util

import java.util.concurrent.CopyOnWriteArrayList

import common.ControlViewLayout
import core.LogManager
import common.R
import core.VideoEvent
import core.VideoEventListener

class FCPlayerControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    playbackAttrs: AttributeSet? = attrs,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Delay between self-scheduled progress refreshes, and the upper bound used by
     * setTimeBarMinUpdateInterval.
     */
    private val maxTimeBarUpdateIntervalMs = 1000
    private var showRewindButton = true
    private var showFastForwardButton = true
    /**
     * Seek step in ms; it is divided by 1000 for the plural accessibility text, so 10000 reads as
     * 10 seconds.
     */
    private var rewindMs = 10000L
    private var fastForwardMs = 10000L
    /**
     * Auto-hide delay returned by getShowTimeoutMs.
     */
    private var showTimeoutMs = 5000

    /**
     * Kept within 16..1000 ms by setTimeBarMinUpdateInterval.
     */
    private var timeBarMinUpdateInterval = 200

    /**
     * Null until setPlayer is called; the update methods check it, so without a player the time
     * bar shows zero position, buffer and duration.
     */
    private var player: FCVideoPlayer? = null
    /**
     * Created in init before any registration, which the later non-null assertions on it rely on.
     */
    private var componentListener: ControlsListener? = null
    private val listeners = CopyOnWriteArrayList<Any>()

    private var isFullScreen = false

    // controller's ui
    private lateinit var controller: ControlViewLayout.Manager
    private var fullScreenButton: ImageView? = null
    private var timeBar: TimeBar? = null
    private var fastForwardButton: View? = null
    private var rewindButton: View? = null
    private var playPauseButton: View? = null
    /**
     * Set in init from percentage integer resources, e.g. 100 becomes 1.0 and 38 becomes 0.38;
     * applied by updateButton.
     */
    private var enabledAlpha = 0f
    private var disabledAlpha = 0f

    // icons
    private var fullScreenExitDrawable: Drawable? = null
    private var fullScreenEnterDrawable: Drawable? = null

    // descriptions for accessibility
    private var fullScreenExitDescription: String? = null
    private var fullScreenEnterDescription: String? = null

    // signals
    private val updateProgressAction = Runnable {
        updateProgress()
    }

    // listeners
    var progressUpdateListener: ProgressUpdateListener? = null
    private var fullScreenListener: FullScreenModeChangedListener? = null

    /**
     * Reflects this view's own visibility, not controller.isShowing; the update methods skip their
     * work unless it is VISIBLE.
     */
    val isControlsVisible: Boolean
        get() = visibility == VISIBLE

    init {
        // Styled attributes are opened only when attributes were passed, and the TypedArray is
        // recycled in finally so it is released even if a step throws.
        if (playbackAttrs != null) {
            val a =
                context.theme.obtainStyledAttributes(playbackAttrs, R.styleable.FCPlayerControls, 0, 0)
            try {
                rewindMs = rewindMs
                fastForwardMs = fastForwardMs
                showTimeoutMs = showTimeoutMs
                setTimeBarMinUpdateInterval(timeBarMinUpdateInterval)
            } finally {
                a.recycle()
            }
        }

        // Inflates into this FrameLayout; every findViewById below depends on ids from that
        // layout.
        LayoutInflater.from(context).inflate(R.layout.fc_player_styles_controls_view, this)
        // Lets child buttons take focus before the container, so requestPlayPauseFocus can land on
        // the button.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS)

        componentListener = ControlsListener()

        fullScreenButton = findViewById<ImageView>(R.id.fc_fullscreen)
        // The full-screen button starts GONE and is shown only after
        // setOnFullScreenModeChangedListener receives a non-null listener.
        fullScreenButton.initHiddenButton { onFullScreenClicked() }

        val customTimeBar = findViewById<View>(R.id.fc_progress)
        val timeBarPlaceholder = findViewById<View>(R.id.fc_progress_placeholder)
        // A layout view with id fc_progress that implements TimeBar is used first; otherwise a
        // placeholder is swapped for a DefaultTimeBar; with neither, there is no time bar and
        // updateProgress only reschedules itself.
        if (customTimeBar != null && customTimeBar is TimeBar) {
            timeBar = customTimeBar
        } else if (timeBarPlaceholder != null) {
            // Replace the placeholder with a default time bar at the same position.
            val defaultTimeBar = DefaultTimeBar(context, null, 0, playbackAttrs)
            defaultTimeBar.setId(R.id.exo_progress)
            defaultTimeBar.setLayoutParams(timeBarPlaceholder.layoutParams)
            val parent = timeBarPlaceholder.parent as ViewGroup
            // The index is read before removal, so the new bar takes the placeholder's slot among
            // its siblings and keeps its layout params.
            val timeBarIndex = parent.indexOfChild(timeBarPlaceholder)
            parent.removeView(timeBarPlaceholder)
            parent.addView(defaultTimeBar, timeBarIndex)
            timeBar = defaultTimeBar
        } else {
            timeBar = null
        }

        if (timeBar != null) {
            // Scrub callbacks pause and then restart the auto-hide timeout.
            timeBar!!.addListener(componentListener!!)
        }
        fastForwardButton = findViewById(R.id.fc_ffwd_with_amount)
        rewindButton = findViewById(R.id.fc_rew_with_amount)
        playPauseButton = findViewById<View>(R.id.fc_play_pause)
        // The three media buttons share one listener, and onClick tells them apart by identity.
        playPauseButton?.setOnClickListener(componentListener)

        rewindButton?.setOnClickListener(componentListener)
        fastForwardButton?.setOnClickListener(componentListener)

        enabledAlpha =
            resources.getInteger(R.integer.fc_media_button_opacity_percentage_enabled) / 100.0f
        disabledAlpha =
            resources.getInteger(R.integer.fc_media_button_opacity_percentage_disabled) / 100.0f
        // initialize controller
        controller = ControlViewLayout.Manager(this)
        controller.setAnimationEnabled(true)

        fullScreenExitDrawable = resources.getDrawable(R.drawable.fc_controls_fullscreen_exit)
        fullScreenEnterDrawable = resources.getDrawable(R.drawable.fc_controls_fullscreen_enter)
        fullScreenExitDescription = resources.getString(R.string.fc_controls_fullscreen_exit_description)
        fullScreenEnterDescription = resources.getString(R.string.fc_controls_fullscreen_enter_description)

        // initialize controls
        controller.setViewShown(findViewById<ViewGroup>(R.id.fc_bottom_bar), true)
        controller.setViewShown(fastForwardButton, this.showFastForwardButton)
        controller.setViewShown(rewindButton, this.showRewindButton)

    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    /**
     * Sets the [FCVideoPlayer] to control.
     *
     * @param player The [FCVideoPlayer] to control.
     */
    fun setPlayer(player: FCVideoPlayer) {
        // Assertions.checkState throws IllegalStateException when called off the main thread.
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        // Setting the same player again returns early, so the listener is not registered twice.
        if (this.player === player) {
            return
        }
        // The old player loses the listener first, so its events no longer update these views.
        this.player?.removeEventListener(componentListener!!)
        this.player = player
        player.addEventListener(componentListener!!)
        updateAll()
    }

    fun setShowRewindButton(showRewindButton: Boolean) {
        // Visibility goes through the controller; updateButtons then reapplies enabled state and
        // alpha from the showRewindButton field.
        controller.setViewShown(this.rewindButton, showRewindButton)
        updateButtons()
    }

    fun setShowFastForwardButton(showFastForwardButton: Boolean) {
        controller.setViewShown(this.fastForwardButton, showFastForwardButton)
        updateButtons()
    }

    fun getShowTimeoutMs(): Int {
        return showTimeoutMs
    }

    fun setShowTimeoutMs(showTimeoutMs: Int) {
        this.showTimeoutMs = showTimeoutMs
        // The countdown is restarted only while the controller is showing, so a hidden
        // controller's timer is left alone.
        if (isControllerShowing()) {
            controller.resetTimeout()
        }
    }

    /**
     * A null receiver returns without effect, so missing layout views are tolerated.
     */
    private fun View?.initHiddenButton(listener: (View) -> Unit) {
        val view = this ?: return
        view.visibility = View.GONE
        view.setOnClickListener { listener.invoke(it) }
    }

    fun setAnimationEnabled(animationEnabled: Boolean) {
        controller.setAnimationEnabled(animationEnabled)
    }

    /**
     * Examples: 5 becomes 16, 500 stays 500, 3000 becomes 1000.
     */
    fun setTimeBarMinUpdateInterval(minUpdateIntervalMs: Int) {
        // Do not accept values less than 16 ms (60 fps).
        timeBarMinUpdateInterval = Util.constrainValue(
            minUpdateIntervalMs,
            16,
            maxTimeBarUpdateIntervalMs,
        )
    }

    fun setOnFullScreenModeChangedListener(listener: FullScreenModeChangedListener?) {
        fullScreenListener = listener
        // The button is visible only while a listener exists; onFullScreenClicked also returns
        // early without one.
        setVisible(fullScreenButton, listener != null)
    }

    fun showController() {
        controller.show()
    }

    /**
     * The controller's own showing state, separate from isControlsVisible.
     */
    fun isControllerShowing() = controller.isShowing()

    fun notifyListeners() {
        listeners.forEach {
            visibility
        }

    }

    /**
     * Runs on setPlayer, attach, the full-screen toggle and load or ready events; the timeline
     * step ends in updateProgress, which restarts the refresh loop.
     */
    fun updateAll() {
        logWithVideoId(Log.INFO, "updateAll")
        // add more components here to update ui called with player events
        updatePlayPauseButton()
        updateButtons()
        updateTimeline()
    }

    private fun updatePlayPauseButton() {
        logWithVideoId(Log.INFO, "updatePlayPauseButton")
        // Returns when hidden, detached or missing; the casts below treat the play/pause view as
        // an ImageView.
        if (!isControlsVisible || !isAttachedToWindow || playPauseButton == null) {
            return
        }
        val player = player ?: return
        // Playing shows the pause icon, otherwise the play icon.
        if (player.isPlaying) {
            (playPauseButton as ImageView).setImageDrawable(resources.getDrawable(R.drawable.fc_controls_pause))
            playPauseButton?.setContentDescription(resources.getString(R.string.fc_controls_play_description))
        } else {
            (playPauseButton as ImageView).setImageDrawable(resources.getDrawable(R.drawable.fc_controls_play))
            playPauseButton?.setContentDescription(resources.getString(R.string.fc_controls_pause_description))
        }
    }

    private fun updateButtons() {
        if (!isControlsVisible || !isAttachedToWindow) {
            return
        }

        // Descriptions are refreshed only for buttons whose show flag is set; updateButton then
        // enables those at enabledAlpha and disables the rest at disabledAlpha.
        if (this.showRewindButton) updateRewindButton()
        if (this.showFastForwardButton) updateFastForwardButton()

        updateButton(this.showRewindButton, rewindButton)
        updateButton(this.showFastForwardButton, fastForwardButton)

    }

    private fun updateRewindButton() {
        logWithVideoId(Log.INFO, "updateRewindButton")
        // Integer division truncates: 10000 ms gives 10 and 1500 gives 1; the value picks the
        // plural form and also fills the format argument.
        val seconds = (rewindMs / 1000).toInt()
        rewindButton?.contentDescription = resources.getQuantityString(
            R.plurals.fc_controls_rewind_by_amount_description,
            seconds,
            seconds
        )
    }

    private fun updateFastForwardButton() {
        logWithVideoId(Log.INFO, "updateFastForwardButton")
        val seconds = (this.fastForwardMs / 1000).toInt()
        fastForwardButton?.contentDescription = resources.getQuantityString(
            R.plurals.fc_controls_fastforward_by_amount_description,
            seconds,
            seconds
        )
    }

    private fun updateTimeline() {
        logWithVideoId(Log.INFO, "updateTimeline")
        // Duration is pushed here even while hidden; updateProgress sets it again behind its
        // visibility guard.
        if (timeBar != null && player != null) {
            logWithVideoId(Log.INFO, "updateTimeline duration ")
            timeBar!!.setDuration(player!!.getDuration())
        }
        updateProgress()
    }

    private fun updateProgress() {
        logWithVideoId(Log.INFO, "updateProgress")
        // Returning here also skips the repost below, so the refresh loop halts until a later
        // event, attach or updateAll call runs this again.
        if (!isControlsVisible || !isAttachedToWindow) return
        // Without a player all three values stay 0.
        var position = 0L
        var bufferedPosition = 0L
        var duration = 0L
        val player: FCVideoPlayer? = player
        if (player != null) {
            position = player.getViewPosition()
            bufferedPosition = player.getBufferPosition()
            duration = player.getDuration()
        }
        logWithVideoId(
            Log.INFO,
            "updateProgress",
            "position $position bufferedPosition $bufferedPosition duration $duration"
        )
        if (timeBar != null) {
            timeBar!!.setDuration(duration)
            timeBar!!.setPosition(position)
            timeBar!!.setBufferedPosition(bufferedPosition)
        }
        progressUpdateListener?.let {
        }
        // Removing before posting keeps at most one refresh pending; e.g. a progress event at 300
        // ms moves the next tick to 1300 ms.
        removeCallbacks(updateProgressAction)
        postDelayed(updateProgressAction, maxTimeBarUpdateIntervalMs.toLong())
        return
    }

    fun requestPlayPauseFocus() {
        playPauseButton?.requestFocus()
    }

    /**
     * One flag drives both isEnabled and the alpha level.
     */
    private fun updateButton(enabled: Boolean, view: View?) {
        logWithVideoId(Log.INFO, "updateButton")
        if (view == null) {
            return
        }
        view.isEnabled = enabled
        view.alpha = if (enabled) enabledAlpha else disabledAlpha
    }

    /**
     * functions for full screen mode
     */

    private fun onFullScreenClicked() {
        logWithVideoId(Log.INFO, "onFullScreenButtonClicked")
        if (fullScreenListener == null) {
            return
        }
        // State flips first, then the icon, then the listener is told the new value, and finally
        // all controls are redrawn.
        isFullScreen = !isFullScreen
        updateFullScreenButton(fullScreenButton, isFullScreen)
        fullScreenListener?.onFullScreenModeChanged(isFullScreen)
        updateAll()
    }

    /**
     * Full screen shows the exit icon and description; otherwise the enter ones.
     */
    private fun updateFullScreenButton(fullScreenButton: ImageView?, isFullScreen: Boolean) {
        logWithVideoId(Log.INFO, "updateFullScreenButtonForState")
        if (fullScreenButton == null) {
            return
        }
        if (isFullScreen) {
            fullScreenButton.setImageDrawable(fullScreenExitDrawable)
            fullScreenButton.setContentDescription(fullScreenExitDescription)
        } else {
            fullScreenButton.setImageDrawable(fullScreenEnterDrawable)
            fullScreenButton.setContentDescription(fullScreenEnterDescription)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The controller is attached, its timeout is restarted if showing, and updateAll restarts
        // the progress loop stopped on detach.
        controller.onAttachedToWindow()
        if (isControllerShowing()) {
            controller.resetTimeout()
        }
        updateAll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.onDetachedFromWindow()
        // The pending refresh is removed so the posted runnable does not run against a detached
        // view; the hide timeout is cancelled as well.
        removeCallbacks(updateProgressAction)
        controller.cancelTimeout()
    }

    interface FullScreenModeChangedListener {
        fun onFullScreenModeChanged(isFullScreen: Boolean)
    }

    interface ProgressUpdateListener

    /**
     * Being inner, it reads the outer player and button fields at call time, so a later setPlayer
     * is seen without re-registering for clicks or scrubs.
     */
    inner class ControlsListener : TimeBar.OnScrubListener, View.OnClickListener,
        VideoEventListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            noop()
            // The timeout stays cancelled for the whole drag, then onScrubStop restarts it.
            controller.cancelTimeout()
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {}
        override fun onScrubStop(
            timeBar: TimeBar,
            position: Long,
            canceled: Boolean
        ) {
            noop()
            val player = player
            // Seeks only when the scrub was not canceled, truncating the Long position to Int ms;
            // the timeout restarts in both cases.
            if (!canceled && player != null) {
                player.seekTo(position.toInt())
            }
            controller.resetTimeout()
        }

        override fun onClick(view: View) {
            // Any click restarts auto-hide, even before a player is set.
            controller.resetTimeout()
            val player = player ?: return
            when {
                fastForwardButton === view -> {
                    // Targets come from the current view position: at 25000 ms, fast-forward
                    // requests 35000 and rewind 15000.
                    player.seekTo((player.getViewPosition() + fastForwardMs).toInt())
                }
                rewindButton === view -> {
                    player.seekTo((player.getViewPosition() - rewindMs).toInt())
                }
                playPauseButton === view -> {
                    // The button is redrawn right after toggling rather than waiting for a play or
                    // pause event.
                    player.setPlay(!player.isPlaying)
                    updatePlayPauseButton()
                }
            }
        }

        override fun onEvent(event: VideoEvent) {
            // Events are matched by name: play and pause redraw the button, progress refreshes the
            // time bar, the load and ready names refresh everything, and other names are ignored.
            if (event.name() == "play" || event.name() == "pause") {
                updatePlayPauseButton()
            }
            if (event.name() == "progress") {
                updateProgress()
            }
            if (event.name() == "didSetVideo" || event.name() == "video_loaded" || event.name() == "ready") {
                updateAll()
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    private fun setVisible(view: View?, visible: Boolean) {
        if (view == null) {
            return
        }
        if (visible) {
            view.visibility = VISIBLE
        } else {
            view.visibility = GONE
        }
    }

    private fun logWithVideoId(logLevel: Int, logString: String, extra: String = "") {
        // The safe-call chain yields null without a player or source, so the message then reads
        // "videoId null".
        val videoId = player?.getCurrentVideoSource()?.getContentId()
        LogManager.getInstance().getLogger().log(logLevel, "FCPlayerControls", "$logString videoId $videoId $extra")
    }

    companion object {
        /**
         * JvmStatic exposes it as a static method to Java callers; it has no effect.
         */
        @JvmStatic
        fun noop() {}
    }

}
