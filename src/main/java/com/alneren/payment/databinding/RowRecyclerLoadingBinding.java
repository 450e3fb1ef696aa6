/*
 * Binding type of row_recycler_loading; every data-binding call falls through to
 * StaticLayoutBinding's empty or false-returning versions.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout row_recycler_loading (match-pass screens): no view or variable of it is read by the app's code yet. */
public class RowRecyclerLoadingBinding extends StaticLayoutBinding {

    public RowRecyclerLoadingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
