/*
 * The contract the attribution tracker works through: the SDK to use, a shared state object, flags
 * about deep links and sent attribution data, the stored referral, and the site and game ids that
 * a link selects.
 */
package core

import com.app.dream11.dream11.UTMParams

/**
 * The app feature as the AppsFlyer tracker uses it: the attribution SDK, the attribution state it
 * shares, the site and game a campaign link picks. (common.AppFeature reads the site as a property
 * of another shape, so this is the tracker's own view.)
 */
interface AppFeature {
    fun getAttributionSdk(): AttributionSdk

    fun setAppsFlyerState(state: AppsFlyerState)

    fun shouldHandleAllDeepLinks(): Boolean

    /** True once the attribution data event was sent. */
    fun isAttributionDataSent(): Boolean

    /**
     * Pairs with isAttributionDataSent; setting it to true marks the attribution data as sent.
     */
    fun setAttributionDataSent(value: Boolean)

    fun getSessionValue(): SessionValue

    fun getStoredUtmRef(): String?

    fun getSiteId(): String?

    fun setSiteId(siteId: String)

    fun setGameId(gameId: String)

    /** The session that notes the UTM values of a link not opened. */
    interface SessionValue {
        fun trackEvent(params: UTMParams)
    }
}
