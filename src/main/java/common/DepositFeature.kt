package common

import com.app.dream11.core.factory.ServiceFactory

/** The deposit side of the app JS reaches. */
class DepositFeature {
    /** Whether the payments SDK (AlraLin) is switched on remotely ("is_alralin_enabled"). */
    fun isAlraLinEnabled(): Boolean =
        ServiceFactory.getInstance().appService.get().getFeatureStore().getBoolean("is_alralin_enabled", false)
}
