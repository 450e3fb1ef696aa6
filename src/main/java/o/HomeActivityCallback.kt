/*
 * React bridge callback that ignores its arguments and passes its held activity to
 * ReactHomeActivity.handleHomeCallback.
 */
package o

import com.app.dream11.dream11.ReactHomeActivity
import com.facebook.react.bridge.Callback

class HomeActivityCallback constructor(val activity: ReactHomeActivity) : Callback {
    override fun invoke(vararg args: Any?) {
        ReactHomeActivity.handleHomeCallback(activity)
    }
}
