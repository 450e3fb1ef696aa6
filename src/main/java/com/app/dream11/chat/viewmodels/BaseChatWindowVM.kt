/*
 * Holds the observable state of a chat window for data binding: participant count, typing and
 * unread indicators, channel readiness, pagination, reactions and a sectioned message list. The
 * bindable setters notify their binding ids, and the typing and unread text setters also toggle
 * their matching visibility flags. For each listed message, chatMessageItemBinding asks
 * getBindingPair to choose a layout, first by message type, then by sender, then by content such
 * as media, a reply parent or a URL preview. Retry, scroll-to-bottom and reaction events go only
 * to the optional chatWindowHandler and are dropped when it is null.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.interfaces.IAdminMessage
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IAutomaticContestCard
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IContestCardMessage
import com.app.dream11.chat.interfaces.IFileMessage
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.models.ReactionViewPositionData
import com.app.dream11.chat.reaction.IChatReactionOverlayListener
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import com.giphy.sdk.ui.GPHContentType
import me.tatarka.bindingcollectionadapter2.ItemBinding
import common.MessageSection
import reaction.Reaction
import common.SectionMap

class BaseChatWindowVM(
  val chatWindowHandler: IChatWindowHandler?,
  val scrollListener: DreamRecyclerView.OnScrollListener? = null
) : BaseObservable() {

  @get:Bindable
  var numberOfParticipants = 0
    set(value) {
      field = value
      notifyPropertyChanged(61)
    }

  @get:Bindable
  var showTypingIndicator: Boolean = false
    set(value) {
      field = value
      notifyPropertyChanged(95)
    }

  @get:Bindable
  var showUnreadCount: Boolean = false
    set(value) {
      field = value
      notifyPropertyChanged(96)
    }

  @get:Bindable
  var typingIndicatorText: String? = null
    set(value) {
      field = value
      notifyPropertyChanged(107)
      // Setting the text also drives showTypingIndicator, so callers set only the text. Null or
      // blank text hides the indicator, which sends a second notification through that setter.
      showTypingIndicator = !value.isNullOrBlank()
    }

  @get:Bindable
  var unreadCountString: String? = null
    set(value) {
      field = value
      notifyPropertyChanged(109)
      // Works the same way: a value of "3" shows the unread count, while null or "" hides it.
      showUnreadCount = !value.isNullOrBlank()
    }

  @get:Bindable
  var showProfilePic: Boolean = true

  val groupName = ObservableField<String>("")
  val coverUrl = ObservableField<String>("")

  var chatChannel: IChatChannel? = null
    /**
     * Setting the channel also updates isChannelReady, and
     * notifyChange refreshes every binding because many values depend on the channel.
     */
    set(value) {
      field = value
      isChannelReady.set(value != null)
      notifyChange()
    }

  val isConnectedWithSendbird = RxObservableField(true)

  /**
   * All messages live in this one map, grouped by ChatMessageSectionKey. listOfSections exposes
   * its observable section list for the adapter, and clearMessages, getLastMessage and getSection
   * all read or change the same map.
   */
  val messages =
    SectionMap<ChatMessageSectionKey, ChatMessageVM>()

  /**
   * This is true while chatChannel is non-null and false after it is cleared; the chatChannel
   * setter is what keeps it in step.
   */
  val isChannelReady: RxObservableField<Boolean> = RxObservableField(false)
  val onScrollToBottomClicked: () -> Unit = {
    chatWindowHandler?.onScrollBottomButtonClick()
  }

  /**
   * Runs for each item as the list binds. The first element of the pair is the variable id the
   * item is bound to, and the second is the layout to inflate.
   */
  val chatMessageItemBinding: ItemBinding<ChatMessageVM> =
    ItemBinding.of { binding, _, item ->
      val pair = getBindingPair(item)
      binding.set(pair.first, pair.second)
    }

  val canShowScrollBottomButton: ObservableField<Boolean> = ObservableField(false)

  val exitOrContinueGroupVM: ObservableField<ExitOrContinueGroupVM> = ObservableField()
  val shouldShowExitAndContinueBtn: ObservableField<Boolean> = ObservableField(false)
  val shouldShowErrorState: ObservableField<Boolean> = ObservableField(false)
  val topPaginationVM = PaginationVM()
  val bottomPaginationVM = PaginationVM()
  val reactions: ObservableArrayList<Reaction> = ObservableArrayList()
  val shouldShowReaction = ObservableBoolean(false)
  val reactionOverlayListener = object : IChatReactionOverlayListener {
    override fun onOverlayDismissed(byBackButton: Boolean) {
      chatWindowHandler?.onReactionOverlayDismissed(byBackButton)
    }

    override fun userReacted(reaction: Reaction) {
      chatWindowHandler?.onReactionSelected(reaction)
    }
  }
  val longPressOption: ObservableField<ReactionViewPositionData> = ObservableField()

  fun listOfSections(): ObservableList<MessageSection<ChatMessageSectionKey, ChatMessageVM>> = messages.sections()
  fun clearMessages() = messages.clear()
  fun getLastMessage() = messages.last()
  fun getSection(chatMessageSectionKey: ChatMessageSectionKey) = messages[chatMessageSectionKey]

  // Pair of (binding variable id, layout) for the message's view
  fun getBindingPair(message: ChatMessageVM): Pair<Int, Int> = when {
    // Branches are tested from top to bottom, so type checks win over the sender. Unsupported
    // messages are matched first, and a message that is both an automatic contest card and an
    // admin template gets the contest layout. Only plain admin messages reach the sign-based
    // split; everything else is split on isSentBySelf.
    message.iMessage is IUnsupportedMessages -> Pair(
      110,
      R.layout.adapter_chat_unsupported_message
    )
    message.iMessage is IAutomaticContestCard -> Pair(
      1,
      R.layout.adapter_chat_admin_automatic_contest
    )
    message.iMessage is IAdminTemplateMessage -> Pair(
      1,
      R.layout.adapter_chat_admin_message_template
    )
    message.iMessage is IAdminMessage -> getAdminMessageBindingPairs(message.iMessage)
    message.isSentBySelf -> getSelfMessagesBindingPairs(message)
    else -> getOtherMessageBindingPairs(message)
  }

  /**
   * The layout depends on the sign of getMessageType: 2 gives the positive layout, -1 the negative
   * one, and 0 the neutral one.
   */
  private fun getAdminMessageBindingPairs(iMessage: IAdminMessage) = when {
    iMessage.getMessageType() > 0 -> Pair(
      1,
      R.layout.adapter_chat_admin_message_positive
    )
    iMessage.getMessageType() < 0 -> Pair(
      1,
      R.layout.adapter_chat_admin_message_negative
    )
    else -> Pair(1, R.layout.adapter_chat_admin_message_neutral)
  }

  /**
   * File messages are resolved first, so a file that also has a reply parent or a URL preview
   * still gets a media layout. Among GIF-sticker messages, only a media type equal to the GIF
   * content type name selects the GIF layout; the rest get the sticker layout, and other files get
   * the image layout.
   */
  private fun getSelfMessagesBindingPairs(chatMessageVM: ChatMessageVM) = when {
    chatMessageVM.iMessage is IFileMessage -> {
      if (chatMessageVM.iMessage is IGifStickerMediaMessage) {
        if (chatMessageVM.iMessage?.getMediaType() == GPHContentType.gif.name) {
          Pair(7, R.layout.adapter_chat_message_self_gif_media_message)
        } else {
          Pair(7, R.layout.adapter_chat_message_self_sticker_media_message)
        }
      } else {
        Pair(7, R.layout.adapter_chat_message_self_with_image)
      }
    }
    // For the user's own messages, team and contest cards are checked before reply and URL
    // preview, so a card that is also a reply still shows as a card.
    chatMessageVM.iMessage is TeamShareCardMessage -> Pair(
      7,
      R.layout.adapter_chat_self_dynamic_team_card
    )
    chatMessageVM.iMessage is IContestCardMessage -> Pair(
      7,
      R.layout.adapter_chat_self_dynamic_contest_card
    )
    chatMessageVM.parentMessageVM != null -> Pair(
      7,
      R.layout.adapter_chat_message_self_with_reply_message
    )
    chatMessageVM.isUrlPreviewToBeShown -> Pair(
      7,
      R.layout.adapter_chat_message_self_with_url_preview
    )
    else -> Pair(7, R.layout.adapter_chat_message_self)
  }

  private fun getOtherMessageBindingPairs(chatMessageVM: ChatMessageVM) = when {
    chatMessageVM.iMessage is IFileMessage -> {
      if (chatMessageVM.iMessage is IGifStickerMediaMessage) {
        if (chatMessageVM.iMessage?.getMediaType() == GPHContentType.gif.name) {
          Pair(7, R.layout.adapter_chat_message_other_gif_media_message)
        } else {
          Pair(7, R.layout.adapter_chat_message_other_sticker_media_message)
        }
      } else {
        Pair(7, R.layout.adapter_chat_message_other_with_image)
      }
    }
    // Unlike the self branch, reply and URL preview are checked before team and contest cards
    // here. A card from another user that carries a parent message therefore renders with the
    // reply layout.
    chatMessageVM.parentMessageVM != null -> Pair(
      7,
      R.layout.adapter_chat_message_other_with_reply_message
    )
    chatMessageVM.isUrlPreviewToBeShown -> Pair(
      7,
      R.layout.adapter_chat_message_other_with_url_preview
    )
    chatMessageVM.iMessage is TeamShareCardMessage -> Pair(
      7,
      R.layout.adapter_chat_other_dynamic_team_card
    )
    chatMessageVM.iMessage is IContestCardMessage -> Pair(
      7,
      R.layout.adapter_chat_other_dynamic_contest_card
    )
    else -> Pair(7, R.layout.adapter_chat_message_other)
  }

  fun onRetryClicked() {
    chatWindowHandler?.onRetryClick()
  }
  fun getEmptyStateResourceId() = R.drawable.chat_empty_state
}
