/*
 * Shows a play or pause icon for an FCVideoPlayer and toggles playback when the inner view is
 * clicked. One PlayPauseListener serves as both the player's event listener and the click listener
 * of the fc_play_pause child found after inflation. setPlayer moves that listener to the new
 * player, and play/pause events, clicks and setPlayer all lead to updatePlayPauseButton, which
 * reads player.isPlaying to pick the icon.
 */
package com.alneren.video.controls.views

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import core.LogManager
import app.R
import core.VideoEvent
import core.VideoEventListener
import com.alneren.video.FCVideoPlayer
import com.google.android.exoplayer2.util.Assertions

class PlayPauseButton : FrameLayout {

    private var player: FCVideoPlayer? = null
    private var listener: PlayPauseListener? = null
    private var playPauseView: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
        0
    ) {
        listener = PlayPauseListener()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        playPauseView = findViewById(R.id.fc_play_pause)
        playPauseView?.setOnClickListener(listener)
    }


    fun setPlayer(player: FCVideoPlayer) {
        // Throws unless called on the main thread, because the refresh below changes views.
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        // Setting the same player again returns early, so the listener is not registered twice.
        if (this.player === player) {
            return
        }
        // Detaches from the previous player first so its events no longer drive this button.
        listener?.let { this.player?.removeEventListener(it) }
        this.player = player
        listener?.let { player.addEventListener(it) }
        updatePlayPauseButton()
    }

    private fun updatePlayPauseButton() {
        logState(4, "updatePlayPauseButton")
        // Skips the refresh while hidden, detached, not yet inflated or without a player; the next
        // event, click or setPlayer call repaints it.
        if (!isButtonVisible() || !isAttachedToWindow || playPauseView == null || player == null) {
            return
        }
        // The pause icon shows while playing, since a click would then pause; the cast requires
        // fc_play_pause to be an ImageView.
        if (player!!.isPlaying) {
            (playPauseView as ImageView).setImageDrawable(
                resources.getDrawable(
                    R.drawable.fc_controls_pause
                )
            )
            playPauseView!!.contentDescription =
                resources.getString(R.string.fc_controls_play_description)
        } else {
            (playPauseView as ImageView).setImageDrawable(
                resources.getDrawable(
                    R.drawable.fc_controls_play
                )
            )
            playPauseView!!.contentDescription =
                resources.getString(R.string.fc_controls_pause_description)
        }
    }

    private fun isButtonVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    private fun logState(verbose: Int, debug: String, message: String = "") {
        val videoId: String? = player!!.getCurrentVideoSource()?.getContentId()

        val logger = LogManager.getInstance().getLogger()
        logger.log(
            verbose, "PlayPauseControls", "$debug videoId $videoId $message"
        )
    }



    inner class PlayPauseListener : VideoEventListener, OnClickListener {

        override fun onEvent(videoEvent: VideoEvent) {
            // Only events named play or pause change the icon; all others are ignored.
            if (videoEvent.name() == "play" || videoEvent.name() == "pause") {
                updatePlayPauseButton()
            }
        }

        override fun onClick(view: View?) {
            // Toggles playback and repaints at once instead of waiting for the player's play or
            // pause event.
            player!!.setPlay(!player!!.isPlaying)
            updatePlayPauseButton()
        }
    }

}
