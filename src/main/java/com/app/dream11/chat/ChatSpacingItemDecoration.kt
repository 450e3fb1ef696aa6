/*
 * Sets the top gap above chat message rows in a RecyclerView whose adapter is a merged multi-list
 * adapter. Each row's merged position is decoded to its sub-adapter and local position. Rows are
 * handled only when that sub-adapter is a header-with-children adapter whose children adapter is a
 * list adapter; the header row and the first child get no offset. Admin, admin-template and
 * unsupported messages always get the different-sender gap. Other rows get the same-sender gap
 * when their senderId equals the previous row's, and the different-sender gap otherwise.
 */
package com.app.dream11.chat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.models.ChatAdminMessage
import com.app.dream11.chat.models.UnsupportedMessage
import com.app.dream11.chat.viewmodels.ChatMessageVM
import common.HeaderedAdapter as HeaderFooterWithChildrenAdapter
import common.BindingListAdapter as ListSubAdapter
import common.MergeAdapter as MultiListAdapter

class ChatSpacingItemDecoration(
    private val spaceBetweenSameSenders: Int,
    private val spaceBetweenDifferentSenders: Int
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // NO_POSITION (-1) and position 0 both fail the position - 1 < 0 check, so rows being
        // removed and the first row are skipped.
        val position = parent.getChildAdapterPosition(view)
        if (parent.adapter == null ||
            position - 1 < 0 ||
            parent.adapter !is MultiListAdapter
        ) {
            return
        }
        val rv = parent.adapter as MultiListAdapter
        val subAdapterAndDecodedPosition = rv.getSubAdapterAndDecodedPosition(position)
        val adapter = subAdapterAndDecodedPosition.adapter
        if (adapter is HeaderFooterWithChildrenAdapter) {
            var currentPosition = subAdapterAndDecodedPosition.position
            if (currentPosition == 0) {
                return
            }
            // Position 0 is the header; shift to the children adapter's index
            currentPosition--
            val innerAdapter = adapter.getChildrenAdapter()
            if (innerAdapter is ListSubAdapter<*>) {
                val listSubAdapter = innerAdapter as ListSubAdapter<*>
                // Example: decoded position 2 becomes child 1 with previous child 0. Decoded
                // position 1 becomes child 0, so previous is -1 and the row is skipped.
                val previousPosition = currentPosition - 1
                if (previousPosition < 0) {
                    return
                }
                // Every child item is assumed to be a ChatMessageVM; any other item type makes
                // this cast throw.
                val currentObj = listSubAdapter.getItem(currentPosition) as ChatMessageVM
                val currentMsg = currentObj.iMessage
                if (currentMsg is ChatAdminMessage || currentMsg is IAdminTemplateMessage ||
                    currentMsg is UnsupportedMessage
                ) {
                    outRect.top = spaceBetweenDifferentSenders
                    return
                }
                val previousObj = listSubAdapter.getItem(previousPosition) as ChatMessageVM
                val previousMsg = previousObj.iMessage
                if (currentMsg.senderId.equals(previousMsg.senderId)) {
                    outRect.top = spaceBetweenSameSenders
                } else {
                    outRect.top = spaceBetweenDifferentSenders
                }
            }
        }
    }
}
