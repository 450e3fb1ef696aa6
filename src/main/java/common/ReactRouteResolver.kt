package common

import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable

/** The JS route a chat's flow state stands for (group details, participants, mini profile), with its params. */
object ReactRouteResolver {
    private fun route(flowState: FlowState): ReactRoute =
        ReactRoute.values().firstOrNull { it.name.equals(flowState.flowState.name.replace("_", ""), ignoreCase = true) }
            ?: ReactRoute.values().firstOrNull { flowState.flowState.name.contains(it.name, ignoreCase = true) }
            ?: ReactRoute.RNWebView

    @JvmStatic
    fun resolveRouteForMap(target: MutableMap<String, Serializable>, flowState: FlowState): ReactRoute {
        flowState.extras.forEach { (k, v) -> if (v != null) target[k] = v }
        return route(flowState)
    }

    @JvmStatic
    fun resolveRouteFromMap(target: MutableMap<String, Serializable>, flowState: FlowState): ReactRoute =
        resolveRouteForMap(target, flowState)

    @JvmStatic
    fun resolveRoute(flowState: FlowState, target: MutableMap<String, Serializable>): ReactRoute =
        resolveRouteForMap(target, flowState)
}

/** Opens the JS route the flow state stands for. */
fun com.app.dream11.dream11.ReactHomeActivity.navigate(flowState: FlowState) {
    val params = HashMap<String, Serializable>()
    val route = ReactRouteResolver.resolveRoute(flowState, params)
    navigate(params, route.name, com.app.dream11.dream11.FlipNavigate.PUSH)
}
