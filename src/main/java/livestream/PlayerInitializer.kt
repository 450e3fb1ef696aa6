/*
 * Initialises shared app state with the context, then runs the connectivity check; each call
 * repeats both steps.
 */
package livestream

import android.content.Context
import core.AppState
import core.ConnectionChecker

/** Prepares the player layer once: app context and network watch. */
object PlayerInitializer {
    @JvmStatic
    fun initialize(context: Context, internalPlayback: Boolean) {
        AppState.instance().init(context)
        ConnectionChecker.check()
    }
}
