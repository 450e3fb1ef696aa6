/*
 * Binds one chat-list row to a channel. bind() copies the channel's fields into observables that
 * the layout reads; it runs at construction and on every replacement of group, which onNewMessage
 * also triggers. When the row first attaches, a DM row loads head-to-head data for its band
 * through dmQueryObservable and shows a shimmer meanwhile, then tells the listener. The unread
 * badge is capped at 99+, and the animation's end listener turns the fade flag off again.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import common.AnimationEndListener
import common.ResourceProvider
import common.TaggedViewEventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import o.CallbackResult
import o.ViewAttachedCallback

/**
 * One row of the chat list: a channel's name, picture, last message, unread count and typing
 * line. The GL band (group leaderboard) is shown for groups when enabled.
 */
class ChatListItemVM @JvmOverloads constructor(
    group: IChatChannel,
    val handler: ChatListItemListener?,
    private val resourceProvider: ResourceProvider,
    val canShowH2HBand: Boolean,
    val canShowGLBand: Boolean,
    private val queryObservable: ((String) -> Observable<ChannelCardDataQuery.Data>)?,
    private val dmQueryObservable: ((Int) -> Observable<DMChatCardDataQuery.Data>)? = null
) : BaseObservable() {
    /**
     * Assigning a channel rebinds every field and notifies data binding, so the row is updated by
     * replacing its channel.
     */
    var group: IChatChannel = group
        set(value) {
            field = value
            bind()
        }

    val groupName = ObservableField<String>()
    val coverPic = ObservableField<String>()
    val lastMessageText = ObservableField<String>()
    val lastMessageSenderName = ObservableField<String>()
    val lastMessageTime = ObservableField<String>()
    val unreadCountText = ObservableField<String>()
    val isUnreadCountToBeShown = ObservableBoolean(false)
    val isMuted = ObservableBoolean(false)
    val shouldShowTypingStatus = ObservableBoolean(false)
    val typingIndicatorText = ObservableField<String>()
    val shouldShowAnimation = ObservableBoolean(false)
    val glIxtelinTag = ObservableField<String>()
    val taggedViewEventHandler = ObservableField<TaggedViewEventHandler>()
    val userGlBandVm = ChatListUserGLBandVM()
    /**
     * Becomes true on attach and false on detach, so attaching again after a detach counts as a
     * first attach and reloads the card data.
     */
    var isAttached: Boolean = false

    /** The head-to-head band of a DM row (shown when canShowH2HBand). */
    val userH2HBandVM = ChatListH2HBandVM()
    val isBandShimmerLoading = ObservableField(false)

    /** The unread badge fades in (after animStartOffset ms) when a new message arrives; the end clears it. */
    val fadeInAnimation: Int = R.anim.anim_fade_in_fast
    val animStartOffset = ObservableLong(0)
    val animListener = AnimationEndListener { showUnreadAnim(false) }

    /** The group's picture while its own is missing or loading. */
    val defaultProfilePic: Int = R.drawable.ic_one_to_one_default_profile

    /** The icon before the last message's text (none for text messages). */
    val messageDrawable: Int? = null

    /** The row tells its model when it is on screen; the first time, a DM's head-to-head scores load for its band. */
    val viewAttachedCallbackFun = ViewAttachedCallback<Boolean, CallbackResult> { attached ->
        val first = attached && !isAttached
        isAttached = attached
        if (first) loadCardData()
        // HANDLED is returned only for the attach that started a load; detaches and repeated
        // attaches return IGNORED.
        if (first) CallbackResult.HANDLED else CallbackResult.IGNORED
    }

    private fun loadCardData() {
        val opponentId = (group as? IOneToOneChatChannel)?.opponent?.dream11UserId
        val query = dmQueryObservable
        // Group rows, DMs without an opponent id, and rows built without dmQueryObservable load
        // nothing but still report themselves as rendered.
        if (opponentId == null || query == null) return handler?.onCardDataRendered(this) ?: Unit
        // The shimmer stays on until the query answers; an error turns it off without calling
        // onCardDataRendered.
        isBandShimmerLoading.set(true)
        // Observed on the main thread because the result sets bound fields. The band is filled
        // only when headToHeadScore is present, and a missing team name becomes an empty string.
        query(opponentId).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
            data.user.headToHeadScore?.let { userH2HBandVM.setData(ChatH2HModel(it.opponent, it.self, data.user.teamName ?: "")) }
            isBandShimmerLoading.set(false)
            handler?.onCardDataRendered(this)
        }, { isBandShimmerLoading.set(false) })
    }

    /**
     * Placed after every property initializer so that bind() finds all the observables already
     * created; moved above them, it would touch uninitialised fields.
     */
    init {
        bind()
    }

    private fun bind() {
        groupName.set(group.channelName)
        coverPic.set(group.channelProfileUrl)
        // A channel with push disabled is shown as muted.
        isMuted.set(!group.isPushEnabled)
        val last = group.lastMessage
        lastMessageText.set(last?.message ?: "")
        // A message without a sender shows no name, the current user's own message shows the
        // chat_you string, and anyone else shows their team name or an empty string.
        lastMessageSenderName.set(
            when {
                last?.sender == null -> ""
                last.sender.isCurrentUser -> resourceProvider.getString(R.string.chat_you)
                else -> last.sender.teamName ?: ""
            }
        )
        lastMessageTime.set(last?.readableTimestamp ?: "")
        // The new channel's count replaces any earlier resetUnreadCount.
        setUnreadCount(group.unreadMessageCount)
        // notifyChange refreshes every binding on this BaseObservable, not only the
        // ObservableFields.
        notifyChange()
    }

    private fun setUnreadCount(count: Int) {
        // Example: 150 shows 99+, 7 shows 7, and 0 hides the badge while its text holds 0.
        unreadCountText.set(if (count > 99) "99+" else count.toString())
        isUnreadCountToBeShown.set(count > 0)
    }

    /** The chat was opened: its unread badge goes. */
    fun resetUnreadCount() = setUnreadCount(0)

    /** A new message arrived in this (top) row: the channel's new state is shown. */
    fun onNewMessage(newGroup: IChatChannel) {
        group = newGroup
        // The new channel is bound first and the badge animation starts after; animListener turns
        // the animation off when it ends.
        showUnreadAnim(true)
    }

    fun showUnreadAnim(show: Boolean) = shouldShowAnimation.set(show)

    /** Who is typing: one name, or the plain "typing…" for several; nobody clears the line. */
    fun updateTypingStatus(names: List<String>) {
        // Example: [] hides the line, one name fills chat_typing_one with it, and two or more
        // names show chat_typing without any names.
        shouldShowTypingStatus.set(names.isNotEmpty())
        typingIndicatorText.set(
            when (names.size) {
                0 -> ""
                1 -> resourceProvider.getString(R.string.chat_typing_one, names[0])
                else -> resourceProvider.getString(R.string.chat_typing)
            }
        )
    }

    fun onItemClick() {
        // The row passes itself to the listener, so the listener can read its group.
        handler?.onChatListItemClick(this)
    }

    /** Told about a row: it was clicked, or its card data was shown. */
    interface ChatListItemListener {
        fun onCardDataRendered(item: ChatListItemVM)
        fun onChatListItemClick(item: ChatListItemVM)
    }
}
