/*
 * Backs one request-center card for a chat channel. The name and cover pic come from the channel,
 * and the message text and time come from its last message. The three click lambdas forward to an
 * optional RequestHandler and do nothing when none is given. Two one-shot tracker checks report
 * true only for the first two cards.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import common.PerformanceCommonParams
import common.TimeFormatter

class RequestCenterItemVM(
  chatChannel: IChatChannel,
  handler: RequestHandler? = null,
  val cardWidth: Int? = null,
  val index: Int = 0,
  val performanceCommonParams: PerformanceCommonParams? = null,
  val eventName: String = "",
  val isTrackerEnabled: Boolean = false
) : BaseObservable() {

  var group: IChatChannel = chatChannel
    set(value) {
      field = value
      // Replacing the channel refreshes all bindings, but lastMessage keeps the value read from
      // the constructor's channel.
      notifyChange()
    }
  var lastMessage: IMessage? = chatChannel.lastMessage
    private set(value) {
      field = value
      notifyPropertyChanged(48)
      notifyPropertyChanged(49)
    }

  var isFlagEventTriggered: Boolean = false
  var isCardEventTriggered: Boolean = false

  /**
   * Each tracker fires at most once per item. The first call with tracking enabled sets the flag
   * and returns true only for index 0 or 1, and every later call returns false. Index 2 returns
   * false but still sets the flag.
   */
  fun enableProfileTracker(): Boolean {
    if (!isFlagEventTriggered && isTrackerEnabled) {
      isFlagEventTriggered = true
      return index < 2
    }
    return false
  }

  fun enableCardTracker(): Boolean {
    if (!isCardEventTriggered && isTrackerEnabled) {
      isCardEventTriggered = true
      return index < 2
    }
    return false
  }

  val requestClick = {
    handler?.onRequestClicked(group.channelUrl)
    Unit
  }

  val requestAcceptClick = {
    handler?.onRequestAcceptClicked(this)
    Unit
  }

  val requestRejectClick = {
    handler?.onRequestRejectClicked(this)
    Unit
  }

  /**
   * Numbered from one, so index 0 gives Profile_Picture_Component_1.
   */
  val profileContentDescription: String = "Profile_Picture_Component_${index + 1}"

  val cardContentDescription: String = "Request_Card_Component_${index + 1}"
  @Bindable
  fun getGroupName(): String {
    return group.channelName
  }

  @Bindable
  fun getLastMessageText(): String? {
    return lastMessage?.message
  }

  /**
   * Gets last message time
   *
   * @return last message time
   */
  @Bindable
  fun getLastMessageTime(): String {
    // Returns an empty string when there is no last message.
    return lastMessage?.let {
      TimeFormatter.formatTimestamp(
          it.messageTimestamp
      )
    } ?: ""
  }

  /**
   * Gets cover pic
   *
   * @return cover pic
   */
  fun getCoverPic(): String {
    return group.channelProfileUrl
  }

  interface RequestHandler {
    fun onRequestClicked(channelUrl: String)
    fun onRequestAcceptClicked(item: RequestCenterItemVM) {}
    fun onRequestRejectClicked(item: RequestCenterItemVM) {}
  }
}
