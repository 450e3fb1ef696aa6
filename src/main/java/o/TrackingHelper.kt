package o

/** Runs tracking code so that a failure in it is logged and never breaks the flow that tracks. */
object TrackingHelper {
    @JvmStatic
    fun track(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
