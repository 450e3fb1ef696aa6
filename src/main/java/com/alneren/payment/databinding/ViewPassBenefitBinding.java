/*
 * Binding type of view_pass_benefit; all binding methods are StaticLayoutBinding's no-ops, so
 * values set through setVariable are dropped.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout view_pass_benefit (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewPassBenefitBinding extends StaticLayoutBinding {

    public ViewPassBenefitBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
