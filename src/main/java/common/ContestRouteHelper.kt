/*
 * Picks the JS route for a contest flow and copies the flow state's extras into the caller's
 * params map. The map is changed in place, and an extra overwrites any entry of the same name.
 */
package common

import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute

/** The JS routes of the contest screens a chat opens (contest details, join, private contest). */
object ContestRouteHelper {
    /** The contest details route; the flow state's extras become its params. */
    @JvmStatic
    fun getRouteForFlowState(flowState: FlowState, params: MutableMap<String, Any?>): ReactRoute {
        params.putAll(flowState.extras)
        return ReactRoute.ContestDetailPreRl
    }

    /** The route that joins a contest (by invite code when the flow state has one). */
    @JvmStatic
    fun fillParamsAndGetRoute(params: MutableMap<String, Any?>, flowState: FlowState, isFromChat: Boolean): ReactRoute {
        params.putAll(flowState.extras)
        // Set after the extras are copied, so it overrides any isFromChat key the extras carry.
        params["isFromChat"] = isFromChat
        return if (flowState.containsKey("inviteCode")) ReactRoute.ContestJoinWithInviteCode else ReactRoute.ContestJoinInitiator
    }

    @JvmStatic
    fun putPrivateContestParams(flowState: FlowState, params: MutableMap<String, Any?>) {
        params.putAll(flowState.extras)
    }
}
