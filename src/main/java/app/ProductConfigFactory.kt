package app

import android.content.Context
import com.clevertap.android.sdk.BaseAnalyticsManager
import com.clevertap.android.sdk.BaseCallbackManager
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.CoreMetaData
import com.clevertap.android.sdk.DeviceInfo
import com.clevertap.android.sdk.product_config.CTProductConfigController
import com.clevertap.android.sdk.product_config.CTProductConfigFactory

object ProductConfigFactory {

    @JvmStatic
    fun create(
        context: Context,
        source: DeviceInfo,
        config: CleverTapInstanceConfig,
        bounds: BaseAnalyticsManager,
        filter: CoreMetaData,
        callback: BaseCallbackManager,
    ): CTProductConfigController {
        // The served CleverTap builds the settings store (keyed by the device id) and the
        // controller itself; their constructors are not public.
        return CTProductConfigFactory.getInstance(context, source, config, bounds, filter, callback)
    }
}
