package o

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import common.ResourceProvider

/** The view model of the request-centre menu: its waiting requests and their count. */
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

  /** Shows the given requests in place of the current ones. */
  fun updateItems(list: List<RequestCenterItemVM>) {
    items.clear()
    items.addAll(list)
  }

  fun removeItem(item: RequestCenterItemVM) {
    items.remove(item)
  }
}
