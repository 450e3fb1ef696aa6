/*
 * Wraps one chat message for data binding. The row's layout reads the message's fields through
 * live getters. Every tap, long press, link or reaction in the row comes back here and is passed
 * to the window's IMessageHandler. Type-specific parts (GIF, link preview, admin template, contest
 * card) are built from the message's actual type and are null otherwise. urlPreviewVM,
 * adminMessageTemplate and chatDynamicContestCard are built on first access and then kept, even
 * when the result is null. The list code sets the layout flags and messageHandler after
 * construction.
 */
package com.app.dream11.chat.viewmodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatMessageState
import com.app.dream11.chat.models.GifStickerMediaMessage
import com.app.dream11.chat.models.ReactionViewPositionData
import com.app.dream11.chat.reaction.ChatReactionData
import com.app.dream11.chat.reaction.ChatReactionItemVM
import com.app.dream11.chat.reaction.ChatReactionModel
import com.app.dream11.chat.reaction.ChatReactionsVM
import com.app.dream11.chat.reaction.IReactionListener
import com.app.dream11.ui.LinkableCustomTextView
import common.ResourceProvider
import o.CallbackResult
import o.GifMessageVM
import o.ViewAttachedCallback

/**
 * One row of a chat window: the message, who sent it (self or another user), whether the sender's
 * picture and team name show (hidden between consecutive messages of one sender), the message it
 * replies to, its reactions and its send state.
 */
