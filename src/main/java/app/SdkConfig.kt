/*
 * The private constructor and the eager companion instance make getInstance the only way in, and
 * every caller gets the same object. @JvmStatic lets Java call it as SdkConfig.getInstance().
 */
package app

/**
 * The video SDK's settings: its id (the start of each analytics session id) and whether sessions
 * are also reported to Conviva. Nothing in this build sets them: the id is empty and Conviva (not
 * served) is off.
 */
class SdkConfig private constructor() {
    private val sdkId = ""
    private val convivaEnabled = false

    fun getSdkId(): String = sdkId

    fun isConvivaEnabled(): Boolean = convivaEnabled

    companion object {
        private val instance = SdkConfig()

        @JvmStatic
        fun getInstance(): SdkConfig = instance
    }
}
