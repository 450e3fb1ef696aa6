/*
 * Turns a right swipe on a chat row into a reply request: ItemTouchHelper calls onSwiped, the row
 * is redrawn in place, and the owner's IMessageSwipeHandler gets the swiped adapter position. Rows
 * cannot be dragged.
 */
package com.app.dream11.chat.ui

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a chat message to the right replies to it: the row springs back and the window is told
 * which list position was swiped.
 */
class GroupChatSwipeController(private val context: Context, private val handler: IMessageSwipeHandler) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    interface IMessageSwipeHandler {
        /** The row at this adapter position (section headers included) was swiped. */
        fun onMessageSwiped(position: Int)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // Rebinding the row puts it back in place; without it the row would stay swiped off the
        // screen.
        viewHolder.bindingAdapter?.notifyItemChanged(position)
        if (position != RecyclerView.NO_POSITION) handler.onMessageSwiped(position)
    }
}
