/*
 * Adds a flow call that returns a result to the banner listener. ChatListListener is only another
 * name for the same type, so any implementation can serve the chat list.
 */
package common

import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import io.reactivex.Single

/** Opens a flow state for a screen's content (a banner, a promotion), with or without a result. */
interface FlowOperationListener : o.BannerListener {
    fun performFlowOperationForResult(flowState: FlowState): Single<FlowStateResult>
}

/** What the chat list is built with to open the flows its banners ask for. */
typealias ChatListListener = FlowOperationListener
