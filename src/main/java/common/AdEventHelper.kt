package common

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.AdViewProvider

/** Maps ad events to the player's ad events; events the player does not report give null. */
object AdEventHelper {
    @JvmStatic
    fun processEvent(event: AdEvent?, adViewProvider: AdViewProvider, clientSide: Boolean): AdEventResult? {
        val type = event?.type ?: return null
        val data = mapOf<String, Any?>("adType" to type.name, "clientSide" to clientSide)
        return when (type) {
            AdEvent.AdEventType.STARTED -> AdEventResult("adStarted", data)
            AdEvent.AdEventType.COMPLETED, AdEvent.AdEventType.ALL_ADS_COMPLETED -> AdEventResult("adEnded", data)
            AdEvent.AdEventType.SKIPPED -> AdEventResult("adSkipped", data)
            AdEvent.AdEventType.TAPPED, AdEvent.AdEventType.CLICKED -> AdEventResult("adTapped", data)
            AdEvent.AdEventType.AD_BREAK_STARTED -> AdEventResult("adBreakStarted", data)
            AdEvent.AdEventType.AD_BREAK_ENDED -> AdEventResult("adBreakEnded", data)
            AdEvent.AdEventType.AD_PROGRESS -> AdEventResult("adAnalyticsUpdate", data)
            else -> null
        }
    }

    @JvmStatic
    fun isAdStarted(result: AdEventResult): Boolean = result.getEventName() == "adStarted"

    @JvmStatic
    fun isAdFinished(result: AdEventResult): Boolean =
        result.getEventName() == "adEnded" || result.getEventName() == "adSkipped"
}
