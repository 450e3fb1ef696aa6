/*
 * Each getter returns one fixed drawable resource id whatever the ScreenType, which has only
 * DEFAULT. The result is a resource id, not a Drawable.
 */
package com.app.dream11.leaguelisting.brightcovepip

import com.app.dream11Pro.R

/**
 * The player controls' icons for each state: the mute icon while muted, the pause icon while
 * playing and the play icon while paused (as the in-app video view shows them).
 */
object IconsUtilsForPlayer {
    /** The screen the controls are on. */
    enum class ScreenType {
        DEFAULT
    }

    fun getMutedIcon(type: ScreenType): Int = R.drawable.apx_mute_button

    fun getUnmutedIcon(type: ScreenType): Int = R.drawable.apx_unmute_button

    fun getPlayingIcon(type: ScreenType): Int = R.drawable.apx_pause_button

    fun getPausedIcon(type: ScreenType): Int = R.drawable.apx_play_button
}
