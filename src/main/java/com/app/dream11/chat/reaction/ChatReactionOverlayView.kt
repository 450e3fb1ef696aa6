/*
 * Hosts a reaction picker inside a full-size overlay layout: once a non-empty reaction list
 * arrives, a ChatReactionViewGroup is built a single time and added centred. showReactions makes
 * the overlay visible and opens the picker at a touch point. hideReaction, a picked reaction, a
 * tap on the overlay or the group's own dismiss callback closes it again. The isShowing flag is
 * shared by these paths, so only the first close takes effect and only hideReaction can notify the
 * listener. The top-level functions set the overlay's state from outside.
 */
package com.app.dream11.chat.reaction

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.chat.models.ReactionViewPositionData
import com.app.dream11.reaction.views.ChatReactionViewGroup
import com.app.dream11Pro.R
import reaction.Reaction
import reaction.ReactionPopupFactory

class ChatReactionOverlayView : FrameLayout {
    private var view: ChatReactionViewGroup? = null
    /**
     * True only between a showReactions that found a built picker and the next close; it guards
     * against a second open and a repeated close.
     */
    private var isShowing = false
    var availableReactions: List<Reaction>? = null
        set(value) {
            // Store before building, because setReactionsPopup reads the field back.
            field = value
            setReactionsPopup()
        }
    var overlayListener: IChatReactionOverlayListener? = null
    private var viewDataBinding: ViewDataBinding? = null

    val viewDismissListener: () -> Unit = {
        if (isShowing) {
            isShowing = false
            visibility = View.GONE
        }
    }
    /**
     * A null reaction counts as a dismissal by the user, so no userReacted is sent and the
     * listener gets onOverlayDismissed(true). A picked reaction is reported first and then closes
     * with byUser false. It always returns true.
     */
    val reactionSelectedListener = { reaction: Reaction? ->
        reaction?.let { overlayListener?.userReacted(it) }
        hideReaction(true, reaction == null)
        true
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        // Only the two-argument constructor inflates this empty layout as a child; the
        // one-argument constructor adds no child.
        viewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_empty_view,
            null,
            false
        )
        addView(viewDataBinding?.root)
    }

    private fun setReactionsPopup() {
        availableReactions?.let { reactions ->
            if (reactions.isNotEmpty() && view == null) {
                val reactionPopup = ReactionPopupFactory.create(context, reactions) {
                    itemWidth = context.resources.getDimensionPixelSize(R.dimen.chat_reaction_icon_size)
                    itemHeight = context.resources.getDimensionPixelSize(R.dimen.chat_reaction_icon_size)
                    itemSpacing = context.resources.getDimensionPixelSize(R.dimen.chat_reaction_item_padding)
                    isAnimate = false
                    isCloseOnSelect = true
                }
                val rect = Rect()
                // The visible frame's top is added to the top margin below, so the picker's upper
                // limit sits below whatever the window frame leaves out at the top.
                getWindowVisibleDisplayFrame(rect)

                val reactionItemPadding = context.resources
                    .getDimensionPixelSize(R.dimen.chat_reaction_icon_spacing)
                view = ChatReactionViewGroup(
                    context,
                    reactionPopup,
                    context.resources.getDimensionPixelSize(R.dimen.chat_reaction_view_icon_size),
                    reactionItemPadding,
                    resources.getDimensionPixelSize(R.dimen.chat_reaction_rect_margin) + rect.top,
                    resources.getDimensionPixelSize(R.dimen.chat_reaction_diff_pointer)
                ).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                    this.reactionSelectedListener = this@ChatReactionOverlayView.reactionSelectedListener
                    this@ChatReactionOverlayView.addView(this)
                    dismissListener = viewDismissListener
                }

                // The click listener is set only once a picker exists, so taps on the bare overlay
                // close it as a user dismissal.
                setOnClickListener {
                    hideReaction(true, true)
                }
            }
        }
    }

    fun showReactions(event: MotionEvent, alignment: ChatReactionAlignment) {
        if (isShowing) return
        // The overlay is made visible before the null check, while isShowing is set only when a
        // picker exists.
        visibility = View.VISIBLE
        view?.apply {
            isShowing = true
            this.show(event, alignment)
        }
    }

    fun setAddVerticalOffset(addVerticalOffset: Boolean) {
        view?.setAddVerticalOffset(addVerticalOffset)
    }

    fun hideReaction(notifyListener: Boolean, byUser: Boolean = false) {
        if (isShowing) {
            view?.hide()
            isShowing = false
            // The picker is hidden before the overlay goes GONE and before the listener is told,
            // so the listener sees the closed state.
            visibility = View.GONE
            if (notifyListener) {
                overlayListener?.onOverlayDismissed(byUser)
            }
        }
    }
}

/** The reactions the overlay offers (its popup is built once the list is not empty). */
fun setAvailableReaction(view: ChatReactionOverlayView, reactions: List<Reaction>?) {
    view.availableReactions = reactions
}

/** The popup opens lower when a band (the group leaderboard) sits above the messages. */
fun setAddVerticalOffset(view: ChatReactionOverlayView, addVerticalOffset: Boolean?) {
    view.setAddVerticalOffset(addVerticalOffset == true)
}

fun setChatReactionOverlayListener(view: ChatReactionOverlayView, listener: IChatReactionOverlayListener?) {
    view.overlayListener = listener
}

/**
 * Opens the reactions over the long-pressed message (above its middle, on the sender's side) while show is true;
 * closes them, without telling the listener, when it turns false.
 */
fun showReactionView(view: ChatReactionOverlayView, position: ReactionViewPositionData?, show: Boolean) {
    if (show && position != null) {
        // The touch point is the bubble's horizontal middle at its top edge, for example x 100 and
        // width 200 give 200.
        val event = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN,
            (position.x + position.width / 2).toFloat(), position.y.toFloat(), 0)
        view.showReactions(event, if (position.isSentBySelf) ChatReactionAlignment.RIGHT else ChatReactionAlignment.LEFT)
        // The event is recycled right after showReactions returns, so it is valid only during that
        // call.
        event.recycle()
    } else if (!show) {
        // A null position with show true does nothing; only show false closes the picker.
        view.hideReaction(false)
    }
}
