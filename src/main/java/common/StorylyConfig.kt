/*
 * Holds the layer styling, whose only setting is a typeface. A config built without arguments uses
 * the platform default typeface.
 */
package common

import android.graphics.Typeface

/** The presenter's settings the layers read. */
class StorylyConfig(private val layerStyling: LayerStyling = LayerStyling()) {
    fun layerStyling(): LayerStyling = layerStyling

    /** The layers' font. */
    class LayerStyling(private val typeface: Typeface = Typeface.DEFAULT) {
        fun typeface(): Typeface = typeface
    }
}
