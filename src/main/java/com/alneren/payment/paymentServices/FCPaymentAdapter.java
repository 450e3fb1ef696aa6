/*
 * An androidx ActivityResultContract that opens FCPaymentListingActivity for a match and turns the
 * data that activity returns into a PaymentServiceResult. createIntent copies the match id,
 * analytics parameters and dev-mode flag from the input. It also adds a fixed entity type and a
 * view-type constant for each screen section. parseResult reads the product details and order
 * string from the returned intent using the keys held by PaymentServices.
 */
package com.alneren.payment.paymentServices;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.alneren.payment.FCPaymentListingActivity;
import com.alneren.payment.interfaces.ProductDetails;

import kotlin.jvm.internal.Intrinsics;
import o.PaymentViewTypes;

public final class FCPaymentAdapter extends ActivityResultContract<PaymentServiceInput, PaymentServiceResult> {

    @Override
    public Intent createIntent(Context context, PaymentServiceInput paymentInput) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentInput, "paymentInput");
        Intent intent = new Intent(context, FCPaymentListingActivity.class);
        intent.putExtra("entityId", paymentInput.getMatchId());
        intent.putExtra("analyticsContextParams", paymentInput.getAnalyticsContextParams());
        intent.putExtra("entityType", "MATCH");
        // Each section of the listing screen gets its view-type constant under its own extra key,
        // and these values are the same on every launch whatever the input.
        intent.putExtra("productViewType", PaymentViewTypes.VIEW_TYPES.view_single_payment_pass);
        intent.putExtra("multiProductViewType", PaymentViewTypes.VIEW_TYPES.view_multi_payment_product);
        intent.putExtra("attributesViewType", PaymentViewTypes.VIEW_TYPES.view_product_features);
        intent.putExtra("linkSectionViewType", PaymentViewTypes.VIEW_TYPES.view_link_section);
        intent.putExtra("sectionSeparatorViewType", PaymentViewTypes.VIEW_TYPES.view_section_separator);
        intent.putExtra("footerViewType", PaymentViewTypes.VIEW_TYPES.view_footer_section);
        intent.putExtra("headerViewType", PaymentViewTypes.VIEW_TYPES.view_header_section);
        intent.putExtra("devMode", paymentInput.getDevMode());
        return intent;
    }

    @Override
    public PaymentServiceResult parseResult(int resultCode, Intent intent) {
        ProductDetails productDetails = intent != null
                ? (ProductDetails) intent.getParcelableExtra(PaymentServices.INSTANCE.getFC_PAYMENT_PRODUCT_DETAILS_KEY())
                : null;
        String orderDetails = intent != null
                ? intent.getStringExtra(PaymentServices.INSTANCE.getFC_PAYMENT_ORDER_DETAILS_KEY())
                : null;
        // Only result code 1 with parcelled product details counts as success. Any other code, a
        // null intent or missing details makes the contract return null.
        if (resultCode == 1
                && productDetails != null
                && productDetails.getAmount() != null) {
            // A missing subtitle becomes an empty description. String.valueOf on a null order
            // string gives the text "null" rather than null.
            String description = productDetails.getSubTitle() != null ? productDetails.getSubTitle() : "";
            return new PaymentServiceResult(
                    productDetails.getTitle(),
                    String.valueOf(description),
                    new Amount(
                            productDetails.getAmount().getPrice(),
                            productDetails.getAmount().getCode(),
                            productDetails.getAmount().getSymbol()
                    ),
                    String.valueOf(orderDetails));
        } else {
            return null;
        }
    }
}
