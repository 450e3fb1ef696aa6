package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.viewmodels.RequestCenterItemVM

/**
 * The page of a pending-request component: the user's message requests, whether the chat list
 * beside it has chats, and the "view all" action.
 */
class PendingRequestBinding(private val onViewAll: () -> Unit) {
    val items = ObservableArrayList<RequestCenterItemVM>()

    val chatListFilled = ObservableBoolean(false)

    fun requestCount(): Int = items.size

    fun onViewAllClicked() = onViewAll()
}
