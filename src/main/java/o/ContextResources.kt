/*
 * Binds a context to the calls that need one: each read of sessionStore builds a new SessionStore
 * over it, and the factory gives Java callers a static way to create the holder.
 */
package o

import android.content.Context
import common.DeviceProvider

/**
 * Resource access bound to one context (ContextResProvider builds it on the application context).
 */
class ContextResources(val context: Context) {
    /** The core session's store of this context. */
    val sessionStore: SessionStore
        get() = SessionStore(context)

    /** Stores the id the device is known by (e.g. one a test run hands in). */
    fun setDeviceId(deviceId: String) {
        // A new DeviceProvider is made for every call; nothing is cached between calls.
        DeviceProvider(context).setDeviceId(deviceId)
    }
}

/**
 * Builds [ContextResources] for a context.
 */
object ContextResourcesFactory {
    @JvmStatic
    fun create(context: Context): ContextResources = ContextResources(context)
}
