/*
 * Keeps only the latest weak reference: attach replaces any earlier one, clear forgets it, and the
 * view can still be collected while held.
 */
package internal

import com.alneren.video.players.FCBaseExoPlayerView
import java.lang.ref.WeakReference

/** Holds the newest player view, weakly. */
class PlayerViewHolder : PlayerAccess.Provider {
    private var viewRef: WeakReference<FCBaseExoPlayerView>? = null

    fun attach(view: WeakReference<FCBaseExoPlayerView>) {
        viewRef = view
    }

    fun clear() {
        viewRef = null
    }
}
