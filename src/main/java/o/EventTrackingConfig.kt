/*
 * A TrackingConfig that holds only an optional GlobalProps and returns it as given.
 */
package o

/** Settings of event tracking: the global properties (DeviceEventTracker). */
class EventTrackingConfig(private val globalProps: GlobalProps?) : TrackingConfig {
    fun getGlobalProps(): GlobalProps? = globalProps
}
