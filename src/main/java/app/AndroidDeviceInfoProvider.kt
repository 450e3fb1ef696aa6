/*
 * Reports device identity (brand, model, OS version, build id, CPU architecture) from
 * android.os.Build and system properties, and classifies the device as TV, tablet, mobile or
 * other. The classification is computed once, lazily, on the first read of deviceType, by trying
 * the TV check, then the tablet check, then the mobile check, and stopping at the first match.
 * deviceName combines getBrand and getModel, and getOsMajorVersion builds on getOsVersion.
 */
package app

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager
import com.datadog.android.api.context.DeviceType
import java.util.Locale

internal class AndroidDeviceInfoProvider(
    appContext: Context,
    sdkVersionProvider: SdkVersionProvider = DefaultSdkVersionProvider()
) : DeviceInfoProvider {

    /**
     * The lazy block is the only place appContext is used, so the system-service lookups run once
     * and every later read returns the cached type.
     */
    private val resolvedDeviceType: DeviceType by lazy {
        resolveDeviceType(appContext, sdkVersionProvider)
    }

    override val deviceType: DeviceType
        get() = resolvedDeviceType

    override val deviceName: String
        get() {
            // The brand is prefixed only when the model lacks it, and the check is case-sensitive.
            // For example, brand "acme" becomes "Acme"; model "Acme X1" yields "Acme X1", and
            // model "X1" also yields "Acme X1".
            return when {
                getBrand().isEmpty() -> getModel()
                getModel().contains(getBrand()) -> getModel()
                else -> "${getBrand()} ${getModel()}"
            }
        }

    override fun getBrand(): String {
        val brand = Build.BRAND
        return if (brand.isNotEmpty()) {
            // Only the first character is uppercased, using Locale.US so the result does not
            // depend on the device locale; the rest of the brand is kept as is.
            val firstChar = if (brand[0].isLowerCase()) {
                brand[0].uppercase(Locale.US)
            } else {
                brand[0].toString()
            }
            firstChar + brand.substring(1)
        } else {
            brand
        }
    }

    override fun getModel(): String {
        return Build.MODEL
    }

    override val buildId: String
        get() = Build.ID

    override val osName: String = "Android"

    override fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun getOsMajorVersion(): String {
        // Takes the text before the first dot, so "13.0.1" gives "13"; a release with no dot is
        // returned whole, and an empty release gives an empty string.
        return getOsVersion().split('.').first()
    }

    override fun getArchitecture(): String {
        return System.getProperty("os.arch") ?: "unknown"
    }

    // region Internal

    companion object {

        private fun resolveDeviceType(
            context: Context,
            sdkVersionProvider: SdkVersionProvider
        ): DeviceType {
            // The order of the checks decides ties: a large-screen device that also reports
            // television mode is classed TV, and OTHER results only when all three checks fail.
            return when {
                isTv(context, sdkVersionProvider) -> DeviceType.TV
                isTablet(context) -> DeviceType.TABLET
                isMobile(context) -> DeviceType.MOBILE
                else -> DeviceType.OTHER
            }
        }

        @Suppress("ReturnCount")
        private fun isTv(
            context: Context,
            sdkVersionProvider: SdkVersionProvider
        ): Boolean {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            // The current UI mode is checked first; if the service is absent or not in television
            // mode, package feature flags decide.
            if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                return true
            }

            val pm = context.packageManager
            return hasTvFeature(pm, sdkVersionProvider)
        }

        @Suppress("ReturnCount")
        private fun hasTvFeature(
            pm: PackageManager,
            sdkVersionProvider: SdkVersionProvider
        ): Boolean {
            val sdkVersion = sdkVersionProvider.getSdkInt()

            // The SDK level picks which feature constant to query, while the third string feature
            // is queried at every level.
            return when {
                // check for FEATURE_LEANBACK for Android 5.0+
                sdkVersion >= Build.VERSION_CODES.LOLLIPOP &&
                    pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> true

                // check for FEATURE_TELEVISION for older than LOLLIPOP
                sdkVersion < Build.VERSION_CODES.LOLLIPOP &&
                    pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> true

                // check for Google TV devices
                pm.hasSystemFeature("com.google.android.tv") -> true

                else -> false
            }
        }

        private fun isTablet(context: Context): Boolean {
            val deviceModel = Build.MODEL.lowercase(Locale.US)
            // A model-name match skips the screen check. Otherwise the smallest width must be at
            // least 800dp, so 600dp gives false and 800dp gives true.
            if (deviceModel.contains("tablet") || deviceModel.contains("sm-t")) {
                return true
            }
            return context.resources.configuration.smallestScreenWidthDp >=
                DEVICE_RESOLUTION_THRESHOLD_TABLET
        }

        private fun isMobile(context: Context): Boolean {
            val deviceModel = Build.MODEL.lowercase(Locale.US)
            if (deviceModel.contains("phone")) {
                return true
            }
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // A missing TelephonyManager counts as mobile; only a present manager reporting
            // PHONE_TYPE_NONE rules mobile out.
            return telephonyManager == null ||
                telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE
        }

        private const val DEVICE_RESOLUTION_THRESHOLD_TABLET = 800
    }

    // endregion
}
