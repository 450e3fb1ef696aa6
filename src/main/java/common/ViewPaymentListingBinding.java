/*
 * Data binding written by hand: setVariable stores a known variable and rebinds at once, and
 * executeBindings copies the view model's order text to the button. No observable fields are
 * tracked, so later changes in the view model show only after another set or an invalidateAll.
 */
package common;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.alneren.payment.interfaces.ProductDetails;

/** Binding of layout view_payment_listing: the order button shows the view model's order text. */
public class ViewPaymentListingBinding extends ViewDataBinding {
    public final Button orderButton;
    private ProductDetails selectedProduct;
    private PurchaseSectionViewModel viewModel;

    public ViewPaymentListingBinding(Object bindingComponent, View root) {
        // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0);
        this.orderButton = root.findViewById(R.id.order_button);
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.selectedProduct) {
            selectedProduct = (ProductDetails) value;
        } else if (variableId == BR.viewModel) {
            viewModel = (PurchaseSectionViewModel) value;
        } else {
            // An unknown id returns false without rebinding.
            return false;
        }
        executeBindings();
        return true;
    }

    public ProductDetails getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    protected void executeBindings() {
        // Until a view model is set, the button keeps the layout's text; selectedProduct is only
        // stored, for getSelectedProduct.
        if (viewModel != null && orderButton != null) {
            orderButton.setText(viewModel.getOrderText());
        }
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
