package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatMessageState
import com.app.dream11.chat.reaction.ChatReactionModel
import common.ResourceProvider

/**
 * One row of a chat window: the message, who sent it (self or another user), whether the sender's
 * picture and team name show (hidden between consecutive messages of one sender), the message it
 * replies to, its reactions and its send state.
 */
class ChatMessageVM(val iMessage: IMessage, val resourceProvider: ResourceProvider) : BaseObservable(),
    ReplyToMessageVM.ReplyMessageHandler, IMessageViewTouchListener {

    var showProfilePic: Boolean = true
    var isSentBySelf: Boolean = false
    var showUserTeamName: Boolean = true
    var messageHandler: IMessageHandler? = null
    var parentMessageVM: ReplyToMessageVM? = null

    /** Set while the row is highlighted (after a jump to a replied message). */
    val isMessageHighlight = ObservableBoolean(false)

    val reactions: ObservableArrayList<ChatReactionModel> = ObservableArrayList()

    init {
        iMessage.sendbirdBaseMessage?.let { base ->
            iMessage.getReactionData(base)?.reactionModelList?.let { reactions.addAll(it) }
        }
    }

    val message: String? get() = iMessage.message
    val senderId: String? get() = iMessage.senderId
    val senderName: String? get() = iMessage.senderName
    val senderTeamName: String? get() = iMessage.senderTeamName
    val readableTimestamp: String? get() = iMessage.readableTimestamp
    val profilePicUrl: String? get() = iMessage.sender?.profilePicUrl
    val messageState: ChatMessageState? get() = iMessage.messageState

    /** A link preview is shown for a text message that carries one. */
    val isUrlPreviewToBeShown: Boolean get() = iMessage.linkPreview != null

    fun isSameSender(other: ChatMessageVM): Boolean = senderId != null && senderId == other.senderId

    /** Replaces the reactions shown under the message. */
    fun setReactions(list: List<ChatReactionModel>) {
        reactions.clear()
        reactions.addAll(list)
    }

    fun onSenderClicked() {
        messageHandler?.onUserProfileRequested(senderId ?: "", senderTeamName ?: "")
    }

    override fun onReplyMessageClicked() {
        messageHandler?.onReplyMessageClicked(this)
    }

    override fun onReplyDoubleTapped(eventData: MotionEvent) {
    }

    override fun onReplyLongClicked(eventData: MotionEvent) {
        messageHandler?.onMessageLongPressed(this)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
    }

    override fun onMessageLongPressed(event: MotionEvent) {
        messageHandler?.onMessageLongPressed(this)
    }
}
