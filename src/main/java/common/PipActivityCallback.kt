/*
 * Two requests that the PiP screen makes of the activity hosting it.
 */
package common

/** What the picture-in-picture screen asks of its host activity. */
interface PipActivityCallback {
    /** Leaves picture-in-picture and shows the player full screen. */
    fun expandToFullScreen()

    fun onBackPressed()
}
