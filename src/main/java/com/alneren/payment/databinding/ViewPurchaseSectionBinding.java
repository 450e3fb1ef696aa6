package com.alneren.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout view_purchase_section (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewPurchaseSectionBinding extends ViewDataBinding {

    public ViewPurchaseSectionBinding(Object bindingComponent, View root) {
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
