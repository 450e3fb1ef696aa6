/*
 * Decides what happens when a user asks to message another user from a profile: an existing
 * channel opens the direct chat, otherwise the connection status picks a block warning or the
 * message-request form. The handler reads the other user's data from its listener and acts through
 * the listener's Navigator. Each path records an analytics event through runAsync, built from the
 * same listener values.
 */
package o

import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import common.ProfileFeature
import common.ResourceProvider
import common.runAsync

class ProfileActionHandler(val profileFeature: ProfileFeature, private val resourceProvider: ResourceProvider) {
  /**
   * While null, handleAction finds no channel or status, reaches the else branch and only tracks
   * an event with fallback values.
   */
  var listener: ProfileActionState? = null

  init {
    // Created only for its construction side effects; the instance is not kept.
    ProfileActionHelper()
  }

  fun handleAction() {
    val channelId = listener?.getChannelId()
    // With a channel but no source or navigator, control falls through to the status check, so the
    // event can be tracked twice.
    if (channelId != null) {
      trackEvent()
      val from = listener?.getSource()
      if (from != null) {
        // Any other source, such as "search", is reported as "profile".
        val source = if (from == "reaction_bottom_sheet") "reaction_bottom_sheet" else "profile"
        val navigator = listener?.getNavigator()
        if (navigator != null) {
          navigator.openDMChat(
              OneToOneChatFlowState(
                  groupId = channelId, isFromProfile = true, screen = source
              )
          )
          return
        }
      }
    }

    when (listener?.getConnectionStatus()) {
      SocialHelper.ConnectionStatus.BLOCK -> {
        trackEvent("blocked_other_user")
        listener?.getNavigator()?.showWarning(resourceProvider.getString(2131887043))
      }

      SocialHelper.ConnectionStatus.BLOCKED_BY -> {
        trackEvent("got_blocked")
        listener?.getNavigator()?.showWarning(resourceProvider.getString(2131887042))
      }

      else -> {
        trackEvent()
        val source = listener?.getSource()
        val source1 = if (source == "reaction_bottom_sheet") "reaction_bottom_sheet" else "profile"
        listener?.getUserId()?.let {
          listener?.getNavigator()
              ?.openMessageRequestForm(MessageRequestFormFlowstate(it, source1, source1))
        }
      }
    }
  }

  /**
   * The empty default is the plain action event; missing listener values become "" or -1, and
   * points like "12a" fail toIntOrNull and are sent as -1.
   */
  private fun trackEvent(errorMessage: String = "") {
    runAsync {
      // Listener values are read inside the block, so they reflect the listener when it runs.
      this@ProfileActionHandler.profileFeature.track(
          event = errorMessage, from = listener?.getSource() ?: "", oppUserId = listener?.getUserId()?.toLong() ?: -1L, subSource = "", trendingPoint = listener?.getPoints()?.toIntOrNull() ?: -1, connectionStatus = listener?.getConnectionStatus()?.getText() ?: "", displayName = listener?.getDisplayName() ?: "", profileImage = listener?.getProfileImage() ?: ""
      )
    }
  }

  companion object {
    /** A suggested profile card's action: opens that profile, through the card's callback. */
    @JvmStatic
    fun handle(item: RecommendedProfileItem) {
      item.callback.onProfileClicked(item)
    }
  }

  interface Navigator {
    fun showWarning(msg: String)
    fun openDMChat(chatFlowState: FlowState)
    fun openMessageRequestForm(formFlowState: FlowState)
  }
}
