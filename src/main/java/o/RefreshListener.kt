/*
 * Takes no arguments and returns nothing, so it reports only that a reload started.
 */
package o

/** Hears that a pending-request component began reloading its requests. */
interface RefreshListener {
    fun onRefreshStarted()
}
