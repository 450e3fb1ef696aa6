/*
 * Binding type of view_product_features; StaticLayoutBinding's overrides make it accept no
 * variables and report no pending bindings.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout view_product_features (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewProductFeaturesBinding extends StaticLayoutBinding {

    public ViewProductFeaturesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
