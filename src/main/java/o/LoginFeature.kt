package o

import com.app.dream11.model.FlowState
import io.reactivex.Observable

/** The login side of signup: the screens its flow moves to. */
interface LoginFeature {
    fun subcribeFlowStateChange(): Observable<FlowState>
}
