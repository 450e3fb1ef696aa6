/*
 * Gives layout activity_payment_webview a binding type; the constructor only hands component and
 * root to StaticLayoutBinding, which binds nothing.
 */
package com.alneren.payment.databinding;

import android.view.View;

/** Binding of layout activity_payment_webview (match-pass screens): no view or variable of it is read by the app's code yet. */
public class ActivityPaymentWebviewBinding extends StaticLayoutBinding {

    public ActivityPaymentWebviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
