/*
 * Declares the device facts an implementation must supply: a Datadog device type, name, build id
 * and OS name as properties, and brand, model, OS versions and CPU architecture through methods.
 */
package app

import com.datadog.android.api.context.DeviceType

/** Describes the device the app runs on (AndroidDeviceInfoProvider reads it from Android). */
internal interface DeviceInfoProvider {
    val deviceType: DeviceType
    val deviceName: String
    val buildId: String
    val osName: String

    fun getBrand(): String

    fun getModel(): String

    fun getOsVersion(): String

    fun getOsMajorVersion(): String

    fun getArchitecture(): String
}
