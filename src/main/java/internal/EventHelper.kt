/*
 * One static current points at the helper that registered last, so the static notify calls reach
 * only that helper's listener, and they do nothing when there is no current or no listener.
 * release clears current only while it still points at this helper, so releasing an older helper
 * does not cut off a newer one.
 */
package internal

import android.content.Context

/**
 * Passes ad playback changes to the registered view: a view registers while resumed, and the ad
 * side calls notifyAdPlaybackChanged / notifyAdBreakStart.
 */
class EventHelper(private val context: Context) {
    interface Listener {
        fun onAdPlaybackChanged(playWhenReady: Boolean)
        fun onAdBreakStart()
    }

    private var listener: Listener? = null

    fun register(listener: Listener) {
        this.listener = listener
        current = this
    }

    fun unregister() {
        listener = null
    }

    fun release() {
        listener = null
        if (current === this) current = null
    }

    companion object {
        private var current: EventHelper? = null

        @JvmStatic
        fun notifyAdPlaybackChanged(playWhenReady: Boolean) {
            current?.listener?.onAdPlaybackChanged(playWhenReady)
        }

        @JvmStatic
        fun notifyAdBreakStart() {
            current?.listener?.onAdBreakStart()
        }
    }
}
