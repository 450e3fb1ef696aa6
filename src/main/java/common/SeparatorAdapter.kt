/*
 * Binds a static separator row whose height is converted from dp to pixels.
 */
package common

import android.view.View
import android.view.ViewGroup

/** A separator row between sections, [heightDp] high. */
class SeparatorAdapter(layout: Int, private val heightDp: Int) : StaticViewAdapter(layout) {
    override fun onBindView(view: View, position: Int) {
        // 8 dp at density 2.75 gives 22.0, which toInt truncates to 22 px.
        val height = (heightDp * view.resources.displayMetrics.density).toInt()
        // Existing params keep their width; only a view without params gets MATCH_PARENT.
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            .apply { this.height = height }
    }
}
