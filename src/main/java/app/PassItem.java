/*
 * Observable view model for one pass row. It holds display strings, a selected flag and a click
 * handler. setProductId, setPassInfo and setSubtitle each call notifyChange so that bound views
 * refresh. setPassInfo turns the pass's HTML description into trimmed plain text and copies its
 * scarcity tag. A null pass or null field gives an empty string.
 */
package app;

import android.text.Html;

import com.alneren.payment.GetPaymentPassesQuery;

public final class PassItem extends androidx.databinding.BaseObservable {
    private String scarcityTag;

    private String subtitle;

    private String productId;

    private String description;

    private boolean selected;

    public PassClickHandler listener;

    public void setListener(PassClickHandler value) {
        // A null handler is passed to Checks.checkNotNullParameter before assignment.
        Checks.checkNotNullParameter(value, "<set-?>");
        this.listener = value;
    }

    public PassClickHandler getListener() {
        if (listener != null) {
            return listener;
        }
        // Reached only when no handler has been set. The handler must be set through setListener
        // before it is read.
        Checks.throwUninitializedProperty("handler");
        return null;
    }

    public String getScarcityTag() {
        return scarcityTag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getProductId() {
        return productId;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The strings start empty, and the setters below replace null text with empty strings.
     */
    public PassItem() {
        this.scarcityTag = "";
        this.subtitle = "";
        this.productId = "";
        this.description = "";
    }

    public void setProductId(String value) {
        Checks.checkNotNullParameter(value, "productId");
        this.productId = value;
        notifyChange();
    }

    public void setPassInfo(GetPaymentPassesQuery.Pass pass, boolean selected) {
        String rawDescription = pass != null ? pass.getDescription() : null;
        if (rawDescription != null) {
            // Html.fromHtml removes markup and decodes entities, so "<b>Day&amp;Night</b>" becomes
            // "Day&Night".
            String plainText = Html.fromHtml(pass.getDescription()).toString();
            this.description = TextHelpers.trim(plainText).toString();
        } else {
            this.description = "";
        }
        if ((pass != null ? pass.getOffer() : null) != null) {
            pass.getOffer();
        }
        // A missing pass or a null tag both give "", so the row can show the tag without a null
        // check.
        this.scarcityTag = (pass != null ? pass.getScarcityTag() : null) != null ? pass.getScarcityTag() : "";
        this.selected = selected;
        notifyChange();
    }

    public void setSubtitle(GetPaymentPassesQuery.PassesInfo pass) {
        this.subtitle = (pass != null ? pass.getSubtitle() : null) != null ? pass.getSubtitle() : "";
        notifyChange();
    }

    public interface PassClickHandler {

        void onItemClick(PassItem pass, int position);
    }
}
