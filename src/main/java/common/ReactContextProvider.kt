package common

import android.app.Activity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext

/** The running React context of the app that hosts an activity, or null before React has started. */
object ReactContextProvider {
    @JvmStatic
    fun getReactContext(activity: Activity): ReactContext? {
        val host = (activity.application as? ReactApplication)?.reactNativeHost ?: return null
        return if (host.hasInstance()) host.reactInstanceManager.currentReactContext else null
    }
}
