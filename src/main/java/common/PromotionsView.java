/*
 * The display side of PromotionsPresenter, implemented by PromotionRegion, which relays each call
 * to its banner view.
 */
package common;

import com.app.dream11.model.FlowState;
import com.app.dream11.offer.OfferVm;

/** What PromotionsPresenter shows its results on. */
public interface PromotionsView {
    void setupView();

    void showOffers(OfferVm offerVm);

    void showError(Throwable throwable);

    void navigate(FlowState flowState);
}
