/*
 * Shows a reaction picker: a background bubble view plus one child view for each configured
 * reaction, placed relative to a touch point. The init block adds the bubble and then the reaction
 * views, and it keeps only the reaction views in reactionList. show records the touch point and
 * alignment, then reruns the placement logic in onSizeChanged. After that, it makes the picker
 * visible and starts a slide-in animation. To affect the vertical placement, setAddVerticalOffset
 * must be called before show.
 */
package com.app.dream11.reaction.views

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.chat.reaction.ChatReactionView
import com.app.dream11Pro.R
import kotlin.math.max
import kotlin.math.roundToInt
import shared.ReactionAnimation
import shared.ReactionConfig

class ChatReactionViewGroup(
    context: Context,
    config: ReactionConfig,
    private val paddingLeft: Int,
    private val paddingRight: Int,
    private val paddingBottom: Int,
    private val paddingTop: Int
) : ReactionViewGroup(
    context,
    config,
    paddingLeft,
    paddingBottom,
    paddingTop
) {
    /**
     * Holds only the reaction views, not the bubble, so code that goes through the reactions never
     * sees the background.
     */
    private val reactionList: MutableList<ChatReactionView> = mutableListOf()
    override fun getReactionList(): List<ChatReactionView> = reactionList

    private val bubbleView: View
    override fun bubble(): View {
        return bubbleView
    }

    private val bubblePadding = context.resources.getDimensionPixelSize(2131165379)
    private val tooltipHeight = resources.getDimensionPixelOffset(2131165346)

    private var placement = ChatReactionAlignment.LEFT
    private var shouldShiftUp = true

    private var offset = 0
    override fun offset(): Int {
        return offset
    }

    init {
        // With clipToPadding off, children can draw into the padded margins.
        setPadding(bubblePadding, 0, bubblePadding, bubblePadding)
        clipToPadding = false

        setOnTouchListener(null)

        setDismissible(false)
        bubbleView = View(context).apply {
            layoutParams = ViewGroup.LayoutParams(bubbleWidth(), bubbleHeight())
            setBackgroundResource(R.drawable.bg_chat_reaction)
            id = -181203708
            elevation = resources.getDimensionPixelSize(2131165342).toFloat()
            addView(this)
        }

        config.reactions.forEach {
            // A tap on any reaction goes to reactionListener, and nothing happens while that
            // listener is null.
            ChatReactionView(context, it) { reaction ->
                reactionListener?.invoke(reaction)
            }.apply {
                layoutParams = ViewGroup.LayoutParams(
                    reactionSize(),
                    reactionSize()
                )
                setPadding(bubblePadding, bubblePadding, bubblePadding, bubblePadding)
                // View IDs come from the reaction key's hash, so keys with equal hashes get the
                // same ID.
                id = it.key().hashCode()

                addView(this)
                reactionList.add(this)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // With w=1000 and bubbleWidth 600, CENTER gives 200, and RIGHT with paddingRight 40 gives
        // 360; max keeps narrow widths from going negative.
        val xPosition = when (placement) {
            ChatReactionAlignment.LEFT -> paddingLeft
            ChatReactionAlignment.CENTER ->
                max(0, ((w - bubbleWidth()) / 2))
            ChatReactionAlignment.RIGHT -> max(0, (w - bubbleWidth() - paddingRight))
        }

        setXPosition(xPosition)

        // The first guess puts the bubble above the anchor, for example 900-20-150=730.
        setYPosition(
            anchorPoint.y -
                paddingBottom -
                bubbleHeight()
        )

        // This check reads tooltipY() after that first guess, and too little room above sends the
        // bubble below the anchor.
        if (tooltipY() < bubbleHeight()) {
            // Show bubble below anchor
            setYPosition(anchorPoint.y + tooltipHeight - paddingBottom)
        } else if (shouldShiftUp &&
            tooltipY() < bubbleHeight() + tooltipHeight
        ) {
            // When shifting up is enabled and space is tight, the bubble is pinned to the top
            // padding.
            setYPosition(paddingTop)
        } else {
            setYPosition(tooltipY() - tooltipHeight)
        }
    }

    fun setAddVerticalOffset(addVerticalOffset: Boolean) {
        shouldShiftUp = addVerticalOffset
    }

    fun show(event: MotionEvent, alignment: ChatReactionAlignment) {
        moveTo(Point(event.rawX.roundToInt(), event.rawY.roundToInt()))
        // The x value set here is overwritten by onSizeChanged below.
        setXPosition(userMessageTailX())
        this.placement = alignment

        // This call is made by hand because the size usually stays the same between shows, and
        // placement has to be stored before it runs.
        onSizeChanged(width, height, width, height)

        visibility = View.VISIBLE
        // The slide runs from an offset of bubbleHeight down to 0.
        notifyPosition(ReactionAnimation.Enter.Slide(bubbleHeight() to 0))
    }
}
