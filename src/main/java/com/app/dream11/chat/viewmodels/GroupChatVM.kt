/*
 * Backs a group chat screen: three boolean fields and the current channel's operator flag decide
 * whether the user may send messages and which banner shows, and the mute end date becomes a
 * notice with a tappable link. Setting the channel copies its name, cover, participant count and
 * draft into the shared window and input bar view models. The operator flag is read inside the
 * combine functions, so a channel change only shows up in these outputs once one of the boolean
 * fields emits again.
 */
package com.app.dream11.chat.viewmodels

import android.text.Spannable
import android.text.SpannableString
import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import common.ResourceProvider
import o.LinkSpanSpec
import o.linkify
import o.applyLinkStyle
import o.concatSpans

class GroupChatVM(val handler: Handler, val chatWindowVM: BaseChatWindowVM,
                  val isMinimizeButtonVisible: Boolean, val chatInpurBarVM: ChatWindowInputBarVM, val groupLeaderboardVM: GroupLeaderboardVM, val resourceProvider: ResourceProvider) : IChattableVM {


    /**
     * Callbacks the screen owner implements; onKnowMoreClick is the only one invoked here, from
     * the link in the mute notice.
     */
    interface Handler {
        fun onGroupDetailsRequested()
        fun onMinimizeClick()
        fun onBackClicked()
        fun onKnowMoreClick()
    }

    val isGroupFrozen = RxObservableField(false)
    val isUserMuted = RxObservableField(false)
    val isUserMemberOfGroup = RxObservableField(true)
    /**
     * Non-members can never send. Otherwise a frozen group blocks non-operators, and muting blocks
     * everyone; e.g. member, frozen, operator, not muted gives true. With no channel set, null ==
     * false is false, so freezing alone does not block.
     */
    val canUserSendMessage = RxObservableField(Observable.combineLatest(isGroupFrozen.asObservable(), isUserMuted.asObservable(), isUserMemberOfGroup.asObservable(),
                    object : Function3<Boolean, Boolean, Boolean, Boolean> {
                        override fun apply(groupFrozen: Boolean, userMuted: Boolean, isUserMember: Boolean): Boolean {
                            if (!isUserMember) {
                                return false
                            } else if (groupFrozen && groupChatChannel?.isUserOperator == false) {
                                return false
                            }

                            return !userMuted
                        }
                    }))
    /**
     * Shown only to members who are not operators while the group is frozen.
     */
    val showGroupFrozenMessage = RxObservableField(Observable.combineLatest(isGroupFrozen.asObservable(), isUserMemberOfGroup.asObservable(),
                    object : BiFunction<Boolean, Boolean, Boolean> {
                        override fun apply(groupFrozen: Boolean, userMemberOfGroup: Boolean): Boolean {
                            return groupFrozen && userMemberOfGroup && groupChatChannel?.isUserOperator == false
                        }
                    }))
    /**
     * Excludes the frozen-banner case, so the frozen and muted banners can never both be true at
     * once.
     */
    val showUserMutedMessage = RxObservableField(Observable.combineLatest(isUserMuted.asObservable(), isGroupFrozen.asObservable(), isUserMemberOfGroup.asObservable(),
                    object : Function3<Boolean, Boolean, Boolean, Boolean> {
                        override fun apply(userMuted: Boolean, groupFrozen: Boolean, userMemberOfGroup: Boolean): Boolean {
                            return (userMuted && userMemberOfGroup) &&
                                    !(groupFrozen && groupChatChannel?.isUserOperator == false)
                        }
                    }))
    /**
     * An empty string means no mute is active.
     */
    var userMuteEndDate = RxObservableField("");

    override fun getBaseChatWindowVM(): BaseChatWindowVM {
        return chatWindowVM;
    }

    val muteMessageText = RxObservableField(userMuteEndDate.asObservable().map { endDatetime ->
        var finalMessage: CharSequence = endDatetime
        // An empty end date passes through unchanged, giving empty text.
        if (endDatetime.length > 0) {
            val readableBy = resourceProvider.getString(R.string.read_by)
            val notificationMessage = "${resourceProvider.getString(R.string.muted_notification_message, endDatetime)} $readableBy"
            // The trailing text becomes a tappable link that reports a "know more" click
            finalMessage = linkify(notificationMessage,
                    listOf(LinkSpanSpec(
                            notificationMessage, readableBy, { handler.onKnowMoreClick() }, 2131886093, R.color.light_blue_variant_color)))
        }
        finalMessage
    })

    var groupChatChannel: IGroupChatChannel? = null
        set(value) {
            field = value
            // Assigned after the backing field, so every copy below reads the new channel; a null
            // channel resets the values to empty, null or zero.
            chatWindowVM.chatChannel = groupChatChannel as IChatChannel?
            chatWindowVM.groupName.set(groupChatChannel?.channelName ?: "")
            chatWindowVM.coverUrl.set(groupChatChannel?.channelProfileUrl)
            chatWindowVM.numberOfParticipants = groupChatChannel?.participantCount ?: 0
            // Restores the channel's unsent draft into the input bar, or clears the input bar when
            // there is none.
            chatInpurBarVM.typedText = groupChatChannel?.draftedMessage ?: ""
        }

    /**
     * Rebuilds the spannable on every read rather than caching it.
     */
    val groupLeaderBoardbandMessage: Spannable
        get() = concatSpans(SpannableString("Check out your "), applyLinkStyle("Group's Leaderboard", 2131886093)) as Spannable

    override fun chatInputbarVM(): ChatWindowInputBarVM {
        return chatInpurBarVM
    }
}
