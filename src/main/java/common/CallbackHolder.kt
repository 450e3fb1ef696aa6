/*
 * isInvoked starts false and nothing here sets it back, so once true it stays true.
 */
package common

/**
 * A callback with a flag recording whether it has been invoked (storyly layer's invokeCallbackAction
 * sets the flag, then runs the callback).
 */
class CallbackHolder(val callback: () -> Unit) {
    var isInvoked: Boolean = false
}
