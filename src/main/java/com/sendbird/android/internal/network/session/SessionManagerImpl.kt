/*
 * Manages the current Session and its SessionRefresher as connection commands arrive through
 * onEvent, and passes refresh outcomes to the internal and app session handlers. An
 * AuthenticatingCommand replaces any existing session with one loaded from cache for that user,
 * plus a new refresher built from the auth token. A later AuthenticatedCommand stores the received
 * key on that session, and a LogoutCommand discards both and wipes the stored keys. The manager
 * passes itself to the refresher as its SessionRefresherHandler, so new keys, token requests and
 * finished refresh tasks come back through those callbacks. session and sessionRefresher are
 * shared state, and clearing and creating them are synchronized on this.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.handler.InternalSessionHandler
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand
import com.sendbird.android.internal.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Future

internal class SessionManagerImpl(private val context: SendbirdContext) : SessionManager, EventListener,
    SessionRefresherHandler {

    /**
     * Created once in init and handed to every session loaded from cache; logout clears everything
     * stored in it.
     */
    private val sessionKeyPrefs: SessionKeyPrefs
    /**
     * Null before the first AuthenticatingCommand and after clearSession, and refreshSession then
     * returns null.
     */
    private var sessionRefresher: SessionRefresher? = null
    private var sessionHandler: SessionHandler? = null
    override var session: Session? = null
    /**
     * Notified before the app's sessionHandler, and on revocation it decides when the app's
     * onSessionClosed runs.
     */
    var internalSessionHandler: InternalSessionHandler? = null

    override val sessionKey: String?
        get() = session?.sessionKey

    /**
     * Reads the prefs held by the current session, not the sessionKeyPrefs field, and is false
     * when there is no session.
     */
    override val hasSavedSessionKey: Boolean
        get() = session?.sessionKeyPrefs?.savedKey() != null

    /**
     * True only when the session's services include Chat; false with no session.
     */
    override val useWebSocket: Boolean
        get() = session?.services?.contains(Service.Chat) ?: false

    init {
        LineTimeLogger.add("ssm1")
        sessionKeyPrefs = SessionKeyPrefs(context.applicationContext)
        LineTimeLogger.add("ssm2")
    }

    override fun setSessionHandler(handler: SessionHandler?) {
        sessionHandler = handler
    }

    /**
     * The current time is passed as the task's submission time, and no Future is returned while no
     * refresher exists.
     */
    override fun refreshSession(requestId: Int): Future<SessionRefreshResult>? {
        Logger.dev("refreshSession: $requestId, session null: ${session == null}.")
        return sessionRefresher?.submitRefreshTask(requestId, System.currentTimeMillis())
    }

    private fun logoutSession(reason: LogoutReason) {
        Logger.d(">> SessionManagerImpl::logoutSession($reason)")
        // A revoked token leaves the refresher's running work uninterrupted, while every other
        // reason interrupts it.
        clearSession(reason != LogoutReason.SESSION_TOKEN_REVOKED)
        sessionKeyPrefs.clearAll()
    }

    /**
     * Every branch ends by calling completionHandler exactly once, either through the early return
     * or the final call.
     */
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")

        when (command) {
            is AuthenticatedCommand -> {
                Logger.dev("AuthenticationCommand ${command.javaClass}")
                Logger.d("_____ connected session=${(session != null)}")
                // Without a session key the command is ignored, and completionHandler is still
                // invoked by this early return.
                val sessionKey = command.sessionKey ?: return completionHandler()
                // If no session exists yet, the key is dropped without error.
                session?.setSessionKey(SessionKeyInfo(sessionKey, command.services))
            }
            is AuthenticatingCommand -> {
                createNewSession(command)
            }
            is LogoutCommand -> {
                logoutSession(command.reason)
            }
            is AuthApiFailedCommand -> {
            }
            is ReconnectingCommand, ExternalDisconnectedCommand -> {
            }
            is InternalDisconnectedCommand -> {
                // do nothing
            }
            is SessionExpiredCommand -> {
                // The command's reason is used as the refresh request id.
                refreshSession(command.reason)
            }
            else -> {
                // no op
            }
        }

        completionHandler()
    }

    /**
     * synchronized(this) is reentrant, so createNewSession can call this while already holding the
     * lock.
     */
    private fun clearSession(interruptRefresher: Boolean) = synchronized(this) {
        Logger.d("clearSession(interruptRefresher=$interruptRefresher)")
        session = null
        sessionRefresher?.destroy(interruptRefresher)
        sessionRefresher = null
    }

    private fun createNewSession(command: AuthenticatingCommand) = synchronized(this) {
        Logger.d("createNewSession: ${command.userId}")
        // Interrupts any refresher left from an earlier session before its fields are replaced.
        clearSession(true)
        session = Session.loadFromCache(command.userId, sessionKeyPrefs)
        // The third argument records whether an app handler is set right now; setting one later
        // does not change this refresher.
        sessionRefresher = SessionRefresherImpl(
            context,
            command.authToken,
            sessionHandler != null,
            this
        )
    }

    override fun getServiceList(): List<Service> {
        return session?.services ?: listOf()
    }

    /**
     * Returns false when no session exists to take the key.
     */
    override fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean {
        return session?.setSessionKey(sessionKeyInfo) ?: false
    }

    override fun fetchNewToken(sessionTokenRequester: SessionTokenRequester) {
        Logger.d("fetchNewToken")
        // The app answers through the requester's onSuccess or onFail.
        runOnThreadOption(sessionHandler) { it.onSessionTokenRequired(sessionTokenRequester) }
    }

    override fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult) {
        Logger.d("onUpdateSessionTaskFinished: $refreshResult")
        if (refreshResult is SessionRefreshed) {
            val firstRefresh = refreshResult.firstRefresh
            // Later refreshes of the same session notify neither handler.
            if (firstRefresh) {
                internalSessionHandler?.onSessionRefreshed()
                runOnThreadOption(sessionHandler) {
                    it.onSessionRefreshed()
                }
            }
        } else if (refreshResult is SessionRefreshError) {
            internalSessionHandler?.onSessionError(refreshResult.error)
            runOnThreadOption(sessionHandler) {
                it.onSessionError(refreshResult.error)
            }
        } else if (refreshResult is SessionRevoked) {
            // The app's onSessionClosed runs only when the internal handler invokes this callback,
            // so with no internal handler the app is not told.
            internalSessionHandler?.onSessionClosed {
                runOnThreadOption(sessionHandler) {
                    it.onSessionClosed()
                }
            }
        }
    }
}
