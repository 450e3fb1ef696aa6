/*
 * Runs the action for one native event key against the current ReactHomeActivity, covering
 * bottom-tab readiness, chat tab and chat window focus, and home visibility. Each branch acts only
 * when the React context's current activity is a ReactHomeActivity, and a key that matches no
 * branch does nothing.
 */
package com.app.dream11.react

import com.app.dream11.chat.chatlist.ChatListFragment
import com.app.dream11.dream11.ReactHomeActivity
import common.ChatTabFocusState
import java.io.Serializable

/**
 * map carries event values, so it must hold a String under groupId for CHAT_WINDOW_IN_FOCUS and a
 * Boolean under isHomeVisible for HOME_RN_BOTTOM_TAB_FOCUSSED, or the casts throw.
 */
internal class D11ReactJSIModuleImplTriggerFromNativeClosure(
    private val key: String,
    private val impl: D11ReactJSIModuleImpl,
    private val map: HashMap<String, Serializable>,
    private val chatListFragmentClassName: String?
) : () -> Unit {

  /**
   * Delegating to handle lets this object be passed wherever a () -> Unit is expected.
   */
  override fun invoke() {
    handle()
  }

  fun handle() {
    when (key) {
      "BOTTOM_TABS_READY" -> {
        with(impl.reactApplicationContext.currentActivity) {
          if (this is ReactHomeActivity) {
            onBottomTabsReady()
          }
        }
      }
      "CHAT_TAB_IN_FOCUS" -> {
        // The global focus flag is set before the activity check, so it changes even when another
        // activity is current.
        ChatTabFocusState.setChatTabFocus(true)
        with(impl.reactApplicationContext.currentActivity) {
          // The safe cast yields null when no fragment has that tag, so refreshPage is then
          // skipped.
          if (this is ReactHomeActivity) {
            (supportFragmentManager.findFragmentByTag(chatListFragmentClassName)
                as? ChatListFragment)
                ?.refreshPage()
          }
        }
      }
      "CHAT_TAB_LOST_FOCUS" -> {
        ChatTabFocusState.setChatTabFocus(false)
        with(impl.reactApplicationContext.currentActivity) {
          if (this is ReactHomeActivity) {
            (supportFragmentManager.findFragmentByTag(chatListFragmentClassName) as? ChatListFragment)
                ?.disconnectSenbird()
          }
        }
      }
      "CHAT_WINDOW_IN_FOCUS" -> {
        with(impl.reactApplicationContext.currentActivity) {
          if (this is ReactHomeActivity) {
            setChatWindowFocus(true, map["groupId"] as String)
          }
        }
      }
      "CHAT_WINDOW_LOST_FOCUS" -> {
        with(impl.reactApplicationContext.currentActivity) {
          if (this is ReactHomeActivity) {
            setChatWindowFocus(false, "")
          }
        }
      }
      "SEND_NOTIFICATION_COUNT_EVENT" -> {
        with(impl.reactApplicationContext.currentActivity) {
          if (this is ReactHomeActivity) {
            impl.reactApplicationContext.currentActivity as ReactHomeActivity
          }
        }
      }
      "HOME_RN_BOTTOM_TAB_FOCUSSED" -> {
        with(impl.reactApplicationContext.currentActivity) {
          if (this is ReactHomeActivity) {
            setHomeVisible(map["isHomeVisible"] as Boolean)
          }
        }
      }
    }
  }
}
