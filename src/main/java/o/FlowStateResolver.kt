/*
 * Gives one access point to the flow-state streams of the login, deep-linking, signup and session
 * features taken from the application's signupData. Each feature is fetched lazily on first use
 * and then cached for the resolver's lifetime. Reads and clears go to deep linking, writes go to
 * the session feature, and the combined stream merges three of the four features.
 */
package o

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import io.reactivex.Observable

class FlowStateResolver {

    /**
     * lazy postpones reading DreamApplication until a feature is first needed; after that the same
     * instance is kept even if signupData later changes.
     */
    private val loginFeatureLazy: Lazy<LoginFeature> =
        lazy { DreamApplication.getInstance().signupData.loginFeature }

    private val deepLinkingFeatureLazy =
        lazy { DreamApplication.getInstance().signupData.deepLinkingFeature }

    private val signupFeatureLazy: Lazy<SignupFeature> =
        lazy { DreamApplication.getInstance().signupData.signupFeature }

    private val sessionFeatureLazy: Lazy<SessionFeature> =
        lazy { DreamApplication.getInstance().signupData.sessionFeature }

    private val loginFeature: LoginFeature
        get() = loginFeatureLazy.value

    private val deepLinkingFeature: DeepLinkingFeature
        get() = deepLinkingFeatureLazy.value

    private val signupFeature: SignupFeature
        get() = signupFeatureLazy.value

    private val sessionFeature: SessionFeature
        get() = sessionFeatureLazy.value

    /**
     * mergeWith interleaves emissions as they arrive; the session feature's stream is not part of
     * this merge.
     */
    fun getCombinedFlowState(): Observable<FlowState> {
        return loginFeature.subcribeFlowStateChange()
            .mergeWith(deepLinkingFeature.subcribeFlowStateChange())
            .mergeWith(signupFeature.subcribeFlowStateChange())
    }

    fun getFlowStateForUrl(url: String?): Observable<FlowState> {
        return deepLinkingFeature.getFlowStateForUrl(url)
    }

    fun getFlowStateForPromotion(promotionFeedBanner: MyPromotionsQuery.PromotionFeedBanner?): Observable<FlowState> {
        return deepLinkingFeature.getFlowStateForPromotion(promotionFeedBanner)
    }

    fun getDeepLinkFlowState(): Observable<FlowState> {
        // Passes false to the deep-linking feature, whose meaning is defined there.
        return deepLinkingFeature.getFlowState(false)
    }

    fun clearState() {
        deepLinkingFeature.clearState()
    }

    fun setState(flow: FlowState) {
        sessionFeature.setState(flow)
    }
}
