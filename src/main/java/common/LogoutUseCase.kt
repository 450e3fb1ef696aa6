/*
 * Returns a lazy Completable: nothing is reset until it is subscribed, and then the session built
 * over the device preferences is reset.
 */
package common

import com.app.dream11.core.factory.ServiceFactory
import core.UserSession
import io.reactivex.Completable

/** Logs the user out on this device: the stored session (access and refresh tokens) is forgotten. */
class LogoutUseCase {
    operator fun invoke(): Completable = Completable.fromAction {
        UserSession(ServiceFactory.getInstance().getDevice().database.prefs).reset()
    }
}
