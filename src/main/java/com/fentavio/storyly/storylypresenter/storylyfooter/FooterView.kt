/*
 * Rebuilds the footer row on every setup call. The single seek bar and like button are taken from
 * any old parent and put into a fresh row, and that row replaces the content of whichever footer
 * container the overlay flag picks. Any other footer container still in holder is removed, so at
 * most one is attached at a time. Like state lives in momentsStatusStore, keyed by story id.
 * seekState is shared with the seek bar's listener and read by setPosition.
 */
package com.fentavio.storyly.storylypresenter.storylyfooter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import common.MomentsStatusStore
import kotlin.math.roundToInt

/**
 * The footer of a story, added to [holder]: a seek bar over the story's media (for video stories)
 * and a like button whose state is kept per story. Seeking is reported through the onUserSeek*
 * callbacks; a drag in progress keeps [setPosition] from moving the bar.
 */
class FooterView(val holder: ViewGroup) {

    /** Whether the user is dragging the seek bar. */
    class SeekState {
        /**
         * Read by setPosition to decide whether to move the bar; the seek bar's listener is given
         * this same instance.
         */
        var isSeeking: Boolean = false
    }

    /** The length of the story's media in milliseconds. */
    class MediaDuration(val duration: Long)

    /**
     * Null when the story has no media length: setup then leaves out the seek bar, and setPosition
     * returns at once.
     */
    var mediaDuration: MediaDuration? = null

    var onUserSeekStarted: () -> Unit = {}
    var onUserSeek: (Long) -> Unit = {}
    var onUserSeekEnded: () -> Unit = {}
    var onLikeChanged: (String, Boolean) -> Unit = { _, _ -> }

    /** Told the footer's horizontal scroll offset. */
    var scrollListener: (Int) -> Unit = {}

    val seekState = SeekState()

    /**
     * Built by its factory from this view on first use, which is the first setup call.
     */
    val momentsStatusStore: MomentsStatusStore by lazy(MomentsStatusStoreFactory(this))

    /** The footer bar shown under the story. */
    val primaryFooter: FooterScrollView by lazy(PrimaryFooterViewFactory(this))

    /** The footer drawn over the story's media, for full-screen stories. */
    val secondaryFooter: FooterOverlayView by lazy(SecondaryFooterViewFactory(this))

    val seekBar: SeekBar by lazy {
        SeekBar(holder.context).apply {
            // A range of 0 to 100 makes the progress a percentage of the media length.
            max = 100
            setOnSeekBarChangeListener(FooterSeekBarListener(this@FooterView, seekState))
        }
    }

    val likeButton: TextView by lazy { TextView(holder.context) }

    private var storyId: String = ""

    /** Shows the footer for a story, under it or over its media. */
    fun setup(storyId: String, duration: MediaDuration?, overlay: Boolean) {
        this.storyId = storyId
        mediaDuration = duration
        // A new row is made on every call, and the previous row is dropped by removeAllViews
        // further down.
        val row = LinearLayout(holder.context).apply { orientation = LinearLayout.HORIZONTAL }
        (seekBar.parent as? ViewGroup)?.removeView(seekBar)
        (likeButton.parent as? ViewGroup)?.removeView(likeButton)
        // Zero width with weight 1 lets the bar take all the width the like button leaves.
        if (duration != null) row.addView(seekBar, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(likeButton)
        showLike(momentsStatusStore.isLiked(storyId))
        // Each tap flips the value currently in the store, saves it, redraws the button and then
        // tells onLikeChanged.
        likeButton.setOnClickListener {
            val liked = !momentsStatusStore.isLiked(storyId)
            momentsStatusStore.setLiked(storyId, liked)
            showLike(liked)
            onLikeChanged(storyId, liked)
        }
        val footer: ViewGroup = if (overlay) secondaryFooter else primaryFooter
        // Walks from the last child down, so removing a child does not shift the indexes still to
        // be visited.
        for (i in holder.childCount - 1 downTo 0) {
            val child = holder.getChildAt(i)
            // The identity check keeps the chosen container. Only the other footer kinds are
            // removed, and any other children stay.
            if (child !== footer && (child is FooterScrollView || child is FooterOverlayView)) holder.removeViewAt(i)
        }
        footer.removeAllViews()
        footer.addView(row)
        // Adding a view that already has a parent throws, so the container is added only when it
        // is detached.
        if (footer.parent == null) holder.addView(footer)
    }

    private fun showLike(liked: Boolean) {
        // One glyph means liked and another means not liked. isSelected mirrors the same flag for
        // state-based styling.
        likeButton.text = if (liked) "\u2665" else "\u2661"
        likeButton.isSelected = liked
    }

    /** Moves the bar to the media's play position, unless the user is dragging it. */
    fun setPosition(position: Long) {
        // Example: a duration of 9000 and a position of 4500 give progress 50. A position past the
        // end clamps to 100, and a negative one clamps to 0.
        val duration = mediaDuration?.duration ?: return
        // A non-positive duration would divide by zero or flip the sign, so in that case the bar
        // is left as it is.
        if (seekState.isSeeking || duration <= 0) return
        seekBar.progress = (position * 100f / duration).roundToInt().coerceIn(0, 100)
    }
}
