/*
 * An adapter that always has exactly one row, binding its single view model into a data-binding
 * layout.
 */
package common

import androidx.databinding.DataBindingUtil
import com.app.dream11.BR
import com.garmeza.androidhelpers.adapters.BaseAdapter

/** One row of the given layout, bound to one view model (binding variable `obj`, id 62, as the chat list's row bindings take it). */
open class BindingAdapter<VM>(private val layoutId: Int, val vm: VM) : BaseAdapter() {
    override fun getCount(): Int = 1

    override fun getItemLayoutType(position: Int): Int = layoutId

    override fun onBindVH(vh: ViewHolder, position: Int) {
        // getBinding returns null for a view that was not inflated through data binding, and then
        // nothing is bound.
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(vh.itemView)?.let {
            it.setVariable(BR.obj, vm)
            // Applies the binding at once, so the row shows the view model before it is drawn.
            it.executePendingBindings()
        }
    }
}
