/*
 * Builds a fresh ContextResources from the application context on every invocation.
 */
package o

import com.app.dream11.dream11.DreamApplication

object ContextResProvider : () -> ContextResources {
    override fun invoke() = ContextResourcesFactory.create(DreamApplication.getInstance().applicationContext)
}
