/*
 * Wraps one private SharedPreferences file behind a Boolean property. A null context leaves prefs
 * null, so every access goes through safe calls.
 */
package shared

import android.content.Context

/** The payment SDK's screen preferences (SharedPreferences "dpay_prefs"); without a context reads give defaults and writes are dropped. */
class AppPreferences(context: Context?) {
    private val prefs = context?.getSharedPreferences("dpay_prefs", Context.MODE_PRIVATE)

    /** Set when the user went on to the UPI collect step (whose back arrow leads back to the apps list). */
    var arrowBackSelected: Boolean
        get() = prefs?.getBoolean("arrow_back_selected", false) ?: false
        set(value) {
            // apply writes to disk asynchronously, but a read right after the set already sees the
            // new value in memory.
            prefs?.edit()?.putBoolean("arrow_back_selected", value)?.apply()
        }
}
