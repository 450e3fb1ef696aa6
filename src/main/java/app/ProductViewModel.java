/*
 * Holds the display text and flags for a product card and tells data-binding observers to refresh
 * after each change. setProductInfo formats the payable price and, when a non-blank discount text
 * is given, appends a slash to the price and keeps that text as discountValue.
 * purchaseSectionHandler must be set before it is read, because the getter throws while it is
 * unset.
 */
package app;

import androidx.databinding.BaseObservable;
import com.alneren.payment.paymentServices.Amount;
import common.TextUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.AmountFormatter;

/**
 * ViewModel for product card
 */
public final class ProductViewModel extends BaseObservable {
    public Listener purchaseSectionHandler;

    private String productTitle = "";
    private String amountPrefix = "";
    private String discountValue = "";
    private String priceText = "";
    private String buttonLabel = "";
    private String footerText = "";
    private String discountText = "";
    private boolean toggled;
    private boolean showBadge;


    public final void setPurchaseSectionHandler(Listener action) {
        Intrinsics.checkNotNull(action, "<set-?>");
        purchaseSectionHandler = action;
    }

    public final Listener getPurchaseSectionHandler() {
        Listener action = purchaseSectionHandler;
        if (action != null) {
            return action;
        }
        // Throws when no handler has been set, so callers never receive null from this getter.
        Intrinsics.throwUninitializedPropertyAccessException("purchaseSectionHandler");
        return null;
    }

    public final String getProductTitle() {
        return productTitle;
    }

    public final String getAmountPrefix() {
        return amountPrefix;
    }

    public final String getDiscountValue() {
        return discountValue;
    }

    public final String getPriceText() {
        return priceText;
    }

    public final String getButtonLabel() {
        return buttonLabel;
    }

    public final String getFooterText() {
        return footerText;
    }

    public final String getDiscountText() {
        return discountText;
    }

    public final boolean isToggled() {
        return toggled;
    }

    public final boolean isShowBadge() {
        return showBadge;
    }

    public final void setToggled(boolean toggled) {
        this.toggled = toggled;
        // notifyChange refreshes every bound property, not just the toggle.
        notifyChange();
    }

    public final void setProductInfo(String productTitle, Amount payableAmount, String discountText2) {
        Intrinsics.checkNotNull(productTitle, "productTitle");
        Intrinsics.checkNotNull(payableAmount, "payableAmount");
        this.productTitle = productTitle;
        // z ends up true only for a non-null, non-blank discount text.
        boolean z = false;
        if (discountText2 != null) {
            TextUtil textUtil = TextUtil.INSTANCE;
            if (!textUtil.isBlank(discountText2)) {
                z = true;
            }
        }
        AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
        String formattedAmount = AmountFormatter.format(payableAmount.getPrice());
        // With a discount, a formatted price P becomes "P/" so the discount text can follow it;
        // without one, the price stands alone and discountValue is empty.
        this.amountPrefix = z ? formattedAmount + "/" : formattedAmount;
        this.discountValue = (!z || discountText2 == null) ? "" : discountText2;
        notifyChange();
    }

    public final void toggleEnabled() {
        // setToggled already notifies, so observers are told twice per toggle.
        setToggled(!toggled);
        notifyChange();
    }

    public interface Listener {
        void onAction();
    }
}
