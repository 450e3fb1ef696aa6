/*
 * Registers the same NativeShimmerView class with React Native under the separate name
 * NewNativeShimmerView. The animating, direction and tilt props are set on the shimmer builder and
 * pushed with applyShimmer, exactly as in NativeShimmerViewManager. The two colour props and
 * cornerRadius are accepted but leave the view unchanged, so the view keeps whatever colour and
 * corner settings it already has.
 */
package com.garmeza.react.bridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

class NewNativeShimmerViewManager(
    val context: ReactApplicationContext
) : ViewGroupManager<NativeShimmerView>() {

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
        // As in the other manager, React supplies defaultFloat when tilt is missing, so the Kotlin
        // default is not used.
        view.getShimmerBuilder().setTilt(tilt)
        view.applyShimmer()
    }

    override fun createViewInstance(context: ThemedReactContext): NativeShimmerView {
        return NativeShimmerView(context)
    }

    override fun getName(): String {
        // This distinct name lets both managers be registered side by side, because React Native
        // looks up view managers by this string.
        return "NewNativeShimmerView"
    }

    /**
     * Accepting these props keeps the same JS interface as NativeShimmerView, but the value is
     * dropped and applyShimmer is not called.
     */
    @ReactProp(name = "shimmerForegroundColor")
    fun setForegroundColor(view: NativeShimmerView, color: String) {
        // Not applied by this view manager.
    }

    @ReactProp(name = "shimmerBackgroundColor")
    fun setBackgroundColor(view: NativeShimmerView, color: String) {
        // Not applied by this view manager.
    }

    @ReactProp(name = "cornerRadius")
    fun setCornerRadius(view: NativeShimmerView, cornerRadius: Int) {
        // Not applied by this view manager.
    }
}
