package app

import android.content.Context
import com.clevertap.android.sdk.BaseAnalyticsManager as ConfigBounds
import com.clevertap.android.sdk.BaseCallbackManager as ConfigCallback
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.CoreMetaData as ConfigFilter
import com.clevertap.android.sdk.DeviceInfo as ConfigSource
import com.clevertap.android.sdk.product_config.CTProductConfigController
import com.clevertap.android.sdk.product_config.CTProductConfigFactory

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
        // The served CleverTap builds the settings store (keyed by the device id) and the
        // controller itself; their constructors are not public.
        return CTProductConfigFactory.getInstance(context, source, config, bounds, filter, callback)
    }
}
