/*
 * Supplies a DeviceInfo through its single method, deviceInfo.
 */
package o

/** Where the device-info event reads the device's readings (DeviceEventTracker). */
interface ExperimentRepository {
    fun deviceInfo(): DeviceInfo
}
