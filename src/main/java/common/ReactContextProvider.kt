/*
 * Finds the current React context through the app's ReactNativeHost, starting from an activity or
 * any context. An app whose application is not a ReactApplication gets null.
 */
package common

import android.app.Activity
import android.content.Context
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext

/** The running React context of the app that hosts an activity, or null before React has started. */
object ReactContextProvider {
    @JvmStatic
    fun getReactContext(activity: Activity): ReactContext? {
        val host = (activity.application as? ReactApplication)?.reactNativeHost ?: return null
        // hasInstance is checked first, so asking before React has started returns null instead of
        // creating an instance manager.
        return if (host.hasInstance()) host.reactInstanceManager.currentReactContext else null
    }

    /** The same for any context of the app (its application hosts React). */
    @JvmStatic
    fun getReactContext(context: Context): ReactContext? {
        val host = (context.applicationContext as? ReactApplication)?.reactNativeHost ?: return null
        return if (host.hasInstance()) host.reactInstanceManager.currentReactContext else null
    }
}
