/*
 * Reads the flag from preferences on every access with nothing cached; a flag never stored counts
 * as false.
 */
package o

import com.app.dream11.core.factory.ServiceFactory

/** Whether the user has passed the deposit quick check (stored under "quick_check_completed"). */
object QuickCheckStatus {
    @JvmStatic
    val isCompleted: Boolean
        get() = ServiceFactory.getInstance().getDevice().database.prefs.getBoolean("quick_check_completed", false)
}
