/*
 * Keeps the dashboard flags in one process-wide map, guarded by its own lock; getAll copies them
 * into a new map for the bridge.
 */
package shared

import android.content.Context
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

/**
 * The React Native feature flags JS toggles from its developer dashboard: kept for the app's
 * process, each flag off until set.
 */
object ReactNativeFeatureFlags {
    /**
     * Insertion order is kept, so getAll lists the flags in the order they were first set. Setting
     * a flag again changes its value, not its place.
     */
    private val dashboardFlags = LinkedHashMap<String, Boolean>()

    @JvmStatic
    fun getAll(context: Context): WritableMap = WritableNativeMap().apply {
        synchronized(dashboardFlags) { dashboardFlags.forEach { (key, value) -> putBoolean(key, value) } }
    }

    @JvmStatic
    fun setDashboardFlag(key: String, value: Boolean) {
        synchronized(dashboardFlags) { dashboardFlags[key] = value }
    }
}
