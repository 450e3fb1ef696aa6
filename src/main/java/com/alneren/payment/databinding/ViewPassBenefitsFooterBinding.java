/*
 * Binding type of view_pass_benefits_footer; the executeBindings and invalidateAll it inherits
 * from StaticLayoutBinding do nothing, so the layout stays as inflated.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout view_pass_benefits_footer (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewPassBenefitsFooterBinding extends StaticLayoutBinding {

    public ViewPassBenefitsFooterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
