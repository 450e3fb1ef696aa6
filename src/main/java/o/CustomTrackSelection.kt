package o

import com.alneren.video.base.ExoPlayerConfig
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection

/** The adaptive track selection o.TrackSelectionHelper gives its DefaultTrackSelector. */
object CustomTrackSelection {
    /** Told of the player's track selections. */
    interface TrackListener

    /** ExoPlayer's adaptive selection, made for one player config and listener. */
    class Factory(val config: ExoPlayerConfig, val listener: TrackListener) : AdaptiveTrackSelection.Factory()
}
