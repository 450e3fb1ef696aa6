/*
 * Binding type of view_purchase_section; its constructor is the only member, and the rest is
 * StaticLayoutBinding's empty binding logic.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout view_purchase_section (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewPurchaseSectionBinding extends StaticLayoutBinding {

    public ViewPurchaseSectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
