/*
 * Holds the observable state that a pending-request component binds to, so bound views update as
 * each field changes. updateItems replaces the whole list and removeItem drops one entry, both on
 * the same ObservableArrayList.
 */
package o

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import common.ResourceProvider

/**
 * The view model of a pending-request component (request-centre icon, bar or the chat list's carousel): whether it
 * is enabled, the server's count of waiting requests, the requests themselves and whether the chat list beside it
 * has chats.
 */
class RequestCenterVM(val listener: Listener, val resourceProvider: ResourceProvider) {

  /** The menu's clicks. */
  interface Listener {
    /** The menu was opened. */
    fun onResume()
  }

  val isEnabled = ObservableBoolean(false)
  val requestCount = ObservableInt(0)
  val requestCountLoaded = ObservableBoolean(false)
  val items = ObservableArrayList<RequestCenterItemVM>()
  val chatListFilled = ObservableBoolean(false)

  /** Shows the given requests in place of the current ones. */
  fun updateItems(list: List<RequestCenterItemVM>) {
    // clear then addAll notifies observers twice: once for the removal, then once for the
    // insertion.
    items.clear()
    items.addAll(list)
  }

  fun removeItem(item: RequestCenterItemVM) {
    // remove matches by equals and drops only the first match; a missing item leaves the list
    // unchanged.
    items.remove(item)
  }
}
