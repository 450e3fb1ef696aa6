/*
 * Holds one load of promotion banners for the offers screen and passes card clicks on. The load
 * flag is fixed when the object is built, while the banner list and handler are set afterwards. A
 * card calls onOfferClick, which forwards the banner and its position to the Handler if one is
 * set.
 */
package com.app.dream11.offer;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery.PromotionFeedBanner;

import java.util.List;

/**
 * The banners of one promotions load. hasLoaded is false for a screen's first load and true for
 * every reload; a card's click goes to the handler (the presenter that made it).
 */
public class OfferVm {
    private final boolean hasLoaded;
    private List<PromotionFeedBanner> response;
    private Handler handler;

    public OfferVm(boolean hasLoaded) {
        this.hasLoaded = hasLoaded;
    }

    public boolean getHasLoaded() {
        return hasLoaded;
    }

    public List<PromotionFeedBanner> getResponse() {
        return response;
    }

    public void setResponse(List<PromotionFeedBanner> response) {
        this.response = response;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** A card's click (its Callback). */
    public void onOfferClick(PromotionFeedBanner promotion, int position) {
        // With no handler set yet, the click is dropped instead of failing.
        if (handler != null) {
            handler.onPromotionClick(promotion, position);
        }
    }

    /** Handles a banner click (PromotionsPresenter). */
    public interface Handler {
        void onPromotionClick(PromotionFeedBanner promotion, int position);
    }

    /** What an offer card calls when it is clicked. */
    public interface Callback {
        void onOfferClick(PromotionFeedBanner promotion, int position);
    }
}
