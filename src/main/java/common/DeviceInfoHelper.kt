package common

import android.content.Context
import android.content.pm.PackageManager

/** The app's build-time configuration values (the manifest's meta-data). */
object DeviceInfoHelper {
    @JvmStatic
    fun getDeviceInfo(context: Context): DeviceInfo = DeviceInfo(context.applicationContext)

    class DeviceInfo(private val context: Context) {
        /** A meta-data value of the manifest's application element; "" when absent. */
        fun getConfigProperty(key: String): String {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return info.metaData?.get(key)?.toString() ?: ""
        }
    }
}
