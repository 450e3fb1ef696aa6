/*
 * Holds a single constant, so values() returns exactly one element, ALNEREN.
 */
package com.alneren.video.models

/** The player implementation that plays a source. */
enum class PlayerType {
    ALNEREN
}
