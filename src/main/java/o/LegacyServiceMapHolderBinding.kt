/*
 * Binds one observable model to a RelativeLayout by passing the model's state integer to
 * Strategy.applyState. Setters and observer callbacks only set dirty bits under the object lock
 * and request a rebind. executeBindings later takes and clears those bits in one step and applies
 * the state. The model is observed under local field id 0, so its property changes come back
 * through onFieldChange.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class LegacyServiceMapHolderBinding : ModelBinding {
    // Dirty bits: 0x1 model, 0x2 model's viewModel field, 0x4 everything
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        1,
        bindings[0] as RelativeLayout
    ) {
        this.rootLayout.tag = null
        setRootTag(root)
        // This forces the first executeBindings to apply the state even before any model is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops the finer bits, since the everything bit already
            // covers them.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when {
            // Any other id returns false, telling the caller that this binding did not take the
            // variable.
            BR.model == variableId -> setModel(variable as Model?)
            else -> variableSet = false
        }
        return variableSet
    }

    fun setModel(model: Model?) {
        // Registering under slot 0 is what makes onFieldChange receive this model's changes with
        // localFieldId 0.
        this.updateRegistration(0, model)
        this.mModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.model)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeModel(fieldId)
        }
        return false
    }
    /**
     * Only a change to all properties or to viewModel marks the binding dirty; any other fieldId
     * returns false and triggers no rebind.
     */
    private fun onChangeModel(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            BR.viewModel -> {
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
            // Copying and clearing in one locked step means a change made while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var modelState = 0
        val model = mModel

        // 0x7 covers every dirty bit, so any change re-reads the state; for example, setModel sets
        // 0x1, 0x1 and 0x7 is nonzero, and the state is read.
        if ((dirtyFlags and 0x7L) != 0L) {



                // With a null model, modelState stays 0, and 0 is what gets applied.
                if (model != null) {
                    // read model.state
                    modelState = model.state
                }
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            Strategy.applyState(rootLayout, modelState)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
