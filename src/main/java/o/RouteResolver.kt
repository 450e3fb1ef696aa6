package o

import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable

/** The JS route (and its params) a chat window's flow state opens. */
object RouteResolver {
    /** The message request form as a popup: the user, where it was opened and from which screen. */
    @JvmStatic
    fun resolve(flowState: MessageRequestFormFlowstate, params: MutableMap<String, Serializable>): ReactRoute {
        params["userId"] = flowState.userId
        params["sourceScreen"] = flowState.source
        params["flow"] = flowState.screenOpenedFrom
        params["isPopup"] = true
        return ReactRoute.MessageRequestForm
    }

    @JvmStatic
    fun resolveMessageRequest(flowState: MessageRequestFormFlowstate, params: MutableMap<String, Serializable>): ReactRoute =
        resolve(flowState, params)

    /** A user's profile: the own one, another user's, none for a celebrity (the navigator's profile route). */
    @JvmStatic
    fun resolve(flowState: FlowState, params: MutableMap<String, Serializable>): ReactRoute? {
        val profileParams = HashMap<String, Serializable>()
        return ReactNavigator.getProfileRoute(flowState, profileParams).also { params.putAll(profileParams) }
    }
}
