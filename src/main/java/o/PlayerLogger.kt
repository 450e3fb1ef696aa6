package o

/** The video player's logger, handed to o.TrackSelectionHelper. */
interface PlayerLogger
