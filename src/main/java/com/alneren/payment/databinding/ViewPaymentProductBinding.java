/*
 * Renders a pass product's label, price and availability into its layout. Values arrive through
 * the typed setters or through setVariable, which maps the BR ids to them. Every setter except
 * setAction calls executeBindings itself, so the views change at once and hasPendingBindings has
 * nothing to report. Setters must run on the UI thread because rendering writes to views directly.
 */
package com.alneren.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneren.payment.R;

import o.BR;
import o.PaymentProductItem;

/**
 * Binding of layout view_payment_product (match-pass screens): the title shows the label, the price
 * view the price, and the root is enabled while the item is available; the action is kept for the
 * row that includes it.
 */
public class ViewPaymentProductBinding extends ViewDataBinding {
    public final TextView passTitle;
    public final TextView passPrice;
    private PaymentProductItem item;
    private PaymentProductItem.Action action;
    private Integer price;
    private String label;

    public ViewPaymentProductBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.passTitle = root.findViewById(R.id.pass_title);
        this.passPrice = root.findViewById(R.id.pass_price);
        root.setTag(null);
    }

    public void setItem(PaymentProductItem item) {
        this.item = item;
        // Because the setter renders at once rather than on a later frame, each call refreshes the
        // title, the price and the enabled state from the current fields.
        executeBindings();
    }

    public void setAction(PaymentProductItem.Action action) {
        // There is no re-render here, because executeBindings does not show the action.
        this.action = action;
    }

    public void setPrice(Integer price) {
        this.price = price;
        executeBindings();
    }

    public void setLabel(String label) {
        this.label = label;
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // A value of the wrong type for a known id throws ClassCastException; an unknown id
        // changes nothing and returns false.
        if (variableId == BR.item) {
            setItem((PaymentProductItem) value);
        } else if (variableId == BR.action) {
            setAction((PaymentProductItem.Action) value);
        } else if (variableId == BR.price) {
            setPrice((Integer) value);
        } else if (variableId == BR.label) {
            setLabel((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // findViewById gives null if the layout lacks the id, so each view is written only when it
        // was found.
        if (passTitle != null) {
            passTitle.setText(label);
        }
        if (passPrice != null) {
            // A null price clears the text; 199 shows as "199", with no currency or formatting.
            passPrice.setText(price != null ? String.valueOf(price) : null);
        }
        // Without an item the root stays disabled, for example before setItem is first called.
        getRoot().setEnabled(item != null && item.isAvailable());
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
