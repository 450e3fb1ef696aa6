/*
 * Shows one promotion banner card. setPromotionBanner stores the banner and schedules a rebind,
 * and executeBindings loads the banner's first artwork with Glide. The click listener is set once
 * in the constructor and reads the current callback, banner and position at tap time. Position,
 * callback and offer model are stored without a rebind, because no view shows them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.offer.OfferVm;
import com.bumptech.glide.Glide;

import app.OfferBannerBinding;

/** Binding of layout offer_card: one promotion banner card (its artwork; a click goes to the callback). */
public class OfferCardBinding extends OfferBannerBinding {
    private final ImageView image;
    private boolean dirty;

    public OfferCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (CardView) root);
        root.setTag(null);
        // The root itself is the card, and the artwork view is found by id rather than through
        // mapped bindings.
        image = root.findViewById(R.id.offer_image);
        root.setOnClickListener(v -> {
            if (offerCallback != null && promotionBanner != null) {
                // Nothing is reported until both callback and banner are set; a null position is
                // sent as 0, so a card never given one reports index 0.
                offerCallback.onOfferClick(promotionBanner, position != null ? position : 0);
            }
        });
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setPromotionBanner(MyPromotionsQuery.PromotionFeedBanner promotionBanner) {
        this.promotionBanner = promotionBanner;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setOfferCallback(OfferVm.Callback offerCallback) {
        this.offerCallback = offerCallback;
    }

    @Override
    public void setOfferVm(OfferVm offerVm) {
        this.offerVm = offerVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Loads the banner's first artwork into the card. */
    @Override
    protected void executeBindings() {
        dirty = false;
        MyPromotionsQuery.PromotionFeedBanner banner = promotionBanner;
        // With an empty artwork list no load is started.
        if (banner != null && !banner.getArtwork().isEmpty()) {
            Glide.with(image.getContext()).load(banner.getArtwork().get(0).getSrc()).into(image);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
