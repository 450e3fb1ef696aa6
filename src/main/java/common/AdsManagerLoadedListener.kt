/*
 * One implementer gets both onAdEvent from AdEvent.AdEventListener and onAdsManagerLoaded with the
 * loaded manager.
 */
package common

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager

/** Hears the ad events of a loader and the ads manager once the ads of a stream are loaded. */
interface AdsManagerLoadedListener : AdEvent.AdEventListener {
    fun onAdsManagerLoaded(adsManager: AdsManager)
}
