/*
 * A manager built with the no-argument constructor has no player. Its setVolume does nothing and
 * getDuration returns 0. The secondary constructor stores an FCVideoPlayer, and those calls then
 * reach it.
 */
package com.app.dream11.leaguelisting.brightcovepip

import com.alneren.video.FCVideoPlayer

/** Base of the picture-in-picture video managers: the kinds of action the PiP window offers. */
abstract class BaseFcVideoManager() {

    /** The player of the managers that drive an FCVideoPlayer; null for the others. */
    private var fcPlayer: FCVideoPlayer? = null

    constructor(player: FCVideoPlayer) : this() {
        fcPlayer = player
    }

    /** LIVE: at the live edge (play/pause); GO_LIVE: behind it (jump to live); REFRESH: after an error. */
    enum class RemoteActionType {
        LIVE,
        GO_LIVE,
        REFRESH
    }

    enum class VolumeEnum {
        MUTE,
        UN_MUTE
    }

    /** Muted is volume 0, unmuted full volume. */
    fun setVolume(volume: VolumeEnum) {
        // For example, MUTE sets volume 0f and UN_MUTE sets 1f; without a player the call is
        // skipped.
        fcPlayer?.setVolume(if (volume == VolumeEnum.MUTE) 0f else 1f)
    }

    /** The media's duration in ms, 0 while unknown. */
    fun getDuration(): Long = fcPlayer?.getDuration() ?: 0

    /** A non-zero flag shows the view. */
    fun shouldShowView(isViewVisible: Int): Boolean = isViewVisible != 0
}
