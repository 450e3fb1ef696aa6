/*
 * Base for the generated data binding of a payment product row. It holds the included product view
 * and four bindable variables, which the implementing binding reads when it rebinds.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alneren.payment.databinding.ViewPaymentProductBinding;

/**
 * Base binding of a payment product row: a root layout that includes view_payment_product, and the
 * row's bound label, action, price and item (PaymentProductBindingImpl sets and binds them).
 */
public abstract class PaymentProductBinding extends ViewDataBinding {
    public final ViewPaymentProductBinding viewPaymentProduct;
    @Bindable
    protected String label;
    @Bindable
    protected PaymentProductItem.Action action;
    @Bindable
    protected Integer price;
    @Bindable
    protected PaymentProductItem item;

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking from
     * it. The included binding is fixed here, and the final field never changes.
     */
    protected PaymentProductBinding(Object bindingComponent, View root, int localFieldCount,
            ViewPaymentProductBinding viewPaymentProduct) {
        super(bindingComponent, root, localFieldCount);
        this.viewPaymentProduct = viewPaymentProduct;
    }
}
