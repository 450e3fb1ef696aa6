/*
 * Only declares members; flow state and the profile arrive as RxJava Observables that callers
 * subscribe to, while the source, the variant and isRNBottomTabsEnabled are read synchronously.
 */
package o

import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.model.FlowState
import io.reactivex.Observable

/** The login side of signup: the screens its flow moves to, and what the login screens ask of it. */
interface LoginFeature {
    fun subcribeFlowStateChange(): Observable<FlowState>

    /** The signed-in user's profile. */
    fun fetchMe(): Observable<MeQuery.Data>

    /** Where the login was started from, as the login screens' events name it. */
    fun loginSource(): String

    /** The login A/B test variant the user is in ("" when none). */
    fun abTestVariant(): String

    val isRNBottomTabsEnabled: Boolean
}
