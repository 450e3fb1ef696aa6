/*
 * Turns IMA ad events into named VideoEvent analytics records and builds the parameter map
 * attached to them. adEventParams picks an event name from the ad event type, then fills its
 * params from buildAnalyticsMap. That map also sets the break position read by isPrerollStart and
 * isPrerollEnd. Errors in either step are logged through logDai rather than thrown.
 */
package o

import android.util.Log
import android.view.View
import app.LoggerRegistry as LoggingModule
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.impl.data.c
import com.google.android.exoplayer2.ui.AdViewProvider

/**
 * Returns null for a null event or an unmapped event type; otherwise returns a VideoEvent named
 * for the type and carrying that ad's parameters.
 */
fun adEventParams(
    event: AdEvent?,
    adViewProvider: AdViewProvider,
    hideNativeOverlay: Boolean
): VideoEvent? {
    logDai(Log.VERBOSE, "onAdEvent", "event ${event}")
    var videoEvent: VideoEvent? = null
    try {
        event?.let { adEvent ->
            when (adEvent.type) {
                AdEvent.AdEventType.STARTED -> {
                    videoEvent = VideoEvent("adStarted")
                    val paramsMap = buildAnalyticsMap(adEvent.ad)
                    // The ad view group is hidden unless hideNativeOverlay is true and the map
                    // lacks a true nativeOverlayVisible flag; with hideNativeOverlay true and a
                    // click URL containing hideDAIOverlay, it is still hidden.
                    if (!hideNativeOverlay || (paramsMap.containsKey("nativeOverlayVisible") && paramsMap["nativeOverlayVisible"] as Boolean)) {
                        adViewProvider.adViewGroup?.visibility = View.GONE
                    }
                }
                AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                    adEvent.ad.isUiDisabled
                    // This type and AD_BREAK_STARTED both produce adBreakStarted, and the two
                    // resume and end types share adBreakEnded, so the name alone does not tell
                    // which SDK event fired.
                    videoEvent = VideoEvent("adBreakStarted")
                }
                AdEvent.AdEventType.CONTENT_RESUME_REQUESTED ->videoEvent = VideoEvent("adBreakEnded")
                AdEvent.AdEventType.TAPPED ->videoEvent = VideoEvent("adTapped")
                AdEvent.AdEventType.SKIPPED ->videoEvent = VideoEvent("adSkipped")
                AdEvent.AdEventType.AD_BREAK_STARTED ->videoEvent = VideoEvent("adBreakStarted")
                AdEvent.AdEventType.AD_BREAK_ENDED ->videoEvent = VideoEvent("adBreakEnded")
                AdEvent.AdEventType.CLICKED ->videoEvent = VideoEvent("adClicked")
                AdEvent.AdEventType.COMPLETED -> videoEvent = VideoEvent("adEnded")
                else -> {}
            }
            // Params are merged for every mapped type, so for STARTED the map is built a second
            // time.
            videoEvent?.addParams(buildAnalyticsMap(adEvent.ad))
        }
    } catch (ex: Exception) {
        // An exception here still returns any event already created, possibly without its params.
        logDai(Log.ERROR, "onAdEvent", "exception in firing ads ")
    }
    return videoEvent
}

/**
 * Relies on adBreakPosition having been set by buildAnalyticsMap; an event without that key gives
 * false.
 */
fun isPrerollStart(videoEvent: VideoEvent): Boolean {
    return videoEvent.eventName == "adStarted"
            && "preroll" == videoEvent.params.get("adBreakPosition")
}

fun isPrerollEnd(videoEvent: VideoEvent): Boolean {
    return videoEvent.eventName == "adEnded"
            && "preroll" == videoEvent.params.get("adBreakPosition")
}

/**
 * Returns an empty map for a null ad; if any getter throws, the entries set so far are kept and
 * the rest are skipped.
 */
private fun buildAnalyticsMap(ad: Ad?): HashMap<String, Any?> {
    val params = HashMap<String, Any?>()
    try {
        ad?.let { adValue ->
            params["adId"] = adValue.adId
            params["adDuration"] = adValue.duration
            params["adBreakDuration"] = adValue.duration
            params["adRemainingTime"] = adValue.duration
            params["adBreakRemainingTime"] = adValue.duration
            params["adIsSkippable"] = adValue.isSkippable
            params["adPodTimeOffset"] = adValue.adPodInfo.timeOffset
            params["adSkipTimeOffset"] = adValue.skipTimeOffset
            params["adBreakLinear"] = adValue.isLinear
            params["adType"] = adValue.contentType
            params["adTitle"] = adValue.title
            params["height"] = adValue.height
            params["width"] = adValue.width
            params["streamUrl"] = adValue.surveyUrl
            // Pod index 0 maps to preroll and -1 to postroll; any other index, such as 2, is
            // midroll.
            params["adBreakPosition"] = when {
                adValue.adPodInfo.podIndex == 0 -> "preroll"
                adValue.adPodInfo.podIndex == -1 -> "postroll"
                else -> "midroll"
            }

            // A wrapped ad reports the last wrapper's system and ids
            val adSystem: String
            val adId: String
            val creativeId: String
            if (adValue.adWrapperIds.isNotEmpty()) {
                val lastIndex = adValue.adWrapperIds.size - 1
                adSystem = adValue.adWrapperSystems[lastIndex]
                adId = adValue.adWrapperIds[lastIndex]
                creativeId = adValue.adWrapperCreativeIds[lastIndex]
            } else {
                adSystem = adValue.adSystem
                adId = adValue.adId
                creativeId = adValue.creativeId
            }
            params["firstAdSystem"] = adSystem
            params["firstAdId"] = adId
            params["firstCreativeId"] = creativeId
            params["creativeId"] = adValue.creativeId
            params["adDescription"] = adValue.description

            val companionAds = adValue.companionAds
            // A null or empty companion list leaves adIconUrl unset.
            if (companionAds?.isNotEmpty() == true) {
                params["adIconUrl"] = adValue.companionAds.first().resourceValue
            }
            // Only ads of type c supply a click-through URL here; nativeOverlayVisible is true
            // when that URL contains hideDAIOverlay, matched case-sensitively, and false for every
            // other ad.
            if (adValue is c) {
                params["adClickUrl"] = adValue.clickThruUrl
                var clickUrl = adValue.clickThruUrl
                params["nativeOverlayVisible"] = clickUrl.contains("hideDAIOverlay", false)
            } else {
                params["nativeOverlayVisible"] = false
            }
        }
    } catch (ex: Exception) {
        logDai(Log.ERROR, "dai_sdk", "exception in creating analytics map ${ex.message}")
    }
    return params
}

/**
 * Every message goes under one fixed log tag, with the caller's tag prefixed to the text.
 */
private fun logDai(level: Int, tag: String, message: String) {
    LoggingModule.getInstance().logger.log(level, "GoogleDAIV3Manager", "$tag $message")
}
