/*
 * A namespace only; Provider adds nothing to TrackListener.
 */
package internal

import o.CustomTrackSelection

object PlayerAccess {
    /** The view holder handed to the track selection as its listener. */
    interface Provider : CustomTrackSelection.TrackListener
}
