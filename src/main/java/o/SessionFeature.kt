/*
 * Only a setter is offered, so implementations decide how the given FlowState is kept or acted on.
 */
package o

import com.app.dream11.model.FlowState

/** The session's pending screen. */
interface SessionFeature {
    fun setState(flow: FlowState)
}
