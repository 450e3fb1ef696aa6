/*
 * Binding type of view_pass_benefits_child; beyond forwarding its constructor arguments to
 * StaticLayoutBinding, it has no state or logic.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout view_pass_benefits_child (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewPassBenefitsChildBinding extends StaticLayoutBinding {

    public ViewPassBenefitsChildBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
