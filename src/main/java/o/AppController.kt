/*
 * One-method sink the app implements to receive a DeviceInfoEvent.
 */
package o

/** Where the app's device-info event goes (the analytics side of the app). */
interface AppController {
    fun sendEvent(event: DeviceInfoEvent)
}
