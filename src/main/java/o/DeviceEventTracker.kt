/*
 * Collects device and app properties into a shared map for event tracking, filling it on a
 * background IO coroutine started from the constructor. The constructor assigns the device info
 * and config before it launches that work. The background work fills device values, merges the
 * config's global properties over them and then applies the config's key renames. addProps later
 * merges caller values and applies the renames again. Both paths lock the same monitor, so they
 * never interleave.
 */
package o

import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceEventTracker @Inject constructor(experimentRepository: ExperimentRepository, config: TrackingConfig) {
    private val context: CoroutineContext
    /**
     * Merges assign a new HashMap rather than mutate this one, so a reference read earlier keeps
     * the older contents.
     */
    var props: HashMap<String, Any?> = hashMapOf()
    lateinit var config: EventTrackingConfig
    val deviceInfo: DeviceInfo
    /**
     * Added to the coroutine context so an exception from the background fill is dropped rather
     * than passed to the default handler.
     */
    class ErrorHandler(key: CoroutineExceptionHandler.Key)
        : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures of the tracking coroutine are ignored.
        }
    }
    init {
        val exceptionHandler: CoroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler.Key)
        this.context = Dispatchers.IO + exceptionHandler
        deviceInfo = experimentRepository.deviceInfo()
        // Only an EventTrackingConfig is stored; any other config leaves the lateinit unset, which
        // renameKeys checks before reading it.
        if (config is EventTrackingConfig) {
            this.config = config
        }
        // Launched last so that deviceInfo and config are already assigned when the coroutine
        // reads them.
        launchTracking()
    }
    private fun launchTracking() {
        CoroutineScope(context).launch {
            // Same monitor as the @Synchronized addProps, so a caller's merge cannot run between
            // these three steps.
            synchronized(this@DeviceEventTracker) {
                fillDeviceInfo()
                mergeExistingProps()
                // Runs after the merge, so keys that come from global props are renamed as well.
                renameKeys()
            }
        }
    }
    private fun fillDeviceInfo() {
        props["eventTime"] = System.currentTimeMillis().toString()
        props["app_name"] = deviceInfo.appName()
        props["app_version"] = deviceInfo.appVersion()
        props["os"] = deviceInfo.osName()
        props["mobile"] = deviceInfo.mobile()
        props["model"] = deviceInfo.deviceModel()
        props["os_version"] = deviceInfo.osVersion()
        props["screen_resolution"] = deviceInfo.screenResolution()
        props["network_provider"] = "Airtel"
        props["device_name"] = deviceInfo.deviceModel()
    }

    private fun mergeExistingProps() {
        val globalProps = config.getGlobalProps()
        if (globalProps == null || globalProps.measuredValue() == null) {
            return
        }
        val map: HashMap<String, Any?> = props
        // With map plus, entries on the right win: props {os=a} plus global {os=b} gives os=b.
        props = HashMap(map + config.getGlobalProps()!!.measuredValue() as Map<String, Any?>)
    }

    private fun renameKeys() {
        if (!::config.isInitialized) {
            return
        }
        val globalProps = config.getGlobalProps()?.keyRenames()
        // Each rename entry moves the value to the name given by the entry's string value, so
        // {model=device_model} turns model=X into device_model=X; keys missing from props are
        // skipped.
        globalProps?.keys?.forEach { key ->
            val value =globalProps[key].toString()
            if (props.containsKey(key)) {
                props[value] = props[key]
                props.remove(key)
            }
        }
    }

    @Synchronized
    fun addProps(newProps: HashMap<String, Any?>) {
        // New values override existing keys, and renameKeys runs again so they follow the same
        // renames.
        props = HashMap(props + newProps)
        renameKeys()
    }

}
