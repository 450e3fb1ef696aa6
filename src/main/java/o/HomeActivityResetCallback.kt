/*
 * React bridge callback that ignores its arguments and calls
 * ReactHomeActivity.handleResetCallback.
 */
package o

import com.app.dream11.dream11.ReactHomeActivity
import com.facebook.react.bridge.Callback

class HomeActivityResetCallback : Callback {
    override fun invoke(vararg args: Any?) {
        ReactHomeActivity.handleResetCallback()
    }
}
