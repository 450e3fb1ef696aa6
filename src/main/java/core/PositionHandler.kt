/*
 * Runs a one-second timer on the main looper and reads positions straight from the view's
 * ExoPlayer on every call, caching none. Calls go in this order: setVideoSource clears readiness,
 * onReady sets it and starts polling, stopPolling pauses, and resume restarts only once readiness
 * was reached. Ticks keep firing while the handler is not ready, but they send nothing.
 */
package core

import android.os.Handler
import android.os.Looper
import com.alneren.video.base.VideoSource
import com.alneren.video.players.FCBaseExoPlayerView
import com.google.android.exoplayer2.C

/**
 * Reads positions from the view's player and, while polling, sends a "progress" event every
 * second with the playhead and the duration in milliseconds.
 */
class PositionHandler(private val view: FCBaseExoPlayerView) {
    private val handler = Handler(Looper.getMainLooper())
    private var polling = false
    private var ready = false
    private var videoSource: VideoSource? = null
    /**
     * Reposts itself INTERVAL_MS later. The check at the top ends the chain if stopPolling ran
     * after this run was queued.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (!polling) return
            sendProgress()
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun setVideoSource(videoSource: VideoSource) {
        this.videoSource = videoSource
        ready = false
    }

    fun onReady() {
        ready = true
        if (!polling) startPolling()
    }

    fun resume() {
        if (ready) startPolling()
    }

    fun startPolling() {
        // Keeps a single tick chain; a second post would send two progress events per second.
        if (polling) return
        polling = true
        handler.post(tick)
    }

    fun stopPolling() {
        polling = false
        // Removes a queued tick, so none runs after stopping.
        handler.removeCallbacks(tick)
    }

    private fun sendProgress() {
        if (!ready) return
        view.sendEvent(
            "progress", mapOf(
                "playheadPosition" to getCurrentPosition().toInt(),
                "duration" to getDuration().toInt()
            )
        )
    }

    fun seekTo(msec: Int) {
        view.getExoPlayer().seekTo(msec.toLong())
    }

    fun getCurrentPosition(): Long = view.getExoPlayer().currentPosition

    fun getBufferedPosition(): Long = view.getExoPlayer().bufferedPosition

    /** 0 while the duration is unknown (and for live streams without a window). */
    fun getDuration(): Long {
        val duration = view.getExoPlayer().duration
        return if (duration == C.TIME_UNSET) 0 else duration
    }

    fun getBufferedDuration(): Long = view.getExoPlayer().totalBufferedDuration

    /**
     * A null video source counts as not live.
     */
    fun isLive(): Boolean = view.getExoPlayer().isCurrentMediaItemLive || videoSource?.isLive() == true

    fun isReady(): Boolean = ready

    companion object {
        private const val INTERVAL_MS = 1000L
    }
}
