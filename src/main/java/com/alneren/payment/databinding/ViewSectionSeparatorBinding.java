/*
 * Binding type of view_section_separator; like its sibling static bindings, it forwards to
 * StaticLayoutBinding and binds nothing.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout view_section_separator (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ViewSectionSeparatorBinding extends StaticLayoutBinding {

    public ViewSectionSeparatorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
