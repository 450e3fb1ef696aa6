package common

/** Told when the video view could not ask for a stream. */
fun interface ErrorCallback {
    fun onError()
}
