/*
 * Both getters read through a weak view reference and fall back to 0 or an empty list when the
 * view or its listener is gone. Failed URLs are copied, so callers hold a snapshot.
 */
package internal

import com.alneren.video.base.PlayerView
import o.PlayerLogger
import java.lang.ref.WeakReference

/** Reads the view's playback stats for error and track events: failed URLs and the measured bitrate. */
class FailureTracker(private val viewRef: WeakReference<out PlayerView>, private val logger: PlayerLogger) {
    fun getActualBitrate(): Long = viewRef.get()?.eventListener?.actualBitrate ?: 0L

    fun getFailedUrls(): List<String> = ArrayList(viewRef.get()?.eventListener?.failedUrls ?: emptyList())

    fun release() {
        viewRef.clear()
    }
}
