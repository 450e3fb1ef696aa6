/*
 * Binding type of view_single_payment_pass; nothing is rendered through it, since
 * StaticLayoutBinding's executeBindings is empty.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout view_single_payment_pass (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewSinglePaymentPassBinding extends StaticLayoutBinding {

    public ViewSinglePaymentPassBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
