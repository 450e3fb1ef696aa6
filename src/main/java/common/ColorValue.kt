package common

/** A color as the layer data carries it (ARGB). */
data class ColorValue(val value: Int)
