/*
 * Derives app foreground and background events from activity start and stop callbacks.
 * Implementers only store the count and react to the two events, and the other lifecycle callbacks
 * are empty defaults.
 */
package featureflag

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started activities and reports the app coming to the foreground (0 -> 1) and going to the
 * background (1 -> 0); the count is kept by the implementer.
 */
interface ActivityTransitionsListener : Application.ActivityLifecycleCallbacks {
    fun getActiveCount(): Int

    fun setActiveCount(count: Int)

    fun onForeground()

    fun onBackground()

    override fun onActivityStarted(activity: Activity) {
        setActiveCount(getActiveCount() + 1)
        // When switching activities, the new one starts before the old one stops, so the count
        // goes 1, 2, 1 and no background event fires.
        if (getActiveCount() == 1) onForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        setActiveCount(getActiveCount() - 1)
        if (getActiveCount() == 0) onBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
