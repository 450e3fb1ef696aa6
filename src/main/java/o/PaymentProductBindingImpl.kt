/*
 * Binds a payment product row, a LinearLayout root with an included view_payment_product layout,
 * to a label, action, price and item. Each setter sets its own dirty bit under the lock and
 * requests a rebind. executeBindings then pushes only the changed values into the included
 * binding, picks the root background from the item's availability and runs the child's bindings. A
 * click on the root reads the current fields and hands them to the action. Invalidation, pending
 * checks and the lifecycle owner are all carried over to the included binding, so parent and child
 * stay in step.
 */
package o

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.alneren.payment.databinding.ViewPaymentProductBinding

class PaymentProductBindingImpl : PaymentProductBinding, BindingClickListener.Listener {
    // Dirty bits: 0x1 item, 0x2 included binding, 0x4 label, 0x8 action, 0x10 price, 0x20 everything
    private var mDirtyFlags: Long = -1L
    /**
     * This is taken from index 0 of the mapped bindings, while index 1 holds the included binding
     * given to the superclass.
     */
    private val rootLayout: LinearLayout
    /**
     * It is built once with this binding and id 1; onBindingClick does not look at the id.
     */
    private val mClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        2,
        bindings[1] as ViewPaymentProductBinding
    ) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.tag = null
        // The included binding is treated as a child of this one; changes reported for it arrive
        // as localFieldId 1.
        setContainedBinding(this.viewPaymentProduct)
        setRootTag(root)
        mClickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the everything bit, and it overlaps every mask in executeBindings.
            mDirtyFlags = 32
        }
        // The child is invalidated as well, so a full rebind refreshes both layouts.
        viewPaymentProduct.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (viewPaymentProduct.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            BR.label == variableId -> setLabel(variable as String?)
            BR.action == variableId -> setAction(variable as PaymentProductItem.Action?)
            BR.price == variableId -> setPrice(variable as Int?)
            BR.item == variableId -> setItem(variable as PaymentProductItem?)
            else -> return false
        }
        return true
    }

    fun setLabel(label: String?) {
        // Label, action and price are stored without observer registration, so only calls to these
        // setters mark them dirty.
        this.label = label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.label)
        super.requestRebind()
    }
    fun setAction(action: PaymentProductItem.Action?) {
        this.action = action
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.action)
        super.requestRebind()
    }
    fun setPrice(price: Int?) {
        this.price = price
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.price)
        super.requestRebind()
    }
    fun setItem(item: PaymentProductItem?) {
        // Only item is observed, in slot 0, so its property changes come back through
        // onChangeItem.
        this.updateRegistration(0, item)
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // This is forwarded so the included binding observes with the same owner.
        viewPaymentProduct.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItem(fieldId)
            }
            1 -> {
                return onChangeViewPaymentProduct(fieldId)
            }
        }
        return false
    }
    /**
     * Only a change to all properties of the item counts; a change to a single property returns
     * false and is ignored.
     */
    private fun onChangeItem(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewPaymentProduct(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The fields are read once into locals, so one pass uses one consistent set of values.
        val label = label
        val action = action
        val price = price
        val item = item
        val jItemIsAvailableItem3: Boolean
        var rootLayoutAndroidDrawableDrawableItemIsAvailable3: Drawable? = null

        // 0x21 means the item changed or everything was invalidated.
        if ((dirtyFlags and 0x21L) != 0L) {



            // A null item, or a null isAvailable, counts as unavailable, and the row gets the
            // unselected drawable.
            jItemIsAvailableItem3 = item?.isAvailable?:false


            if ((dirtyFlags and 0x21L) != 0L) {
                if (jItemIsAvailableItem3) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }


            // The drawable is resolved against the root's context, so it follows that context's
            // theme.
            rootLayoutAndroidDrawableDrawableItemIsAvailable3 = AppCompatResources.getDrawable(rootLayout.context, if (jItemIsAvailableItem3) R.drawable.fc_pass_layout_selected else R.drawable.fc_pass_layout_unselected)
        }
        if ((dirtyFlags and 0x21L) != 0L) {

            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableDrawableItemIsAvailable3)

            // The item is forwarded under the same mask as the background, so the child sees the
            // item whose availability chose the drawable.
            this.viewPaymentProduct.setItem(item)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // The listener is attached only on a full invalidation, which first happens from the
            // constructor; it never changes after that.
            this.rootLayout.setOnClickListener(mClickListener)
        }
        // 0x28 is action or everything, 0x30 is price or everything and 0x24 is label or
        // everything, so each value reaches the child only when it or everything is dirty.
        if ((dirtyFlags and 0x28L) != 0L) {
            this.viewPaymentProduct.setAction(action)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            this.viewPaymentProduct.setPrice(price)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            this.viewPaymentProduct.setLabel(label)
        }
        // This runs after the values are pushed, so the child's pending bindings apply in this
        // same pass.
        executeBindingsOn(viewPaymentProduct)
    }

    override fun onBindingClick(sourceViewId: Int, callbackArg_0: View) {
        // The fields are read at click time, not at bind time, so a click uses the latest values
        // set.
        val localLabel = label
        val localAction = action
        val localPrice = price
        val localItem = item
        // No action means the click does nothing. With an action set, a null price is unboxed to
        // its default.
        if (localAction != null) {
            // The label and item are passed as they are, and either may be null.
            localAction.perform(localItem, ViewDataBinding.safeUnbox(localPrice), localLabel)
        }
    }

    companion object {
        /**
         * Size 2 matches the two slots that mapBindings fills in the constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(2)

        init {
            // This places the view_payment_product layout, included under the root at index 0,
            // into binding slot 1.
            sIncludes.setIncludes(0, arrayOf("view_payment_product"), intArrayOf(1), intArrayOf(R.layout.view_payment_product))
        }

        private val sViewsWithIds: SparseIntArray? = null
    }
}
