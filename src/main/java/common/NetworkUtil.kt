/*
 * Reads connectivity from ConnectivityManager's active network; a null context, a missing service
 * or no active network all count as offline.
 */
package common

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online. */
object NetworkUtil {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
