/*
 * Registers NetworkUtil with the stored application context at most once per process. release only
 * clears AppState's session flag and leaves that registration in place.
 */
package core

import com.alneren.video.network.NetworkUtil

/** Starts the network watch NetworkUtil reports connection changes from, once per process. */
object ConnectionChecker {
    private var registered = false

    @JvmStatic
    fun check() {
        val context = AppState.instance().context ?: return
        if (!registered) {
            NetworkUtil.getInstance().register(context)
            registered = true
        }
    }

    @JvmStatic
    fun release() {
        AppState.instance().clearSessionActive()
    }
}
