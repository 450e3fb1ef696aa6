package com.app.dream11.reaction.views

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import o.ReactionItem
import reaction.Reaction
import shared.ReactionAnimation
import shared.ReactionConfig

/**
 * Replacement for the reactions library's bubble (the library is not served): a bubble view with the reactions in
 * one row, placed at a position the subclass sets near the touched point; a tap on a reaction reports it and,
 * when the settings say so, closes the bubble.
 */
abstract class ReactionViewGroup(
    context: Context,
    private val config: ReactionConfig,
    private val horizontalMargin: Int,
    private val verticalMargin: Int,
    private val topMargin: Int
) : ViewGroup(context) {
    var reactionSelectedListener: ((Reaction?) -> Boolean)? = null
    var dismissListener: (() -> Unit)? = null
    val reactionListener: ((ReactionItem) -> Unit)? = { item ->
        reactionSelectedListener?.invoke(item.reaction)
        if (config.isCloseOnSelect) hide()
    }
    protected val anchorPoint = Point()
    private var x = 0
    private var y = 0

    abstract fun getReactionList(): List<View>

    abstract fun bubble(): View

    abstract fun offset(): Int

    fun reactionSize(): Int = config.itemWidth

    fun bubbleWidth(): Int = config.reactions.size * (config.itemWidth + config.itemSpacing) + config.itemSpacing

    fun bubbleHeight(): Int = config.itemHeight + 2 * config.itemSpacing

    /** This replacement's bubble closes only through [hide] (never on an outside tap), so nothing to switch here. */
    @Suppress("UNUSED_PARAMETER")
    fun setDismissible(dismissible: Boolean) {
    }

    fun setXPosition(x: Int) {
        this.x = x
        requestLayout()
    }

    fun setYPosition(y: Int) {
        this.y = y
        requestLayout()
    }

    fun tooltipY(): Int = y

    fun moveTo(point: Point) {
        anchorPoint.set(point.x, point.y)
    }

    /** The bubble's left edge under the touched point, kept inside the view. */
    fun userMessageTailX(): Int = (anchorPoint.x - bubbleWidth() / 2).coerceIn(0, maxOf(0, width - bubbleWidth()))

    fun notifyPosition(animation: ReactionAnimation) {
        if (animation is ReactionAnimation.Enter.Slide && config.isAnimate) {
            bubble().translationY = animation.range.first.toFloat()
            bubble().animate().translationY(animation.range.second.toFloat()).start()
        }
    }

    fun hide() {
        visibility = View.GONE
        dismissListener?.invoke()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams
            child.measure(MeasureSpec.makeMeasureSpec(maxOf(0, lp.width), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxOf(0, lp.height), MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val top = maxOf(topMargin - offset(), y)
        bubble().layout(x, top, x + bubbleWidth(), top + bubbleHeight())
        var left = x + config.itemSpacing
        for (view in getReactionList()) {
            view.layout(left, top + config.itemSpacing, left + reactionSize(), top + config.itemSpacing + config.itemHeight)
            left += reactionSize() + config.itemSpacing
        }
    }
}
