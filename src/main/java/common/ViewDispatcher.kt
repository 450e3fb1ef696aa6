/*
 * dispatch passes its block to runInBackground unchanged.
 */
package common

/** Sends analytics of the chat sheets off the main thread. */
object ViewDispatcher {
    @JvmStatic
    fun dispatch(block: () -> Unit) = runInBackground(block)
}

/** A chat sender id as the number analytics carry (chat ids are the app's user ids); null when not a number. */
object SenderIdParser {
    /**
     * "42" gives 42; null, "a1" or a value past the Int range gives null.
     */
    @JvmStatic
    fun parseSenderId(senderId: String?): Int? = senderId?.toIntOrNull()
}
