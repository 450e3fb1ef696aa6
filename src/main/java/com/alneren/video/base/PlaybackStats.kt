/*
 * Gathers playback figures for later error and track reporting. It fills actualBitrate only while
 * registered as a bandwidth meter listener, and failedUrls only while registered as a player
 * analytics listener.
 */
package com.alneren.video.base

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.upstream.BandwidthMeter
import java.io.IOException

/** Collects the bandwidth estimate and the URLs whose loads failed, for error and track events. */
class PlaybackStats : AnalyticsListener, BandwidthMeter.EventListener {
    var actualBitrate: Long = 0
        private set
    val failedUrls: ArrayList<String> = ArrayList()

    override fun onBandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) {
        // Keeps only the latest estimate, in bits per second; it reads 0 until the first sample.
        actualBitrate = bitrateEstimate
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val url = loadEventInfo.uri.toString()
        // Each URL is kept once however often it fails, and canceled loads are included.
        if (!failedUrls.contains(url)) failedUrls.add(url)
    }
}
