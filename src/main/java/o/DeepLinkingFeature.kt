/*
 * Declares how a URL, a promotion banner or the pending deep link becomes the FlowState to
 * navigate to. Each answer comes as an Observable, with a separate stream of flow-state changes
 * and a reset.
 */
package o

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.model.FlowState
import io.reactivex.Observable

/** The screens links, promotion banners and the pending deep link lead to. */
interface DeepLinkingFeature {
    fun subcribeFlowStateChange(): Observable<FlowState>

    fun getFlowStateForUrl(url: String?): Observable<FlowState>

    fun getFlowStateForPromotion(promotionFeedBanner: MyPromotionsQuery.PromotionFeedBanner?): Observable<FlowState>

    fun getFlowState(fromNotification: Boolean): Observable<FlowState>

    fun clearState()
}
