/*
 * A load id is the component name, an underscore and a random UUID, so every call gives a new id.
 * For the source, a null flow state or arguments, or a missing key, falls through to the next
 * choice.
 */
package common

import android.os.Bundle
import com.app.dream11.model.FlowState
import java.util.UUID

/** Ids and sources of screen loads, for the performance events. */
object LoadInstanceHelper {
    @JvmStatic
    fun getLoadInstanceId(componentName: String): String = componentName + "_" + UUID.randomUUID()

    /** The "source" extra of the flow state, else of the arguments, else the default. */
    @JvmStatic
    fun getSource(flowState: FlowState?, arguments: Bundle?, defaultSource: String): String =
        flowState?.getString("source") ?: arguments?.getString("source") ?: defaultSource
}
