package common

import com.app.dream11.core.factory.ServiceFactory

/** The feature flags JS asks about by name. */
object FeatureFlagKeys {
    /** The remote switch that lets JS switch features on and off ("feature_switch_enabled"). */
    @JvmStatic
    fun isFeatureSwitchEnabled(): Boolean =
        ServiceFactory.getInstance().appService.get().getFeatureStore().getBoolean("feature_switch_enabled", false)
}
