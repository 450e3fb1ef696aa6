/*
 * Supplies the data-binding behavior shared by the variable-free layout bindings. Subclasses only
 * pass a component and root view here, and every binding hook either does nothing or answers
 * false.
 */
package com.alneren.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A binding of a match-pass layout that has no variables: nothing to bind, nothing pending. */
public abstract class StaticLayoutBinding extends ViewDataBinding {

    protected StaticLayoutBinding(Object bindingComponent, View root) {
        // The 0 declares no observable fields, so there is nothing for onFieldChange to react to.
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
