package common

import com.app.dream11.core.factory.ServiceFactory
import java.io.Serializable

/** The home screen's links: the partner shop page and how it opens. */
class HomeFeature {
    private val features: FeatureStore
        get() = ServiceFactory.getInstance().appService.get().getFeatureStore()

    /** The partner shop's address (remote config "alneren_shop_url"; "" when not set). */
    fun getUrl(): String = features.getString("alneren_shop_url", "")

    /** The shop page's extras (its title). */
    fun getFlags(): HashMap<String, Serializable> =
        hashMapOf("title" to features.getString("alneren_shop_title", ""))
}
