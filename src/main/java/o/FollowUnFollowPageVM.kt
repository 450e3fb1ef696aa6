/*
 * Bindable state of the follow button. The presenter creates it with itself as the listener,
 * pushes each relation in through setStatus, and decides what a tap does.
 */
package o

import androidx.databinding.ObservableField
import com.app.dream11.social.SocialHelper

/** The follow button: the other user's name, the relation and the button's label for it; a tap goes to the listener. */
class FollowUnFollowPageVM(private val listener: Listener) {
    var name: String? = null

    /**
     * Starts as UNKNOWN, the state in which the presenter ignores taps.
     */
    val status = ObservableField(SocialHelper.ConnectionStatus.UNKNOWN)

    val buttonText = ObservableField("")

    /**
     * Status and label are always set together, so the label stays the status enum's own text.
     */
    fun setStatus(connectionStatus: SocialHelper.ConnectionStatus) {
        status.set(connectionStatus)
        buttonText.set(connectionStatus.text)
    }

    fun onClick() = listener.onButtonClicked()

    interface Listener {
        fun onButtonClicked()
    }
}
