/*
 * Adapts a Sendbird group channel to the app's group chat interface and derives a display name and
 * picture for it. A group chat uses the channel's own name and cover; a one-on-one chat uses the
 * other member's details. Both values are computed lazily on first read and then cached, so later
 * changes to the channel or its members do not reach them. Refreshing goes to the base class.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.isGroupChat
import com.app.dream11.chat.isOneOnOneChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.Role
import io.reactivex.Observable

class Dream11GroupChatChannel(
  groupChannel: GroupChannel,
  dataExtractor: ISendbirdDataExtractor
) : BaseChatChannel(groupChannel, dataExtractor), IGroupChatChannel {

  /**
   * For a one-on-one chat with at least two members, this takes whichever of the first two members
   * is not the current user. For example, if members[0] is the current user, members[1]'s picture
   * is used. It falls back to an empty string when there is no picture or neither case applies.
   */
  private val profilePicToShow by lazy {
    when {
      groupChannel.isGroupChat() -> groupChannel.coverUrl
      groupChannel.isOneOnOneChat()
          && groupChannel.members.size >= 2 -> {
        val otherUser = dataExtractor.getGroupUser(groupChannel.members[0])
        when {
          otherUser.isCurrentUser -> dataExtractor
            .getGroupUser(groupChannel.members[1])
            .profilePicUrl ?: ""
          else -> otherUser.profilePicUrl ?: ""
        }
      }
      else -> ""
    }
  }

  /**
   * Uses the same member selection as the picture above, but yields the other user's team name.
   */
  private val groupName by lazy {
    when {
      groupChannel.isGroupChat() -> groupChannel.name
      groupChannel.isOneOnOneChat()
          && groupChannel.members.size >= 2 -> {
        val otherUser = dataExtractor.getGroupUser(groupChannel.members[0])
        when {
          otherUser.isCurrentUser -> dataExtractor
            .getGroupUser(groupChannel.members[1])
            .teamName
          else -> otherUser.teamName
        }
      }
      else -> {
        ""
      }
    }
  }

  override val channelName get() = groupName

  override val channelProfileUrl get() = profilePicToShow

  override fun refresh(): Observable<Boolean> = refreshChannel()

  /**
   * True only when the current user's role in this channel is operator.
   */
  override val isUserOperator get() = groupChannel.myRole == Role.OPERATOR
}
