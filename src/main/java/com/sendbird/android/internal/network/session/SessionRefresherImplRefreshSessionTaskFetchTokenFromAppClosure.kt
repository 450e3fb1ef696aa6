/*
 * Receives the app's answer to a session token request and hands it back through shared atomic
 * references and a lock. Both methods record the outcome before calling release.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.TimeoutLock
import java.util.concurrent.atomic.AtomicReference

class SessionRefresherImplRefreshSessionTaskFetchTokenFromAppClosure internal constructor(
    private val result: AtomicReference<Boolean?>,
    private val fetchedToken: AtomicReference<String?>,
    private val tokenLock: TimeoutLock
) : SessionTokenRequester {
    /**
     * The token is stored before the release, so whatever waits on tokenLock can read it once
     * released.
     */
    override fun onSuccess(element: String?) {
        Logger.d("Session token retrieved")
        Logger.internalLog("new session token received")
        result.set(true)
        fetchedToken.set(element)
        tokenLock.release()
    }

    override fun onFail() {
        Logger.d("Failed to retrieve session token")
        result.set(false)
        tokenLock.release()
    }
}
