package core

/** Told each time a video session changes state. */
interface SessionStateListener {
    fun onSessionStateChanged(videoSession: VideoSession)
}
