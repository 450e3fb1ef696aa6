/*
 * Turns a click on a view into a callback that carries a position fixed when the listener was
 * built. It also holds a shared view-holder factory and a string check. The factory reads viewType
 * as a layout resource id and picks the holder class from it. Some layouts get a
 * ResultsViewHolder, some get a ClipDataViewHolder, any other nonzero id gets a plain
 * BaseAdapter.ViewHolder, and zero throws.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garmeza.androidhelpers.adapters.BaseAdapter

/**
 * The position is stored when the listener is created, so each click reports that stored value
 * rather than looking up the view's current place.
 */
class PositionClickListener(private val listener: ItemClickListener, private val position: Int) : View.OnClickListener {

    open class PassesViewHolderFactory : ViewHolderFactory {

        companion object {
            /**
             * Delegates lazily to Holder's instance, so one shared factory is created on first
             * access. It is always the base class even though the class is open.
             */
            val instance: PassesViewHolderFactory by lazy { Holder.instance }
        }

        object Holder {
            val instance: PassesViewHolderFactory = PassesViewHolderFactory()
        }

        override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Branches are checked in order and the first match wins; a layout id not listed in
            // any group falls through to createLayoutHolder.
            return when {
                viewType == R.layout.view_product_features
                    || viewType == R.layout.view_link_section
                    || viewType == R.layout.view_header_section
                    || viewType == R.layout.view_footer_section
                    || viewType == R.layout.view_single_payment_pass
                    || viewType == R.layout.view_multi_payment_product
                    || viewType == R.layout.view_payment_product
                    || viewType == R.layout.row_fc_pass
                    || viewType == R.layout.row_fc_passes_header -> inflateResultsHolder(parent, viewType)
                viewType == R.layout.view_pass_benefits_parent
                    || viewType == R.layout.view_pass_benefits_child
                    || viewType == R.layout.view_pass_benefits_header
                    || viewType == R.layout.view_section_separator -> inflateClipDataHolder(parent, viewType)
                // The loading and footer rows go to the same results holder as the first group.
                viewType == R.layout.row_recycler_loading || viewType == R.layout.row_fc_passes_footer -> inflateResultsHolder(parent, viewType)
                else -> createLayoutHolder(parent, viewType)
            }
        }

        private fun inflateResultsHolder(
            group: ViewGroup,
            viewType: Int
        ): ResultsViewHolder {
            // attachToParent is false, so the parent does not receive the view at inflation.
            val viewDataBinding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(group.context), viewType, group, false)
            return ResultsViewHolder(viewDataBinding)
        }

        private fun inflateClipDataHolder(
            group: ViewGroup,
            viewType: Int
        ): ClipDataViewHolder {
            val viewDataBinding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(group.context), viewType, group, false)
            return ClipDataViewHolder(viewDataBinding)
        }

        private fun createLayoutHolder(
            group: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            // A viewType of 0 means no layout id was supplied, so this throws instead of trying to
            // inflate it.
            if (viewType == 0) {
                throw RuntimeException("No layout id provided for given holder.Check getItemLayoutType")
            } else {
                return BaseAdapter.ViewHolder(group.context, viewType, group)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onClick(view: View) = listener.onItemClick(position)

    object StringHelper {
        /**
         * Indicates whether the specified value is the empty string.
         *
         * @return True if the specified value is empty, false otherwise (also for null).
         */
        @JvmStatic
        fun isEmpty(value: String?): Boolean = value == "" || value.toString().length == 0
    }
}
