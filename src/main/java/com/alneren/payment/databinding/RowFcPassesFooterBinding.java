/*
 * Binding type of row_fc_passes_footer; construction just forwards to StaticLayoutBinding, so
 * setVariable rejects every id and nothing is rendered.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout row_fc_passes_footer (match-pass screens): no view or variable of it is read by the app's code yet. */
public class RowFcPassesFooterBinding extends StaticLayoutBinding {

    public RowFcPassesFooterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
