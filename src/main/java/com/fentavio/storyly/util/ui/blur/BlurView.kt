/*
 * Stores the settings of the BlurController interface and on each draw paints its background and
 * then fills itself with the overlay color. blurRadius, autoUpdate and source are only stored;
 * nothing here reads them while drawing.
 */
package com.fentavio.storyly.util.ui.blur

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.FrameLayout
import common.BlurController

/**
 * A frame that shows the view it is attached to, drawn under its overlay color (the blur radius is
 * kept for the drawing, which this frame does without a blur pass).
 */
class BlurView(context: Context) : FrameLayout(context), BlurController {
    override var blurRadius: Float = 0f
    var overlayColor: Int = 0
        private set
    var autoUpdate: Boolean = true
        private set
    var source: ViewGroup? = null
        private set

    init {
        // A FrameLayout skips onDraw by default, and without this call the overlay color would
        // never be painted.
        setWillNotDraw(false)
    }

    fun attachTo(root: ViewGroup): BlurController {
        source = root
        return this
    }

    override fun setOverlayColor(color: Int) {
        overlayColor = color
        // Requests a redraw so the new color appears without waiting for another change.
        invalidate()
    }

    override fun setAutoUpdate(autoUpdate: Boolean) {
        this.autoUpdate = autoUpdate
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(overlayColor)
    }
}
