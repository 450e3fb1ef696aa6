/*
 * A binding type for row_fc_pass whose behavior all comes from StaticLayoutBinding: no variables,
 * no views read, nothing pending.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout row_fc_pass (match-pass screens): no view or variable of it is read by the app's code yet. */
public class RowFcPassBinding extends StaticLayoutBinding {

    public RowFcPassBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
