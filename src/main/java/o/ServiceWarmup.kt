/*
 * Starts the core services' warmup through the service factory singleton when invoked.
 */
package o

import com.app.dream11.core.factory.ServiceFactory

object ServiceWarmup : () -> Unit {
    private fun warmUp() {
        ServiceFactory.getInstance().coreServices().warmup.start()
    }

    override fun invoke() = warmUp()
}
