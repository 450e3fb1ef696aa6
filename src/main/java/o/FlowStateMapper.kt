/*
 * Each call builds a new FlowState from the given FlowStates value, and Java can call it
 * statically.
 */
package o

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** The flow state that opens a screen of the app, without extras yet. */
object FlowStateMapper {
    @JvmStatic
    fun toFlowState(flowState: FlowStates): FlowState = FlowState(flowState)
}
