/*
 * Hand-written view binding. It inflates the layout, looks up the three child views by id, and
 * keeps them together with the root.
 */
package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.app.dream11.R

/**
 * View binding of st_cart_sheet: the dimmed overlay holding the bottom sheet and the content strip
 * (the cart indicator) at the bottom.
 */
class CartSheetBinding private constructor(
    val rootLayout: FrameLayout,
    val backgroundOverlay: CoordinatorLayout,
    val bottomSheet: FrameLayout,
    val contentView: LinearLayout
) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CartSheetBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CartSheetBinding {
            // Always inflated unattached, so the call returns the layout's root rather than the
            // parent. The root is then added by hand when the caller asks for that.
            val root = inflater.inflate(R.layout.st_cart_sheet, parent, false)
            // A null parent with attachToParent true attaches nothing.
            if (attachToParent) parent?.addView(root)
            // The !! make a missing id fail here with a NullPointerException, and the cast fails
            // unless the root is a FrameLayout.
            return CartSheetBinding(
                root as FrameLayout,
                root.findViewById<CoordinatorLayout>(R.id.st_cart_overlay)!!,
                root.findViewById<FrameLayout>(R.id.st_cart_bottom_sheet)!!,
                root.findViewById<LinearLayout>(R.id.st_cart_content)!!
            )
        }
    }
}
