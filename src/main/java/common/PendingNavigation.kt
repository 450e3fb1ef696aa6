/*
 * A single slot shared across the app: setting pending again replaces the earlier state.
 */
package common

import com.app.dream11.model.FlowState

/**
 * A screen waiting to open after the React screen in front is left (e.g. a link that arrived
 * while it showed): the React back press opens it next. Holds one flow state at a time.
 */
object PendingNavigation {
    /**
     * JvmStatic lets Java code read and write it as a static field.
     */
    @JvmStatic
    var pending: FlowState? = null

    @JvmStatic
    fun hasPending(): Boolean = pending != null

    @JvmStatic
    fun clear() {
        pending = null
    }
}
