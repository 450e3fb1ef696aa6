/*
 * Called with the session whose state changed, under the alias VideoSession.
 */
package core

import o.SessionController as VideoSession

/** Told each time a video session changes state. */
interface SessionStateListener {
    fun onSessionStateChanged(videoSession: VideoSession)
}
