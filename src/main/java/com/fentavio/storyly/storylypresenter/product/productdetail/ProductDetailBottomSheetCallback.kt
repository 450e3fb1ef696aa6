/*
 * Once the bottom sheet's behavior reports hidden, detaches the owning ProductDetailView from its
 * parent and notifies it by state.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ProductDetailBottomSheetCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>,
    private val owner: ProductDetailView
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Checks behavior.state rather than the newState argument.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            ((owner.parent) as? ViewGroup)?.removeView(owner)
            // WithSuccess routes to onDismissed, and any other state, such as Default, routes to
            // onHidden.
            if (owner.state == ViewState.WithSuccess) {
                owner.onDismissed()
            } else {
                owner.onHidden()
            }
        }
    }

    /**
     * Slide progress is ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
