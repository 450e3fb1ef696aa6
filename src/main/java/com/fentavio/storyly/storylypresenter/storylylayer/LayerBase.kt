package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import common.SafeFrame
import common.StorylyLayerItem
import kotlin.math.roundToInt

/**
 * A layer of a story item (comment, quiz, poll, product ...), laid out in the story's safe frame.
 * The presenter gives it its item and frame through [setup], then tells it when the story starts,
 * stops and moves on in time.
 */
abstract class LayerBase(context: Context) : FrameLayout(context) {

    lateinit var storylyLayerItem: StorylyLayerItem

    lateinit var safeFrame: SafeFrame

    /** The story's time in milliseconds, as last set or dispatched. */
    var timestamp: Long = 0
        private set

    fun setup(layerItem: StorylyLayerItem, frame: SafeFrame) {
        storylyLayerItem = layerItem
        safeFrame = frame
        setupLayer(frame)
    }

    abstract fun setupLayer(safeFrame: SafeFrame)

    abstract fun resetLayer()

    /** Closes whatever the user opened on the layer. */
    open fun dismissInteraction() {}

    open fun onStart() {}

    open fun onStop() {}

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /** Moves the layer on to the given story time. */
    open fun dispatchTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    companion object {
        /**
         * Places the params in the safe frame: x and y are the layer's top-left corner in pixels inside
         * the frame (as [StorylyLayerItem.Position] holds it), offset by the frame's own position.
         */
        fun positionLayoutParams(
            lp: FrameLayout.LayoutParams,
            x: Float,
            y: Float,
            frameX: Float,
            frameY: Float
        ): FrameLayout.LayoutParams {
            lp.gravity = Gravity.TOP or Gravity.START
            lp.leftMargin = (frameX + x).roundToInt()
            lp.topMargin = (frameY + y).roundToInt()
            return lp
        }
    }
}
