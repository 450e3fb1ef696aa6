/*
 * A singleton that reacts to a rejected session: it logs out first, then navigates to login
 * selection when a usable screen is given.
 */
package common

import android.app.Activity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import core.FlowNavigator

/**
 * What happens when the server no longer accepts the user's session: the user is logged out and
 * the login selection opens on a fresh task (nothing opens without a screen in front).
 */
class SessionHandler private constructor() {
    fun handleInvalidSession(activity: Activity?) {
        // The calling thread waits here for logout to finish. An error thrown by it ends the call
        // before any navigation.
        LogoutUseCase().invoke().blockingAwait()
        if (activity == null || activity.isFinishing) return
        FlowNavigator.INSTANCE.navigate(FlowState(FlowStates.LOGIN_SELECTION).clearTask(), activity)
    }

    companion object {
        private val INSTANCE = SessionHandler()

        @JvmStatic
        fun getInstance(): SessionHandler = INSTANCE
    }
}
