/*
 * Callback for a banner click, given the tapped banner and its position in the carousel.
 */
package common;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;

/** A screen's own handling of a banner click; it is told before the banner's redirect runs. */
public interface PromotionCustomClickListener {
    void onPromotionClick(MyPromotionsQuery.PromotionFeedBanner promotion, int position);
}
