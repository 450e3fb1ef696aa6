package app

import android.content.Context
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.product_config.CTProductConfigController

object ProductConfigFactory {

    @JvmStatic
    fun create(
        context: Context,
        source: ConfigSource,
        config: CleverTapInstanceConfig,
        bounds: ConfigBounds,
        filter: ConfigFilter,
        callback: ConfigCallback,
    ): CTProductConfigController {
        // The key is read once, before any store exists, and is passed only to the repository.
        val key = source.getConfigKey()
        // The same store instance goes to both the repository and the controller, so they share
        // one state.
        val controller = ConfigStore(context, config)
        val repository = ConfigRepository(key, config, controller)
        return CTProductConfigController(
            config,
            bounds,
            filter,
            callback,
            repository,
            controller,
        )
    }
}
