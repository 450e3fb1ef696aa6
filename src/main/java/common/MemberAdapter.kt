/*
 * List adapters built from item binders, where each binder factory maps a position and item to an
 * ItemBinder that names a layout and a binding variable. MemberAdapter asks its factories in order
 * and uses the first non-zero layout both as the view type and for data binding. ItemAdapter
 * always shows one fixed row.
 */
package common

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

/**
 * How an item is shown: the binding variable it is set as and the row layout (set by an item
 * binder for each item).
 */
class ItemBinder {
    /**
     * Zero means the binder claimed no layout, which MemberAdapter treats as not handling the
     * item.
     */
    var variableId: Int = 0
        private set
    var layoutId: Int = 0
        private set

    fun bind(variableId: Int, layoutId: Int) {
        this.variableId = variableId
        this.layoutId = layoutId
    }
}

/** Builds the item binders of the lists: (binder, position, item) picks the variable and layout. */
object ItemBinderFactory {
    /**
     * Each call creates a fresh ItemBinder and lets onBind fill it, so binders are never shared
     * between positions.
     */
    @JvmStatic
    fun create(onBind: (ItemBinder, Int, Any?) -> Unit): (Int, Any?) -> ItemBinder = { position, item ->
        ItemBinder().also { onBind(it, position, item) }
    }
}

/** A section of items (a group's members), each shown with the layout and variable its binder picks. */
class MemberAdapter : BaseAdapter() {
    private val items = ArrayList<Any?>()
    private val binders = ArrayList<(Int, Any?) -> ItemBinder>()

    fun setItems(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addBinder(binder: (Int, Any?) -> ItemBinder) {
        binders.add(binder)
    }

    /**
     * Factories are called again on every lookup until one sets a layout; e.g. with two factories,
     * the second runs only when the first leaves layoutId 0.
     */
    private fun binderOf(position: Int): ItemBinder? =
        binders.asSequence().map { it(position, items[position]) }.firstOrNull { it.layoutId != 0 }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the layout id, or 0 when no factory claims the item.
     */
    override fun getItemViewType(position: Int): Int = binderOf(position)?.layoutId ?: 0

    override fun onBindView(view: View, position: Int) {
        // An item without a binder leaves the view unbound.
        val binder = binderOf(position) ?: return
        // Reuses the view's existing binding or tries to create one; a view that cannot be bound
        // is skipped.
        val binding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)
            ?: try { DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view) } catch (e: RuntimeException) { null }
        binding?.apply {
            setVariable(binder.variableId, items[position])
            executePendingBindings()
        }
    }
}

/** A section of one row: the layout, showing [item] (its text when the row is a text view). */
class ItemAdapter(private val layoutId: Int, private val item: Any?) : BaseAdapter() {
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = layoutId

    override fun onBindView(view: View, position: Int) {
        (view as? TextView)?.text = item?.toString()
    }
}

/** The flow state's extras as the parameters of a JS route. */
fun HashMap<String, java.io.Serializable>.convert(): Map<String, Any?> = HashMap<String, Any?>(this)
