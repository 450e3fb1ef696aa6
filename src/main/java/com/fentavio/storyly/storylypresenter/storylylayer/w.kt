/*
 * Gives a layer a replaceable tap action, empty by default; @JvmStatic lets Java code call
 * w.valueOf directly.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context

/**
 * A story layer that acts on a tap anywhere on it: LayerClickListener passes each click to
 * [valueOf], which runs the layer's [onLayerClick].
 */
abstract class w(context: Context) : LayerBase(context) {

    var onLayerClick: () -> Unit = {}

    companion object {
        @JvmStatic
        fun valueOf(layer: w) = layer.onLayerClick()
    }
}
