/*
 * A single process-wide instance, made eagerly. It holds one ExoPlayerConfig that starts
 * default-built and is replaced whole by setExoPlayerConfig.
 */
package internal

import com.alneren.video.base.ExoPlayerConfig

/** Holds the player configuration the views are built with. */
class PlayerConfigManager private constructor() {
    private var exoPlayerConfig = ExoPlayerConfig()

    fun getExoPlayerConfig(): ExoPlayerConfig = exoPlayerConfig

    fun setExoPlayerConfig(config: ExoPlayerConfig) {
        exoPlayerConfig = config
    }

    companion object {
        private val instance = PlayerConfigManager()

        @JvmStatic
        fun getInstance(): PlayerConfigManager = instance
    }
}
