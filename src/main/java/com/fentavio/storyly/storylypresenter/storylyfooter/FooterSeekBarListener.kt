package com.fentavio.storyly.storylypresenter.storylyfooter

import android.widget.SeekBar

/**
 * Listens for the user dragging the footer's seek bar and reports the seek start,
 * the chosen position and the seek end to the [footer].
 *
 * [footer]: the footer view that receives the seek callbacks.
 * [state]: the seek state whose seeking flag is updated while the user drags.
 */
class FooterSeekBarListener(
    private val footer: FooterView,
    private val state: FooterView.SeekState
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(bar: SeekBar?) {
        // The footer is notified before the flag is set, so it sees seeking as still false.
        footer.onUserSeekStarted()
        state.isSeeking = true
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
        bar ?: return
        // If the media duration is unknown the seek is dropped.
        val duration = footer.mediaDuration
        // Progress is treated as a percentage: with a bar max of 100, progress 25 on a 60000
        // duration seeks to 15000.
        if (duration != null) footer.onUserSeek((duration.duration * (bar.progress * 0.01)).toLong())
        footer.onUserSeekEnded()
        state.isSeeking = false
    }
}
