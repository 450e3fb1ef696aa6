/*
 * parseColor turns "#RRGGBB" into an opaque ARGB int, and each call wraps it in a new ColorData,
 * equal by value.
 */
package com.fentavio.storyly.config.styling

import android.graphics.Color

/** The presenter's fixed colors. */
enum class StylingColor(private val hex: String) {
    COLOR_FFB8B9("#FFB8B9"),
    COLOR_51C41A("#51C41A");

    fun toColorData(): ColorData = ColorData(Color.parseColor(hex))
}

/** A color as layer data gives it. */
data class ColorData(val colorInt: Int)
