/*
 * One process-wide instance is created when the companion loads and is reached through
 * getInstance; the private constructor prevents any other. Flags start with logging off and
 * enabled on, and every later reader of the instance sees a change.
 */
package core

/** Player switches: logging of ExoPlayer events, releasing the shared player on stop, and the ads mode. */
class PlayerConfig private constructor() {
    private var loggingEnabled = false
    private var enabled = true
    private val adsConfig = AdsConfig()

    fun isLoggingEnabled(): Boolean = loggingEnabled
    fun setLoggingEnabled(value: Boolean) {
        loggingEnabled = value
    }

    fun getAdsConfig(): AdsConfig = adsConfig

    /** How client-side ads are loaded; mode 3 sets up no ads loader (MediaSourceCreator), the default 0 does. */
    class AdsConfig {
        val adsMode: Int = 0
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
