/*
 * Observable view model for a purchasable plan. bind fills the title, subtitle, original price,
 * formatted price, list-price label, plain-text description and discount label from raw strings
 * and a required PriceInfo, and each null becomes an empty string. Price text comes from
 * PriceFormatter, and the list-price label is filled only when PriceFormatter.hasListPrice reports
 * one. The selected flag is fixed at construction, and enabled changes through setEnabled, which
 * notifies observers.
 */
package app;

import android.text.Html;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class PassPlan extends androidx.databinding.BaseObservable {
    /**
     * Final field that is never changed after construction.
     */
    private final boolean selected;

    private String title;

    private String subtitle;

    private String originalPrice;

    private String formattedPrice;

    private String priceLabel;

    private String description;

    private String discount;

    private boolean enabled;

    public PlanClickHandler listener;

    public void setListener(PlanClickHandler value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.listener = value;
    }

    public PlanClickHandler getListener() {
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("handler");
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public PassPlan(boolean selected) {
        this.selected = selected;
        this.title = "";
        this.subtitle = "";
        this.originalPrice = "";
        this.formattedPrice = "";
        this.priceLabel = "";
        this.description = "";
        this.discount = "";
    }

    // When bit 0 of defaultsMask is set, selected falls back to its default of true.
    public PassPlan(boolean selected, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? true : selected);
    }

    public PassPlan() {
        // A mask of 1 sets bit 0, so the passed false is ignored and a plan made with no arguments
        // is selected.
        this(false, 1);
    }

    public void setEnabled(Boolean value) {
        // A null value counts as disabled.
        this.enabled = value != null ? value : false;
        notifyChange();
    }

    public void bind(String title, String subtitle, String originalPrice, String description, PriceInfo priceInfo) {
        String listPriceLabel;
        String savePercentage;
        String plainDescription;
        // priceInfo must be non-null. The other arguments may be null and are read as empty.
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        this.originalPrice = originalPrice != null ? originalPrice : "";
        this.title = title != null ? title : "";
        this.subtitle = subtitle != null ? subtitle : "";
        this.formattedPrice = PriceFormatter.format(PriceFormatter.getPrice(priceInfo));
        if (PriceFormatter.hasListPrice(priceInfo)) {
            // The getListPrice().getPrice().getAmount() chain is dereferenced only after
            // hasListPrice returns true. Otherwise the label stays empty.
            listPriceLabel = PriceFormatter.formatListPrice(priceInfo.getListPrice().getPrice().getAmount());
        } else {
            listPriceLabel = "";
        }
        this.priceLabel = listPriceLabel;
        if (description != null) {
            String plainText = Html.fromHtml(description).toString();
            // The trim removes whitespace left over from HTML conversion. For example, "<p> Full
            // season </p>" turns into plain text with spaces and trailing newlines, and the trim
            // leaves "Full season".
            plainDescription = StringsKt.trim((CharSequence) plainText).toString();
        } else {
            plainDescription = "";
        }
        this.description = plainDescription;
        PriceInfo.Discount discountInfo = priceInfo.getDiscount();
        // The label is built only when a discount exists and has a percentage. A missing discount
        // or a null percentage gives "".
        if ((discountInfo != null ? discountInfo.getPercentage() : null) != null) {
            // The cast truncates toward zero, so 15.9 becomes 15 and the label reads "(SAVE 15%)".
            int percent = (int) priceInfo.getDiscount().getPercentage().doubleValue();
            savePercentage = "(SAVE " + percent + "%)";
        } else {
            savePercentage = "";
        }
        this.discount = savePercentage;
    }

    public interface PlanClickHandler {

        /**
         * Besides the plan and its position, the callback gets an action string that says which
         * control was used.
         */
        void onClick(PassPlan pass, int position,
                     String action);
    }
}
