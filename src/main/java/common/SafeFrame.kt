package common

/** The part of the story view that layers are laid out in, in pixels. */
data class SafeFrame(val x: Float, val y: Float, val width: Float, val height: Float)