class ChatMessageVM(val iMessage: IMessage, val resourceProvider: ResourceProvider) : BaseObservable(),
    ReplyToMessageVM.ReplyMessageHandler, IMessageViewTouchListener, IReactionListener {

    /**
     * These layout flags have defaults that whoever builds the list sets per row; isSentBySelf is
     * also copied into the long-press position.
     */
    var showProfilePic: Boolean = true
    var isSentBySelf: Boolean = false
    var showUserTeamName: Boolean = true
    /**
     * This stays null until the window sets it, and every event below is dropped while it is null.
     */
    var messageHandler: IMessageHandler? = null
    var parentMessageVM: ReplyToMessageVM? = null

    /** Set while the row is highlighted (after a jump to a replied message). */
    val isMessageHighlight = ObservableBoolean(false)

    /** The reaction chips under the message and their total count; a tap on a chip comes back to this model. */
    val reactions = ChatReactionsVM(this)

    /** Where the row was last long-pressed (the reactions open there). */
    var longPressPosition: ReactionViewPositionData? = null

    /**
     * Reactions are read here only when the message carries its base message object; otherwise
     * none are loaded until setReactions.
     */
    init {
        iMessage.sendbirdBaseMessage?.let { base ->
            iMessage.getReactionData(base)?.let { reactions.setList(it) }
        }
    }

    /** The row's view keeps this model under this tag key (the window finds a message's row by it). */
    val tagID: Int = com.app.dream11Pro.R.id.chat_message_vm

    /** Long presses and double taps on the row come back to this model. */
    val viewLongPressListener: IMessageViewTouchListener get() = this

    /** Links in the text open through the window; a long press on a link counts as one on the message. */
    val onLinkClickListener = object : LinkableCustomTextView.LinkClickListener {
        override fun onUrlLinkClicked(url: String) {
            messageHandler?.onLinkClicked(url)
        }

        override fun onUrlLinkLongClicked(url: String) {
            // No position is recorded here, so longPressPosition keeps whatever the last long
            // press on the row set.
            messageHandler?.onMessageLongPressed(this@ChatMessageVM)
        }
    }

    /** The GIF or sticker of a GIF message (its height in dp with it); null for other messages. */
    val gifMediaVM: GifMessageVM? = (iMessage as? GifStickerMediaMessage)?.let {
        // This is built once, when the model is constructed, because it is a plain val and not
        // lazy.
        GifMessageVM(it.mediaId, it.height, this, null)
    }

    /** Rows flash their background when highlighted; the flash lasts messageHighlightDuration ms. */
    val isMessageHighLightNeeded: Boolean = true
    val messageHighlightDuration: Long = 5000L
    val hightlightDrawble: Int = 0

    /** The flash ends the highlight. */
    val animatorListener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Android calls onAnimationEnd after a cancel too, so the highlight flag is cleared
            // however the flash stops.
            isMessageHighlight.set(false)
        }
    }

    /**
     * The row tells its model when it is on screen: a contest card knows whether a view shows it and
     * fetches its data when its row attaches (other rows ignore it).
     */
    val viewAttachedCallbackFun = ViewAttachedCallback<Boolean, CallbackResult> { attached ->
        val card = chatDynamicContestCard ?: return@ViewAttachedCallback CallbackResult.IGNORED
        // Reading chatDynamicContestCard above builds it on first use, and a message that is not a
        // card returns IGNORED. Attaching marks the card attached before its fetch starts;
        // detaching only marks it detached.
        if (attached) {
            card.onAttached()
            card.fetchDynamicData()
        } else {
            card.onDetached()
        }
        CallbackResult.HANDLED
    }

    /** The image of an image message (its file's URL); null for other messages. */
    val shareImageUrl: String? get() = (iMessage as? com.app.dream11.chat.interfaces.IFileMessage)?.fileUrl

    /** An image message shows its caption bubble only when it has a caption. */
    val fileCommentMessageVisibility: Boolean get() = !message.isNullOrBlank()

    /** A long press or double tap on the shared image acts on the message, as on the row. */
    val imageViewLongPressListener: IMessageViewTouchListener get() = this

    /** The preview card of the link the message carries; null without a link preview. */
    val urlPreviewVM: UrlPreviewVM? by lazy { iMessage.linkPreview?.let { UrlPreviewVM(it, viewLongPressListener) } }

    /** The template of an admin template message; null for other messages. */
    val adminMessageTemplate: AdminMessageTemplateVM? by lazy { AdminMessageTemplateFactory(iMessage, this).invoke() }

    /**
     * The live contest card of a contest-card message (loads its data when its row attaches); null
     * for other messages. Its join button and a tap on it go to the window; a long press acts on the message.
     */
    val chatDynamicContestCard: DynamicChatContestCardVM? by lazy {
        // The card and its query come from whichever of the two contest-card message types this
        // is. Both must be present, or the row has no card.
        val card = (iMessage as? com.app.dream11.chat.interfaces.IContestCardMessage)?.contestCard
            ?: (iMessage as? com.app.dream11.chat.interfaces.IAutomaticContestCard)?.contestCard
        val query = (iMessage as? com.app.dream11.chat.interfaces.IContestCardMessage)?.queryObservable
            ?: (iMessage as? com.app.dream11.chat.interfaces.IAutomaticContestCard)?.queryObservable
        // The callbacks read messageHandler when they run, not now, so a handler set after the
        // card is built still gets joins and taps. The Date passed is taken at the moment the card
        // is built.
        if (card == null || query == null) null
        else DynamicChatContestCardVM(card, { messageHandler?.onContestJoinRequested(it) },
            { card, status -> messageHandler?.onContestCardClicked(card, status) }, java.util.Date(),
            resourceProvider, { query.invoke(it) }, { onMessageLongPressed(it) }, { onMessageDoubleTapped(it) })
    }

    /** The live card of a team-share message, set by whoever builds that row; null for other messages. */
    var dynamicTeamShareCard: com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm? = null

    /**
     * These getters read iMessage on every call; nothing is cached, so a re-read binding shows the
     * message's current values.
     */
    val message: String? get() = iMessage.message
    val senderId: String? get() = iMessage.senderId
    val senderName: String? get() = iMessage.senderName
    val senderTeamName: String? get() = iMessage.senderTeamName
    val readableTimestamp: String? get() = iMessage.readableTimestamp
    val profilePicUrl: String? get() = iMessage.sender?.profilePicUrl
    val messageState: ChatMessageState? get() = iMessage.messageState

    /** A link preview is shown for a text message that carries one. */
    val isUrlPreviewToBeShown: Boolean get() = iMessage.linkPreview != null

    /**
     * A null sender id never matches. For example, ids "u1" and "u1" count as the same sender, but
     * null and null do not.
     */
    fun isSameSender(other: ChatMessageVM): Boolean = senderId != null && senderId == other.senderId

    /** Replaces the reactions shown under the message. */
    fun setReactions(list: List<ChatReactionModel>) {
        // The current user id is carried over from the reactions already held; when none were
        // loaded, it is null.
        reactions.setList(ChatReactionData(list, reactions.reactionData?.currentUserId))
    }

    fun onSenderClicked() {
        // A missing id or team name is passed as an empty string, never null.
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
        // The touch's raw screen coordinates (for example, a press at 540, 1200) are stored with
        // zero width and height before the handler is called. This lets the handler read
        // longPressPosition at once.
        longPressPosition = ReactionViewPositionData(event.rawX.toInt(), event.rawY.toInt(), 0, 0, isSentBySelf)
        messageHandler?.onMessageLongPressed(this)
    }

    /** A tap on a reaction chip: the window shows who reacted. */
    override fun onReactionClicked(view: View, reaction: ChatReactionItemVM) {
        // The tapped view and chip are not passed on; the window gets only the whole message.
        messageHandler?.onReactionsClicked(this)
    }

    /** A long press on the chips counts as one on the message. */
    override fun onReactionLongClicked(): Boolean {
        messageHandler?.onMessageLongPressed(this)
        // Returning true consumes the long click, so the view does not also act on it.
        return true
    }
}
