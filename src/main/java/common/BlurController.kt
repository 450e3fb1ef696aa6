/*
 * An interface only; implementations decide how the radius, overlay colour and auto update take
 * effect.
 */
package common

/** Settings of a blur view's rendering of the view it is attached to. */
interface BlurController {
    var blurRadius: Float

    fun setOverlayColor(color: Int)

    fun setAutoUpdate(autoUpdate: Boolean)
}
