/*
 * Exposes the signup flow's next screens as an RxJava stream of FlowState values.
 */
package o

import com.app.dream11.model.FlowState
import io.reactivex.Observable

/** The registration side of signup: the screens its flow moves to. */
interface SignupFeature {
    fun subcribeFlowStateChange(): Observable<FlowState>
}
