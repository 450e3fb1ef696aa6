/*
 * A single callback that a screen implements to act when its lifecycle stops.
 */
package app

/** What a view model's screen does at its lifecycle's steps (CountdownViewModel's retry stops it). */
interface LifecycleHandler {
    fun onStop()
}
