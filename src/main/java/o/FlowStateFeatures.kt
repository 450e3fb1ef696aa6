package o

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.FlowState
import common.DeepLinkManager
import common.NavigationResult
import common.RepositoryProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The signup flow's features over the app's deep-link manager: links and banners resolve to their
 * screen, the session's state is kept as the pending one until cleared, and the screens the login,
 * signup and deep-link flows move to are published on their own streams.
 */
class FlowStateFeatures : LoginFeature, SignupFeature, DeepLinkingFeature, SessionFeature {
    private val manager by lazy { DeepLinkManager(DataHolderFactory.getInstance().provider, RepositoryProvider()) }
    private val flowStates = PublishSubject.create<FlowState>()

    @Volatile
    private var pending: FlowState? = null

    override fun subcribeFlowStateChange(): Observable<FlowState> = flowStates.hide()

    override fun getFlowStateForUrl(url: String?): Observable<FlowState> =
        if (url == null) Observable.empty() else Observable.defer { just(manager.resolveNavigation(url)) }

    override fun getFlowStateForPromotion(promotionFeedBanner: MyPromotionsQuery.PromotionFeedBanner?): Observable<FlowState> =
        if (promotionFeedBanner == null) Observable.empty()
        else Observable.defer { just(manager.resolveBanner(promotionFeedBanner)) }

    /** The pending state, if any (the flag does not change it). */
    override fun getFlowState(fromNotification: Boolean): Observable<FlowState> =
        Observable.defer { pending?.let { Observable.just(it) } ?: Observable.empty() }

    override fun clearState() {
        pending = null
    }

    override fun setState(flow: FlowState) {
        pending = flow
    }

    private fun just(result: NavigationResult<FlowState>): Observable<FlowState> =
        if (result.isPresent) Observable.just(result.get()) else Observable.empty()
}
