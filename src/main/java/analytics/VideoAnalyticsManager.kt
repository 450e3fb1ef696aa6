/*
 * Reports playback of one video source to Conviva and, in parallel, to a session listener. The
 * constructor wires everything in a fixed order. It creates the listener, builds the Conviva video
 * and ad analytics, reports that playback was requested, starts the listener session, and then
 * subscribes to player events. Each player event goes through the companion's handleEvent. That
 * method updates this instance's ad-break, playing and bitrate state and forwards to Conviva ad
 * metrics or to the listener. buildProperties is the shared step that turns the source's context
 * params into two parallel maps. After endSession, every call that goes through the nulled
 * references does nothing.
 */
package analytics

import android.content.Context
import android.util.Log
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.alneren.video.base.PlayerView
import com.alneren.video.base.SSAI
import com.alneren.video.base.VideoSource
import com.google.android.exoplayer2.ExoPlayer
import common.VideoEvent
import o.SessionController as VideoSession

/**
 * Only videoSource is kept as a property, because ad properties and the "end" event need it after
 * construction; the other constructor arguments are used only by init.
 */
class VideoAnalyticsManager
(ctx: Context, videoSession: VideoSession, private val videoSource: VideoSource, videoPlayer: PlayerView) {

    // Stays null once endSession has run, so later reports through ?. are silently skipped.
    private var videoAnalytics: ConvivaVideoAnalytics? = null
    private var adAnalytics: ConvivaAdAnalytics? = null
    private var sessionListener: VideoSessionListener? = null
    // Set by "adBreakStarted" and cleared by "adBreakEnded" or by reportAdFailure. It decides
    // whether an error is also reported as an ad failure and whether endSession reports an ad end.
    private var adBreakActive: Boolean = false
    // These three start at 0, so the first video-track selection with any nonzero bitrate counts
    // as a change and is forwarded to the listener.
    private var selectedBitrate: Int = 0
    private var actualBitrate: Int = 0
    private var maxBitrate: Int = 0
    // Set by play/pause/end events and read when an ad starts, so the new ad session begins with
    // the current playing state.
    private var playing: Boolean = false


    init {
        setupAnalytics(videoSession, videoSource, videoPlayer, ctx)
    }

    private fun setupAnalytics(
        videoSession: VideoSession,
        videoSource: VideoSource,
        video: PlayerView,
        ctx: Context
    ) {
        // The player is cast to ExoPlayer, so a PlayerView backed by any other player type throws
        // ClassCastException here, during construction.
        sessionListener = VideoSessionListener(video.getPlayer() as ExoPlayer, videoSession)
        // Written before any properties are built, so the mapped "fcVideoSessionId" key is found
        // and copied into both maps instead of falling back to "NA".
        videoSource.getContextParams()["fcVideoSessionId"] = sessionListener!!.getSessionId()
        videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(ctx)
        // The ad analytics are built from the video analytics instance, so this must follow the
        // line above.
        adAnalytics = ConvivaAnalytics.buildAdAnalytics(ctx, videoAnalytics)
        log(Log.INFO, "setupAnalytics", videoSource.assetKey)

        videoAnalytics?.setPlayer(video.getPlayer())
        val properties = HashMap<String, Any?>()
        val defaultProperties = HashMap<String, Any?>()
        val stringObjectMap = videoSource.getContextParams()
        // True only when "userId" is present with a non-null value.
        val hasCustomerId = hasUserId(stringObjectMap)
        buildProperties(videoSource, properties, defaultProperties)
        // Conviva receives the map keyed by Conviva names; the listener receives both that map and
        // the map keyed by the raw context names.
        videoAnalytics?.reportPlaybackRequested(properties)
        sessionListener?.startSession(hasCustomerId, defaultProperties, properties)

        // The lambda passes this instance explicitly, because handleEvent lives in the companion
        // and has no receiver of its own.
        video.addEventListener { event -> handleEvent(this, VideoEvent(event.name(), event.data())) }
    }

    private fun reportAdMetric(metricName: String, value: Any) {
        adAnalytics?.reportAdMetric(metricName, value)
    }

    fun error(videoEvent: VideoEvent) {
        sessionListener?.error(videoEvent.data)
    }

    // Only the raw-keyed map reaches the listener; Conviva gets just the USER_WAIT_STARTED event.
    // Building the maps also rewrites "advertiserId" in the source's context params.
    fun reportWaitStarted(videoSource: VideoSource) {
        val metadata: MutableMap<String, Any?> = HashMap()
        val csmMap: MutableMap<String, Any?> = HashMap()
        buildProperties(videoSource, metadata, csmMap)
        videoAnalytics?.reportPlaybackEvent(
            ConvivaSdkConstants.Events.USER_WAIT_STARTED.toString()
        )
        sessionListener?.waitStarted(csmMap)
    }

    // Playback end is reported before release. An ad end is reported only while a break is open.
    // Nulling the references makes a repeated call skip both blocks, so it only rebuilds
    // properties and logs.
    fun endSession(videoSource: VideoSource){
        val defaultProperties = HashMap<String, Any?>()
        val csmProperties = HashMap<String, Any?>()
        buildProperties(videoSource, defaultProperties, csmProperties)
        SessionManager.getInstance().logger.log(4, "VideoAnalyticsManager", "clearAnalyticsSession")
        if (videoAnalytics != null) {
            videoAnalytics?.reportPlaybackEnded()
            videoAnalytics?.release()

            if (adBreakActive) {
                adAnalytics?.reportAdEnded()
            }

            adAnalytics?.release()
            adAnalytics = null
            videoAnalytics = null
        }
        if (sessionListener != null) {
            sessionListener?.endSession(csmProperties)
            sessionListener = null
        }
    }


    // The reference is copied to a local so that the null check and both calls use the same
    // object. Conviva gets USER_WAIT_ENDED followed by refreshed content metadata.
    fun reportWaitEnded(videoSource: VideoSource) {
        val map = HashMap<String, Any?>()
        val csmMap = HashMap<String, Any?>()
        buildProperties(videoSource, map, csmMap)
        val analytics = videoAnalytics

        if (analytics != null) {
            analytics.reportPlaybackEvent(
                ConvivaSdkConstants.Events.USER_WAIT_ENDED.toString()
            )
            analytics.setContentInfo(map)
        }

        sessionListener?.waitEnded(csmMap)
    }


    // Opens a server-side ad break inside the content player, described by the merged ad
    // properties.
    private fun startAdBreak(metaData: Map<String, Any?>) {
        videoAnalytics?.reportAdBreakStarted(
            ConvivaSdkConstants.AdPlayer.CONTENT,
            ConvivaSdkConstants.AdType.SERVER_SIDE,
            buildAdProperties(metaData)
        )
    }

    // Later puts win. Base ad values come first, then the content metadata, then ad-specific
    // values. So "Conviva.streamUrl" moves from the content path URL to the SSAI URL, and then to
    // the event's "streamUrl" if present. If anything throws, the entries added so far are still
    // returned.
    private fun buildAdProperties(metaData: Map<String, Any?>): Map<String, Any?> {
        val adMap = HashMap<String, Any?>()
        try {
            val baseMap: MutableMap<String, Any?> = HashMap<String, Any?>()
            val csmMap: MutableMap<String, Any?> = HashMap<String, Any?>()
            buildProperties(videoSource, baseMap, csmMap)
            adMap.putAll(buildAdBaseProperties())
            adMap.putAll(baseMap)
            adMap["Conviva.streamUrl"] = videoSource.ssai.ssaiUrl
            // Example: "preroll" gives PREROLL, "postroll" gives POSTROLL, and any other value,
            // including null, gives MIDROLL. A missing key also gives MIDROLL.
            if (metaData.containsKey("adBreakPosition")) {
                var adPositionTemp = ConvivaSdkConstants.AdPosition.MIDROLL
                val adPosition = metaData["adBreakPosition"]
                if (adPosition == "preroll") {
                    adPositionTemp = ConvivaSdkConstants.AdPosition.PREROLL
                } else if (adPosition == "postroll") {
                    adPositionTemp = ConvivaSdkConstants.AdPosition.POSTROLL
                }
                adMap["c3.ad.position"] = adPositionTemp
            } else {
                adMap["c3.ad.position"] = ConvivaSdkConstants.AdPosition.MIDROLL
            }
            // These copies use containsKey, so a key that is present with a null value copies null
            // into the map.
            if (metaData.containsKey("adDuration")) {
                adMap["Conviva.duration"] = metaData["adDuration"]
            }
            if (metaData.containsKey("adId")) {
                adMap["c3.ad.id"] = metaData["adId"]
            }
            if (metaData.containsKey("adTitle")) {
                adMap["Conviva.assetName"] = metaData["adTitle"]
            }
            if (metaData.containsKey("adBreakDuration")) {
                adMap["adBreakDuration"] = metaData["adBreakDuration"]
            }
            if (metaData.containsKey("adBreakId")) {
                adMap["adBreakId"] = metaData["adBreakId"]
            }
            if (metaData.containsKey("streamUrl")) {
                adMap["Conviva.streamUrl"] = metaData["streamUrl"]
            }
            // Here a missing key and a null value both become "NA".
            adMap["c3.ad.firstAdId"] = metaData["firstAdId"] ?: "NA"
            adMap["c3.ad.firstAdSystem"] = metaData["firstAdSystem"] ?: "NA"
            adMap["c3.ad.creativeId"] = metaData["creativeId"] ?: "NA"
            adMap["c3.ad.firstCreativeId"] = metaData["firstCreativeId"] ?: "NA"
            adMap["c3.ad.isSlate"] = "NA"
        } catch (e: Exception) {
            log(
                Log.ERROR,
                "exception prepareAdInfoMap",
                e.stackTraceToString()
            )
        }
        return adMap
    }

    private fun reportAdBreakEnded() {
        videoAnalytics?.reportAdBreakEnded()
    }

    private fun adStarted(metaData: Map<String, Any?>) {
        adAnalytics?.reportAdStarted(buildAdProperties(metaData))
    }

    private fun reportAdEnded() {
        adAnalytics?.reportAdEnded()
    }

    // Acts only inside an open break. A non-String message is sent as an empty string. Clearing
    // the flag stops a later error or endSession from reporting the same ad again.
    private fun reportAdFailure(metaData: Map<String, Any?>) {
        if (adBreakActive) {
            var errorMessage = ""

            if (metaData["errorMessage"] is String) {
                errorMessage = metaData["errorMessage"] as String
            }

            adAnalytics?.reportAdFailed(errorMessage)
            adBreakActive = false
        }
    }

    // The stitcher shows "Google DAI" when the provider equals the DAI key, and the raw provider
    // otherwise; "c3.ad.system" always gets the raw provider.
    private fun buildAdBaseProperties(): Map<String, Any?> {
        val baseMap: MutableMap<String, Any?> = HashMap<String, Any?>()

        baseMap["c3.ad.adStitcher"] =
            if (videoSource.ssai.provider == SSAI.googleDaiKey())
                "Google DAI"
            else
                videoSource.ssai.provider

        baseMap["c3.ad.technology"] = "ServerSide"
        baseMap["c3.ad.system"] = videoSource.ssai.provider
        baseMap["c3.ad.position"] = ConvivaSdkConstants.AdPosition.MIDROLL
        baseMap["c3.ad.mediaFileApiFramework"] = "NA"
        baseMap["Conviva.framework"] = "ExoPlayer"
        baseMap["Conviva.frameworkVersion"] = "2.18.1"


        return baseMap
    }

    // Fills the Conviva metadata map and the session listener's map from the source's properties.
    private fun buildProperties(
        videoSource: VideoSource,
        metadata: MutableMap<String, Any?>,
        csmMap: MutableMap<String, Any?>
    ) {
        try {
           // This writes into the source's own context params and persists across calls, so the
           // mapped "clientId" always carries the session viewer id.
           videoSource.getContextParams()["advertiserId"] = SessionManager.getInstance().viewerId
            // Every mapped key yields one entry in both maps. Example: contentId "123" gives
            // metadata "c3.cm.id" = "123" and csmMap "contentId" = "123"; a missing tourId gives
            // "c3.cm.seasonNumber" = "NA".
            for (key in propertyKeyMap.keys) {
                if (videoSource.getContextParams().containsKey(key)) {
                    metadata[propertyKeyMap[key]!!] = videoSource.getContextParams()[key]
                    csmMap[key] = videoSource.getContextParams()[key]
                } else {
                    metadata[propertyKeyMap[key]!!] = "NA"
                    csmMap[key] = "NA"
                }
            }

            val castStatus = SessionManager.getInstance().castManager.getStatus()
            // Only a status type of 3 sets isCast true and adds the device name. Otherwise isCast
            // is false and castDevice keeps whatever the mapping loop put there.
            if (castStatus.type == 3) {
                csmMap["isCast"] = true
                metadata["isCast"] = true
                csmMap["castDevice"] = castStatus.device.name
                metadata["castDevice"] = castStatus.device.name
            } else {
                csmMap["isCast"] = false
                metadata["isCast"] = false
            }
            if (videoSource.ssai.isEnabled()) {
                csmMap["ssaiAssetKey"] = videoSource.assetKey
                csmMap["ssaiProvider"] = videoSource.ssai.provider
                metadata["ssaiAssetKey"] = videoSource.assetKey
                metadata["ssaiProvider"] = videoSource.ssai.provider
            } else {
                csmMap["ssaiAssetKey"] = "NA"
                csmMap["ssaiProvider"] = "NA"
                metadata["ssaiAssetKey"] = "NA"
                metadata["ssaiProvider"] = "NA"
            }
            val drmDetails = videoSource.drmDetails
            if (drmDetails != null) {
                csmMap["drmLicenseUrl"] = drmDetails.licenceUrl
                metadata["drmLicenseUrl"] = drmDetails.licenceUrl
            } else {
                csmMap["drmLicenseUrl"] = "NA"
                metadata["drmLicenseUrl"] = "NA"
            }
            // The path URL feeds Conviva's stream URL; the full URL is reported separately as
            // "streamCompleteUrl".
            csmMap["streamUrl"] = videoSource.pathUrlString
            metadata["Conviva.streamUrl"] = videoSource.pathUrlString
            csmMap["streamCompleteUrl"] = videoSource.urlString
            metadata["streamCompleteUrl"] = videoSource.urlString
            if (videoSource.sessionDetails != null) {
                csmMap["cslSessionId"] = videoSource.sessionDetails?.sessionId
                metadata["cslSessionId"] = videoSource.sessionDetails?.sessionId
            } else {
                csmMap["cslSessionId"] = "NA"
                metadata["cslSessionId"] = "NA"
            }
            val viewerId = resolveViewerId(videoSource.getContextParams())
            csmMap["viewerId"] = viewerId
            metadata["Conviva.viewerId"] = viewerId
            // Added only for SSAI through the DAI provider; no "NA" entry is written in other
            // cases.
            if (this.videoSource.ssai.isEnabled()) {
                if (SSAI.googleDaiKey() == this.videoSource.ssai.provider) {
                    csmMap["daiSdkType"] = this.videoSource.ssai.daiType.name
                    metadata["daiSdkType"] = this.videoSource.ssai.daiType.name
                }
            }
            // "HTTP3" selects Cronet; any other protocol value, including null, reports OkHttp3.
            csmMap["networkLibrary"] =
                if ("HTTP3" == this.videoSource.networkProtocol) "Cronet" else "OkHttp3"
            metadata["networkLibrary"] =
                if ("HTTP3" == this.videoSource.networkProtocol) "Cronet" else "OkHttp3"

            val playerName = videoSource.playerType.name + " Android"
            csmMap["playerName"] = playerName
            metadata["Conviva.playerName"] = playerName

            csmMap["isLoggedIn"] = isLoggedIn(videoSource.getContextParams())
            metadata["isloggedIn"] = isLoggedIn(videoSource.getContextParams())

            // A contentType that is not a String throws ClassCastException. The catch below then
            // leaves every later entry unset.
            if (videoSource.getContextParams().containsKey("contentType")) {
                val contentType = videoSource.getContextParams()["contentType"] as String
                metadata["Conviva.isLive"] = "LIVE".equals(contentType, ignoreCase = true)
            }
            // getUserId returns "0" when the id is absent. A non-numeric String id makes toInt
            // throw NumberFormatException, which skips the remaining steps.
            csmMap["userId"] = getUserId(videoSource.getContextParams()).toInt()
            metadata["c3.cm.brand"] = "NA"
            metadata["c3.cm.affiliate"] = "NA"
            metadata["c3.cm.genreList"] = "NA"
            // Copies every other context param into the listener map without overwriting keys
            // already set; the Conviva map gets only the explicitly mapped keys.
            for (keys in videoSource.getContextParams().keys) {
                if (!csmMap.containsKey(keys)) {
                    csmMap[keys] = videoSource.getContextParams()[keys]
                }
            }
        } catch (e: Exception) {
            log(
                Log.ERROR,
                "exception preparePropertiesMap",
                e.stackTraceToString()
            )
        }
    }

    // Example: userId "42" gives "42". userId 0 or "0", a missing id or a null id all give the
    // session viewer id.
    private fun resolveViewerId(stringObjectMap: Map<String, Any?>): String {
        return if (hasUserId(stringObjectMap) && stringObjectMap["userId"] != "0" && stringObjectMap["userId"] != 0) {
            getUserId(stringObjectMap)
        } else SessionManager.getInstance().viewerId
    }

    companion object {
        /**
         * Maps context-param names to the keys sent to Conviva. It is filled once in the
         * companion's init, and since it is a HashMap its iteration order is unspecified.
         */
        private val propertyKeyMap = HashMap<String, String>()
        private fun hasUserId(stringObjectMap: Map<String, Any?>): Boolean {
            return stringObjectMap.containsKey("userId") && stringObjectMap["userId"] != null
        }

        /**
         * Only String and Int ids are read; a value of any other type yields "0".
         */
        private fun getUserId(stringObjectMap: Map<String, Any?>): String {
            var userId = "0"
            if (hasUserId(stringObjectMap)) {
                val userObject = stringObjectMap["userId"]
                if (userObject is String) {
                    userId = userObject
                } else if (userObject is Int) {
                    userId = userObject.toString()
                }
            }
            return userId
        }

        /**
         * True when an id is present, non-null and not the string "0".
         */
        private fun isLoggedIn(stringObjectMap: Map<String, Any?>): Boolean {
            return hasUserId(stringObjectMap) && stringObjectMap["userId"] != "0"
        }

        /**
         * Dispatches on the event name. Names not listed are ignored, and all state changes land
         * on the given instance.
         */
        private fun handleEvent(service: VideoAnalyticsManager, videoEvent: VideoEvent) {
            when (videoEvent.name) {
                "httpLoadError" ->
                    service.sessionListener?.httpLoadError(videoEvent.data)
                "adsLoadError" ->
                    service.sessionListener?.adsLoadError(videoEvent.data)
                "onError" -> {
                    // The ad failure is reported before the general error, so the break flag is
                    // cleared first.
                    if (service.adBreakActive) {
                        service.reportAdFailure(videoEvent.data)
                    }
                    service.error(videoEvent)
                }
                "adStarted" -> {
                    // Re-sends the playing state and the last known bitrate, so the new ad session
                    // starts with current values.
                    service.adStarted(videoEvent.data)
                    if (service.playing) {
                        service.reportAdMetric(
                            "Conviva.playback_state",
                            ConvivaSdkConstants.PlayerState.PLAYING
                        )
                    }
                    service.reportAdMetric("Conviva.playback_bitrate", service.actualBitrate)
                }
                "adEnded" ->
                    service.reportAdEnded()
                "adBreakEnded" -> {
                    service.adBreakActive = false
                    service.reportAdBreakEnded()
                }
                "adBreakStarted" -> {
                    service.adBreakActive = true
                    service.startAdBreak(videoEvent.data)
                }
                "bandwidthReport" -> {
                    val actualBitrateTemp = videoEvent.data.get("actualBitrate")
                    // Only Int values are used; any other type leaves the stored bitrate
                    // unchanged.
                    if (actualBitrateTemp is Int) {
                        service.actualBitrate = actualBitrateTemp as Int
                        service.reportAdMetric("Conviva.playback_bitrate", service.actualBitrate)
                    }
                }
                "onTrackSelected" -> {
                    try {
                        val groupType = videoEvent.data["trackGroupType"]
                        if (groupType == 2) { // 2 is the video track type
                            // All casts run before any field is written. So a missing or mistyped
                            // value throws into the catch and leaves the stored bitrates as they
                            // were.
                            val actualBitrateTemp = videoEvent.data["actualBitrate"] as Int
                            val maxBitrate = videoEvent.data["maxBitrate"] as Int
                            val selectedVideoTrack = videoEvent.data["selectedVideoTrack"] as MutableMap<*, *>
                            val selectedBitrate = selectedVideoTrack["bitrate"] as Int
                            // Forwards only on change. Example: with stored values 0/0/0, a
                            // selection of actual 1500000, max 3000000 and selected 1500000 is
                            // sent once; an identical repeat is not sent.
                            if (service.actualBitrate != actualBitrateTemp || service.maxBitrate != maxBitrate || service.selectedBitrate != selectedBitrate) {
                                service.actualBitrate = actualBitrateTemp
                                service.maxBitrate = maxBitrate
                                service.selectedBitrate = selectedBitrate
                                val metadata: MutableMap<String, Any> = HashMap()
                                metadata["maxBitrate"] = service.maxBitrate
                                metadata["actualBitrate"] = actualBitrateTemp
                                metadata["selectedBitRate"] = service.selectedBitrate
                                service.sessionListener?.onTrackSelected(metadata)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "play" -> {
                    service.playing = true
                    service.reportAdMetric(
                        "Conviva.playback_state",
                        ConvivaSdkConstants.PlayerState.PLAYING
                    )
                }
                "pause" -> {
                    service.playing = false
                    service.reportAdMetric(
                        "Conviva.playback_state",
                        ConvivaSdkConstants.PlayerState.PAUSED
                    )
                }
                "end" -> {
                    service.playing = false
                    service.reportAdMetric(
                        "Conviva.playback_state",
                        ConvivaSdkConstants.PlayerState.STOPPED
                    )
                    // The stopped state is reported before endSession releases the ad analytics
                    // that carry it.
                    service.endSession(service.videoSource)
                }
                "buffering_started" ->
                    service.reportAdMetric(
                        "Conviva.playback_state",
                        ConvivaSdkConstants.PlayerState.BUFFERING
                    )
                "buffering_completed" ->
                    service.reportAdMetric(
                        "Conviva.playback_state",
                        ConvivaSdkConstants.PlayerState.PLAYING
                    )
                "adClicked" ->
                    service.sessionListener?.adInteraction(videoEvent.name, videoEvent.data)
            }
        }

        /**
         * Every message uses one fixed tag, with the caller's tag prefixed to the message text.
         */
        private fun log(level: Int, tag: String, message: String?) {
            val logger = SessionManager.getInstance().logger
            logger.log(level, "VideoSessionManager", "$tag $message")
        }

        /**
         * Runs once when the companion is initialised. Because "adBreakId" also maps to
         * "c3.ad.id", content metadata carries a "c3.ad.id" until buildAdProperties overwrites it
         * with the event's "adId".
         */
        init {
            propertyKeyMap["appName"] = "c3.cm.channel"
            propertyKeyMap["appVersion"] = "c3.app.version"
            propertyKeyMap["advertiserId"] = "clientId"
            propertyKeyMap["authorName"] = "c3.cm.name"
            propertyKeyMap["contentId"] = "c3.cm.id"
            propertyKeyMap["contentLabel"] = "c3.cm.categoryType"
            propertyKeyMap["contentName"] = "Conviva.assetName"
            propertyKeyMap["contentType"] = "c3.cm.contentType"
            propertyKeyMap["videoContentType"] = "c3.cm.genre"
            propertyKeyMap["favourite"] = "favourite"
            propertyKeyMap["tourId"] = "c3.cm.seasonNumber"
            propertyKeyMap["tourName"] = "c3.cm.seriesName"
            propertyKeyMap["matchName"] = "c3.cm.showTitle"
            propertyKeyMap["matchId"] = "c3.cm.episodeNumber"
            propertyKeyMap["videoTag"] = "videoTag"
            propertyKeyMap["utm_campaign"] = "utmCampaign"
            propertyKeyMap["utm_content"] = "utmContent"
            propertyKeyMap["utm_medium"] = "utmMedium"
            propertyKeyMap["utm_source"] = "utmSource"
            propertyKeyMap["utm_term"] = "utmTerm"
            propertyKeyMap["abTestUserId"] = "abtestUserId"
            propertyKeyMap["abvariant"] = "abvariant"
            propertyKeyMap["authorId"] = "authorId"
            propertyKeyMap["isCast"] = "isCast"
            propertyKeyMap["castDevice"] = "castDevice"
            propertyKeyMap["commentaryType"] = "commentaryType"
            propertyKeyMap["hashTag"] = "hashTag"
            propertyKeyMap["tags"] = "tags"
            propertyKeyMap["isAutoPlay"] = "isAutoPlay"
            propertyKeyMap["participated"] = "participated"
            propertyKeyMap["sectionTitle"] = "sectionTitle"
            propertyKeyMap["slotPosition"] = "slotPosition"
            propertyKeyMap["sectionPosition"] = "sectionPosition"
            propertyKeyMap["screenName"] = "screenName"
            propertyKeyMap["source"] = "source"
            propertyKeyMap["sportName"] = "sportName"
            propertyKeyMap["tourFormat"] = "tourFormat"
            propertyKeyMap["fcVideoSessionId"] = "fcVideoSessionId"
            propertyKeyMap["utm_url"] = "c3.cm.utmTrackingUrl"
            propertyKeyMap["adBreakId"] = "c3.ad.id"
            propertyKeyMap["isFreeTrial"] = "isFreeTrial"
            propertyKeyMap["isRTH"] = "isRTH"
        }
    }
}
