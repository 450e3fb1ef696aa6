/*
 * The host side of PromotionsPresenter: banner and match-info fetches as streams, the current
 * screen and user, event tracking, and whether tour redirects are on.
 */
package common;

import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.model.NewEvents;

import io.reactivex.Observable;

/** What PromotionsPresenter needs from its host: the queries, the user, the tracker, the switch. */
public interface PromotionsInteractor {
    Observable<Response<MyPromotionsQuery.Data>> fetchPromotions(BannerRequest request);

    Observable<FetchMatchInfoFromTourIdQuery.Data> fetchMatchInfo(int tourId);

    String getCurrentScreenName();

    int getUserId();

    void trackEvent(NewEvents event);

    /**
     * Returns a boxed Boolean; PromotionRegion always answers TRUE.
     */
    Boolean isTourRedirectEnabled();
}
