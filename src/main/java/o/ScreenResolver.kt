package o

import android.app.Activity
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable

/**
 * The React home's turn at a flow state before a native screen is started for it: a flow state
 * JS serves (RN_FLOW naming a "route") opens as that route, in place while a ReactHomeActivity is
 * in front (unless the task is to be cleared); every other flow state is left to the caller
 * (false), which starts the flow state's own screen.
 */
object ScreenResolver {
    @JvmStatic
    fun handlePostHomeActivity(flowState: FlowState, activity: Activity?): Boolean {
        if (activity !is ReactHomeActivity || flowState.flowState != FlowStates.RN_FLOW || flowState.isClearTask) return false
        val route = flowState.getString("route") ?: return false
        val params = HashMap<String, Serializable>(flowState.extras).apply { remove("route") }
        activity.navigate(params, route, FlipNavigate.PUSH)
        return true
    }

    /** The props a flow hands the React home when it sends the user home: none of its own. */
    @JvmStatic
    fun provideExtras(): HashMap<String, Any> = HashMap()
}
