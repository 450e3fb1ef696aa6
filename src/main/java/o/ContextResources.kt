package o

import android.content.Context

/**
 * Resource access bound to one context (ContextResProvider builds it on the application context).
 */
class ContextResources(val context: Context)

/**
 * Builds [ContextResources] for a context.
 */
object ContextResourcesFactory {
    @JvmStatic
    fun create(context: Context): ContextResources = ContextResources(context)
}
