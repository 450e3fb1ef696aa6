/*
 * Implements the login, signup, deep-link and session feature interfaces in one object. Its state
 * is the pending FlowState plus a DeepLinkManager made on first use. setState and clearState write
 * the pending state; getFlowState and loginSource read it, and getFlowState does so when
 * subscribed, not when called. URL and banner lookups are deferred as well, so resolution runs
 * again on each subscription.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.FlowState
import common.AppFeature
import common.DeepLinkManager
import common.NavigationResult
import common.RepositoryProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The signup flow's features over the app's deep-link manager: links and banners resolve to their
 * screen, the session's state is kept as the pending one until cleared, and the screens the login,
 * signup and deep-link flows move to are published on their own streams. The login screens also
 * read the user's profile, the login's source and A/B variant, and the bottom-tabs switch here.
 */
class FlowStateFeatures : LoginFeature, SignupFeature, DeepLinkingFeature, SessionFeature {
    /**
     * Built on first resolution, not at construction, so making this object does not touch the
     * data holder or the repositories.
     */
    private val manager by lazy { DeepLinkManager(DataHolderFactory.getInstance().provider, RepositoryProvider()) }
    private val flowStates = PublishSubject.create<FlowState>()

    /**
     * Volatile, so a state set on one thread is seen by a read on another.
     */
    @Volatile
    private var pending: FlowState? = null

    /**
     * hide keeps subscribers from casting the stream back to the subject and pushing states into
     * it.
     */
    override fun subcribeFlowStateChange(): Observable<FlowState> = flowStates.hide()

    override fun fetchMe(): Observable<MeQuery.Data> = ServiceFactory.getInstance().httpClient.get().graphQlClient().me

    /** The "source" the pending flow state was opened with; "" when there is none. */
    override fun loginSource(): String = pending?.getString("source", "") ?: ""

    /** The variant of the mobile-only registration experiment the device is in. */
    override fun abTestVariant(): String =
        ServiceFactory.getInstance().experimentServices.get().experiments.client.getVariant("mobileOnlyRegistrationAndroid")

    override val isRNBottomTabsEnabled: Boolean
        get() = AppFeature().isRNBottomTabsEnabled()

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

    /**
     * A present NavigationResult becomes a one-item stream and an absent one an empty stream.
     */
    private fun just(result: NavigationResult<FlowState>): Observable<FlowState> =
        if (result.isPresent) Observable.just(result.get()) else Observable.empty()
}
