/*
 * Reads the stored user_id on each call; the default 0 for a missing key means no registered user.
 */
package core

import com.app.dream11.core.factory.ServiceFactory

/** Whether this device has a registered (signed-in) user. */
class RegistrationStatus {
    fun isUserRegistered(): Boolean = ServiceFactory.getInstance().getDevice().database.prefs.getInt("user_id", 0) != 0
}
