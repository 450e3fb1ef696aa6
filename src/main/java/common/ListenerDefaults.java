/*
 * Fills in showPromotion from the mask, passes hidePromotion through and ignores marker. Example:
 * mask 3 gives 3 & 2 = 2, so showPromotion is true; with mask 1 the given value is kept.
 */
package common;

import com.app.dream11.offer.MyPromotionView;

/** Default arguments of MyPromotionView.Listener.onPromotionFetchComplete: showPromotion is true when bit 2 of the mask is set. */
public final class ListenerDefaults {
    private ListenerDefaults() {
    }

    public static void notifyFetch$default(MyPromotionView.Listener listener, boolean hidePromotion, boolean showPromotion, int mask, Object marker) {
        listener.onPromotionFetchComplete(hidePromotion, (mask & 2) != 0 || showPromotion);
    }
}
