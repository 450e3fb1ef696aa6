/*
 * Gives the React side first claim on a flow state. handlePostHomeActivity returns true when React
 * opened it, either as a route pushed onto the front ReactHomeActivity or through
 * ReactNavigator.startFlow. It returns false when the caller must start its own screen.
 * provideExtras hands out a copy of the navigator's home params.
 */
package o

import android.app.Activity
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable

/**
 * The React side's turn at a flow state before a native screen is started for it: a flow state
 * JS serves as a plain route (RN_FLOW naming a "route") opens in place while a ReactHomeActivity
 * is in front (unless the task is to be cleared); every other flow state goes to the React
 * navigator (ReactNavigator.startFlow), which opens the React screens it knows. False leaves the
 * flow state to the caller, which starts its own screen.
 */
object ScreenResolver {
    @JvmStatic
    fun handlePostHomeActivity(flowState: FlowState, activity: Activity?): Boolean {
        val route = flowState.getString("route")
        if (activity is ReactHomeActivity && flowState.flowState == FlowStates.RN_FLOW && !flowState.isClearTask && route != null) {
            // The HashMap constructor copies the extras, so removing "route" here leaves
            // flowState's own extras untouched; the route goes to navigate as its own argument
            // instead.
            val params = HashMap<String, Serializable>(flowState.extras).apply { remove("route") }
            activity.navigate(params, route, FlipNavigate.PUSH)
            return true
        }
        // A null activity, a non-React activity, a task to be cleared or a missing route all land
        // here, and startFlow's answer becomes this method's.
        return ReactNavigator.startFlow(flowState, activity)
    }

    /** The props the React home opens with when a flow sends the user home (the navigator's home params). */
    @JvmStatic
    fun provideExtras(): HashMap<String, Any> = HashMap(ReactNavigator.getHomeParams())
}
