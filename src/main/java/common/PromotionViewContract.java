/*
 * Callbacks that a PromotionRegion forwards to its attached banner view: setup, loaded offers,
 * errors and navigation.
 */
package common;

import com.app.dream11.model.FlowState;
import com.app.dream11.offer.OfferVm;

/** The banner view as its region drives it. */
public interface PromotionViewContract {
    void setupView();

    void onOffersLoaded(OfferVm offerVm);

    void onError(Throwable throwable);

    void onFlowState(FlowState flowState);
}
