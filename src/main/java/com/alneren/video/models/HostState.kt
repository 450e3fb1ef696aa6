/*
 * Names the host's lifecycle steps; ordinals follow declaration order, with CREATED at 0.
 */
package com.alneren.video.models

/** Lifecycle of the view hosting a player, in the order it normally goes through. */
enum class HostState {
    CREATED, ATTACHED, RESUMED, PAUSED, DEATTACHED, DESTROYED
}
