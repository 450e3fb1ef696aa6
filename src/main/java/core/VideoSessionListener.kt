package core

/** Follows one session; onFinished runs when the session has let go of the player (suspended or finished). */
open class VideoSessionListener {
    open fun onFinished() {}
}
