/*
 * Shows a list through a BaseAdapter whose rows are data-binding layouts. setItems stores the list
 * and, when it is an ObservableList, subscribes listCallback so edits refresh the matching rows.
 * setItemBinding stores the ItemBinding, which picks each position's layout in getItemLayoutType
 * and binds the item into the row in onBindVH. Both setters refresh everything, so they may be
 * called in either order.
 */
package common

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.garmeza.androidhelpers.adapters.BaseAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The rows of an observable list (chats, messages), each inflated and bound as its item binding
 * says; the list's changes refresh the rows.
 */
open class ChatItemsAdapter : BaseAdapter() {
    private var items: List<Any?> = emptyList()
    private var itemBinding: ItemBinding<Any?>? = null

    /**
     * Passes each list change on as the matching ranged notification; moves fall back to a full
     * refresh.
     */
    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
        override fun onChanged(sender: ObservableList<Any?>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)
        override fun onItemRangeMoved(sender: ObservableList<Any?>, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }

    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<Any?>) {
        (this.items as? ObservableList<Any?>)?.removeOnListChangedCallback(listCallback)
        this.items = items
        (items as? ObservableList<Any?>)?.addOnListChangedCallback(listCallback)
        notifyDataSetChanged()
    }

    fun getItems(): List<Any?> = items

    fun getItem(position: Int): Any? = items[position]

    @Suppress("UNCHECKED_CAST")
    fun setItemBinding(itemBinding: ItemBinding<*>) {
        this.itemBinding = itemBinding as ItemBinding<Any?>
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItemLayoutType(position: Int): Int {
        // onItemBind lets the ItemBinding pick the layout for this item before layoutRes is read;
        // 0 means no binding is set yet.
        val binding = itemBinding ?: return 0
        binding.onItemBind(position, items[position])
        return binding.layoutRes()
    }

    override fun onBindVH(vh: ViewHolder, position: Int) {
        val itemBinding = itemBinding ?: return
        // Rows whose view was not inflated through data binding are left unbound.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(vh.itemView) ?: return
        itemBinding.onItemBind(position, items[position])
        itemBinding.bind(binding, items[position])
        // Applies the bound values now rather than on the next frame, so the row shows the new
        // item at once.
        binding.executePendingBindings()
    }
}
