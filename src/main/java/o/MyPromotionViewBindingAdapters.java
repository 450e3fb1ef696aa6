/*
 * Static data-binding adapters that wire up a MyPromotionView: its listeners, banner source,
 * enabled state and the stream of fetch requests. The stream and attach adapters guard against
 * rebinding, so a view that already observes a stream, or is already attached, is not set up a
 * second time.
 */
package o;

import android.util.Pair;

import com.app.dream11.offer.MyPromotionView;

import io.reactivex.Observable;

/** Binding adapters of MyPromotionView (the offers carousel) as its bindings set it up. */
public final class MyPromotionViewBindingAdapters {
    private MyPromotionViewBindingAdapters() {
    }

    public static void setPromotionListener(MyPromotionView view, MyPromotionView.Listener listener) {
        view.setListener(listener);
    }

    /**
     * Each (refresh, arguments) pair the stream emits loads banners for those arguments. A row bound again to the
     * stream it shows (its list refreshed around it) keeps its load, and a clicked banner's redirect, in flight.
     */
    public static void setFetchPromotions(MyPromotionView view, Observable<Pair<Boolean, PromotionArguments>> fetchPromotions) {
        // The tag remembers the observable by identity, so a different instance, even an equal
        // one, starts a new observation. A null stream is ignored and leaves the current
        // observation in place.
        if (fetchPromotions != null && view.getTag(com.app.dream11.R.id.promotionView) != fetchPromotions) {
            view.setTag(com.app.dream11.R.id.promotionView, fetchPromotions);
            view.observe(fetchPromotions);
        }
    }

    public static void setSource(MyPromotionView view, String source) {
        view.setPromotionBannerSource(source);
    }

    /**
     * Sets the view up (its layout and region) with the listener that opens a clicked banner's
     * screen; the scroll duration is the auto-scroll interval (0 = no auto-scroll). Errors show on
     * the view's root.
     */
    public static void setListener(MyPromotionView view, BannerListener listener, long scrollDuration) {
        // once per view: attaching inflates its layout and gives its pager a new, empty adapter
        if (listener != null && view.offersViewPager == null) {
            // A null listener skips setup and leaves the view unattached until a later binding
            // passes one.
            view.attach(listener, view.getRootView(), scrollDuration);
        }
    }

    public static void setEnabled(MyPromotionView view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
