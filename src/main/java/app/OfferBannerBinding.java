/*
 * Data-binding base for an offer banner card: it holds the card view and four bindable variables
 * (position, banner, callback and view model), and leaves their setters abstract for a generated
 * subclass to store each value and refresh the views.
 */
package app;

import android.view.View;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.offer.OfferVm;

public abstract class OfferBannerBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    @androidx.databinding.Bindable
    protected Integer position;

    @androidx.databinding.Bindable
    protected MyPromotionsQuery.PromotionFeedBanner promotionBanner;

    @androidx.databinding.Bindable
    protected OfferVm.Callback offerCallback;

    @androidx.databinding.Bindable
    protected OfferVm offerVm;

    /**
     * Passes the binding component, root view and count of observed local fields up to
     * ViewDataBinding; the card view arrives already resolved.
     */
    protected OfferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setPosition(Integer position);

    public abstract void setPromotionBanner(MyPromotionsQuery.PromotionFeedBanner promotionBanner);

    public abstract void setOfferCallback(OfferVm.Callback offerCallback);

    public abstract void setOfferVm(OfferVm offerVm);

}
