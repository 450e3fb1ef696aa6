/*
 * Each call asks the feature store again, so nothing is cached here.
 */
package common

import com.app.dream11.core.factory.ServiceFactory

/** Whether the JS screens fetch their data themselves (remote switch, on unless turned off). */
object AppDataFlags {
    @JvmStatic
    fun shouldFetchData(): Boolean =
        ServiceFactory.getInstance().appService.get().getFeatureStore().getBoolean("should_fetch_data_on_react", true)
}
