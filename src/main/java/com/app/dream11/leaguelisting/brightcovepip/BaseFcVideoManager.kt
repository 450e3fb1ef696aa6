package com.app.dream11.leaguelisting.brightcovepip

/** Base of the picture-in-picture video managers: the kinds of action the PiP window offers. */
abstract class BaseFcVideoManager {

    /** LIVE: at the live edge (play/pause); GO_LIVE: behind it (jump to live); REFRESH: after an error. */
    enum class RemoteActionType {
        LIVE,
        GO_LIVE,
        REFRESH
    }
}
