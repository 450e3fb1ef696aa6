/*
 * Exposes a shimmer container to React Native under the name NativeShimmerView and maps each JS
 * prop onto the view's shimmer builder or corner shape. Each setter changes one setting and then
 * calls applyShimmer, so every prop update is applied at once.
 */
package com.garmeza.react.bridge

import android.graphics.Color
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

class NativeShimmerViewManager(val context: ReactApplicationContext) :
    ViewGroupManager<NativeShimmerView>() {

    /**
     * defaultBoolean makes animating true when JS omits the prop.
     */
    @ReactProp(defaultBoolean = true, name = "animating")
    fun setAnimating(view: NativeShimmerView, animating: Boolean) {
        view.getShimmerBuilder().setAutoStart(animating)
        view.applyShimmer()
    }

    @ReactProp(defaultInt = 0, name = "direction")
    fun setDirection(view: NativeShimmerView, direction: Int) {
        view.getShimmerBuilder().setDirection(direction)
        view.applyShimmer()
    }

    @ReactProp(defaultFloat = 0f, name = "tilt")
    fun setTilt(view: NativeShimmerView, tilt: Float = 0f) {
        view.getShimmerBuilder().setTilt(tilt)
        view.applyShimmer()
    }

    @ReactProp(name = "shimmerForegroundColor")
    fun setForegroundColor(view: NativeShimmerView, color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading # or with an unknown colour name.
        view.getShimmerBuilder().setHighlightColor(Color.parseColor(color))
        view.applyShimmer()
    }

    @ReactProp(name = "shimmerBackgroundColor")
    fun setBackgroundColor(view: NativeShimmerView, color: String) {
        view.getShimmerBuilder().setBaseColor(Color.parseColor(color))
        view.applyShimmer()
    }

    @ReactProp(name = "cornerRadius")
    fun setCornerRadius(view: NativeShimmerView, cornerRadius: Int) {
        // The integer radius is converted to float and applied to all four corners, so 8 becomes
        // 8f on each corner.
        view.getCornerShape().setAllCorners(0, cornerRadius.toFloat())
        view.applyShimmer()
    }

    override fun createViewInstance(context: ThemedReactContext): NativeShimmerView {
        return NativeShimmerView(context)
    }

    override fun getName(): String {
        return "NativeShimmerView"
    }
}
