/*
 * Subclasses the material bottom-sheet behaviour and answers false to every touch and
 * nested-scroll hook, so fingers never move the sheet while state changes made in code still go
 * through the parent class. from() fetches the instance that a layout attached to a view.
 */
package com.app.dream11.social.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A bottom sheet's behaviour that ignores drags: the sheet moves only when the code moves it. */
class NoDraggBehaviourBottomSheet<V : View> : BottomSheetBehavior<V> {
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean = false

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean = false

    /**
     * Declining nested scrolling means a scrolling list inside the sheet scrolls on its own and
     * never pulls the sheet with it.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = false

    companion object {
        /** The no-drag behaviour set on the view's layout params. */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): NoDraggBehaviourBottomSheet<V> {
            // Both casts fail with IllegalArgumentException: a parent that is not a
            // CoordinatorLayout, or a behaviour that is null or another type, including the plain
            // BottomSheetBehavior.
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? NoDraggBehaviourBottomSheet<V>
                ?: throw IllegalArgumentException("The view is not associated with NoDraggBehaviourBottomSheet")
        }
    }
}
