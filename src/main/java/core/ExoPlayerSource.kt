package core

import android.content.Context
import android.net.Uri
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoType
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes

/**
 * Builds the media source of a VideoSource: its URL with the request headers, the DRM licence of
 * its DRMDetails, and client-side ads through the DAI manager when its ad config asks for them.
 */
class ExoPlayerSource(
    private val context: Context,
    private val daiManager: GoogleDAIExtensionManager,
    private val companionAds: CompanionAdsManager
) {
    interface Callback {
        fun onSourceReady()
        fun onAdLoadError()
    }

    private var mediaSource: MediaSource? = null

    fun getMediaSource(): MediaSource? = mediaSource

    fun load(videoSource: VideoSource, callback: Callback) {
        val httpFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(videoSource.getRequestHeaders())
        val factory = DefaultMediaSourceFactory(DefaultDataSource.Factory(context, httpFactory))
        val item = MediaItem.Builder().setUri(Uri.parse(videoSource.getUrlString()))
        mimeTypeOf(videoSource)?.let { item.setMimeType(it) }
        videoSource.getDrmDetails()?.let { drm ->
            val drmConfig = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(drm.getLicenceUrl())
            drm.getHeaders()?.let { drmConfig.setLicenseRequestHeaders(it) }
            item.setDrmConfiguration(drmConfig.build())
        }
        val csai = videoSource.getCsai()
        if (csai.isAdEnabled()) {
            try {
                daiManager.startClientSide(factory)
                item.setAdsConfiguration(MediaItem.AdsConfiguration.Builder(Uri.parse(csai.getAdUrl())).build())
            } catch (e: Exception) {
                callback.onAdLoadError()
            }
        }
        mediaSource = factory.createMediaSource(item.build())
        callback.onSourceReady()
    }

    /** Plain files are recognised from their contents; only adaptive streams need a type. */
    private fun mimeTypeOf(videoSource: VideoSource): String? {
        val path = videoSource.getPathUrlString().lowercase()
        return when {
            path.endsWith(".m3u8") -> MimeTypes.APPLICATION_M3U8
            path.endsWith(".mpd") -> MimeTypes.APPLICATION_MPD
            path.endsWith(".ism") || path.endsWith("/manifest") -> MimeTypes.APPLICATION_SS
            else -> null
        }
    }
}
