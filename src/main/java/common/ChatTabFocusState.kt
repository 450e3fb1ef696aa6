/*
 * Holds one volatile flag, so a write from any thread is seen by later reads on other threads.
 */
package common

/** Whether the home screen's chat tab is the one in front (JS tells it through triggerFromNative). */
object ChatTabFocusState {
    @Volatile
    private var chatTabInFocus = false

    @JvmStatic
    fun setChatTabFocus(inFocus: Boolean) {
        chatTabInFocus = inFocus
    }

}
