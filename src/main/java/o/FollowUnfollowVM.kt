/*
 * Bindable state of a profile's follow button. flag and status are observable, so bound views
 * update when they are set, while name is a plain field and the binding is not told when it
 * changes. onClick hands the whole VM to the listener, which reads and changes the state through
 * the accessors.
 */
package o

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.social.SocialHelper

/** The follow button of a profile: whether it follows, the relation and the name shown; a tap goes to the listener. */
class FollowUnfollowVM(private val listener: Listener) {
    private val flag = ObservableBoolean(false)
    /**
     * Empty (null) until a value is set through status().
     */
    private val status = ObservableField<SocialHelper.ConnectionStatus?>()
    private var name = ""

    fun flag(): ObservableBoolean = flag

    fun status(): ObservableField<SocialHelper.ConnectionStatus?> = status

    fun name(): String = name

    fun setName(name: String) {
        this.name = name
    }

    fun onClick() = listener.onViewEvent(this)

    interface Listener {
        fun onViewEvent(followUnFollowVM: FollowUnfollowVM)
    }
}
