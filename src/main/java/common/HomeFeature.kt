/*
 * Reads the home screen's settings from the remote feature store on each call, so updated values
 * apply on the next read; strings fall back to "" and switches to false when a key is missing.
 * reactFlags builds a new map on every read, turning each flag value into text, so true becomes
 * "true".
 */
package common

import com.app.dream11.core.factory.ServiceFactory
import java.io.Serializable

/** The home screen: the partner shop page and how it opens, its tabs and the flags its React screens read. */
class HomeFeature {
    /**
     * This is a getter rather than a stored field, so the store is looked up again on every
     * access.
     */
    private val features: FeatureStore
        get() = ServiceFactory.getInstance().appService.get().getFeatureStore()

    /** The partner shop's address (remote config "alneren_shop_url"; "" when not set). */
    fun getUrl(): String = features.getString("alneren_shop_url", "")

    /** The shop page's extras (its title). */
    fun getShopPageExtras(): HashMap<String, Serializable> =
        hashMapOf("title" to features.getString("alneren_shop_title", ""))

    /** Whether the home shows the winners tab (remote switch "is_winners_enabled"). */
    fun isWinnersEnabled(): Boolean = features.getBoolean("is_winners_enabled", false)

    /** Whether the home shows the chats tab (remote switch "is_chat_enabled"). */
    fun isChatEnabled(): Boolean = features.getBoolean("is_chat_enabled", false)

    /** Whether onboarding opens the new match centre (remote switch "is_new_onboarding_enabled"). */
    fun isNewOnboardingEnabled(): Boolean = features.getBoolean("is_new_onboarding_enabled", false)

    /** The remote flags the home's React screens read ("featureAndDrsflags"): every fetched flag as text. */
    val reactFlags: HashMap<String, String>
        get() = HashMap(FlagManager.getFlags().mapValues { it.value.toString() })
}
