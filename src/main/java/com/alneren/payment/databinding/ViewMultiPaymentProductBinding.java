/*
 * Binding type of view_multi_payment_product; unlike view_payment_product's binding it takes no
 * variables and relies on StaticLayoutBinding's empty overrides.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout view_multi_payment_product (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewMultiPaymentProductBinding extends StaticLayoutBinding {

    public ViewMultiPaymentProductBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
