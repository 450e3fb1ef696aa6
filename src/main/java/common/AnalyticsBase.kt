/*
 * Base class of the SDK wrappers that AnalyticsTracker.addDestination collects. The tracker passes
 * each in-house event to trackEvent and ignores the Boolean it returns. Subclasses get the
 * application, the UI listener and the device info from the constructor.
 */
package common

import android.app.Application
import com.app.dream11.dream11.AppConstants
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.NewEvents

/**
 * One analytics destination of the app (an SDK the tracker fans events out to): it is set up once,
 * then gets each event, the user's details, the auth response and the screen shown.
 */
abstract class AnalyticsBase(application: Application, protected val uiListener: UiListener, protected val device: DeviceInfo) {

    /**
     * Typed as Any, so it must be cast back to Context before use.
     */
    protected val context: Any = application

    abstract fun initialize()

    abstract fun <T> getHolder(): Holder<T>?

    /** Returns whether the event was handled. */
    abstract fun trackEvent(event: NewEvents): Boolean

    abstract fun setUserInfo(userState: UserState)

    abstract fun setProperty(key: AppConstants.EventKeys, value: Any)

    abstract fun getProperty(keys: AppConstants.EventKeys): Any?

    abstract fun onAuth(authResponse: AuthResponse)

    abstract fun onScreen(screenName: String)
}
