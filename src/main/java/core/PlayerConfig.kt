package core

/** Player switches: logging of ExoPlayer events, and releasing the shared player on stop. */
class PlayerConfig private constructor() {
    private var loggingEnabled = false
    private var enabled = true

    fun isLoggingEnabled(): Boolean = loggingEnabled
    fun setLoggingEnabled(value: Boolean) {
        loggingEnabled = value
    }

    fun isEnabled(): Boolean = enabled
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    companion object {
        private val instance = PlayerConfig()

        @JvmStatic
        fun getInstance(): PlayerConfig = instance
    }
}
