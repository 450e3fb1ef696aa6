/*
 * Click listener that passes the held listing view to PaymentListingView.handleClick on every
 * click, ignoring the clicked view itself.
 */
package app;

import android.view.View;

import com.alneren.payment.PaymentListingView;

public final class PaymentListingClickListener implements View.OnClickListener {
    public final PaymentListingView listing;

    public PaymentListingClickListener(PaymentListingView paymentListingView) {
        this.listing = paymentListingView;
    }

    @Override
    public final void onClick(View view) {
        PaymentListingView.handleClick(this.listing);
    }
}
