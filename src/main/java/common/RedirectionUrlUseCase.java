/*
 * Turns a promotion banner into the screen its redirect opens, as a stream of at most one
 * FlowState.
 */
package common;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.FlowState;

import io.reactivex.Observable;

/** The screen a promotion banner's redirect opens, by the deep-link rules (DeepLinkManager.resolveBanner). */
public final class RedirectionUrlUseCase {

    /** Emits the resolved screen, or completes empty for a banner without a redirect. */
    public Observable<FlowState> resolve(MyPromotionsQuery.PromotionFeedBanner promotion) {
        // Deferred, so the redirect is resolved on each subscription with a fresh DeepLinkManager,
        // not when resolve is called.
        return Observable.defer(() -> {
            NavigationResult<FlowState> result = new DeepLinkManager(DataHolderFactory.getInstance().getProvider(), new RepositoryProvider())
                    .resolveBanner(promotion);
            return result.isPresent() ? Observable.just(result.get()) : Observable.<FlowState>empty();
        });
    }
}
