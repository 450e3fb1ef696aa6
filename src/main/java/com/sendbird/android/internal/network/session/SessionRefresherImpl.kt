/*
 * Refreshes an expired or revoked session for an authenticated or guest user by running one
 * callable task per request on a cancelable executor and reporting each result to the handler. The
 * outer class holds the state that tasks share: the current auth token, which a task replaces when
 * the app supplies a new one, and the timestamp of the last successful refresh, which lets later
 * tasks skip redundant work. Each task first asks the app for a new token if the token expired,
 * then obtains a new session key over the websocket LOGI command or the REST API and hands it to
 * the handler. The handler can be cleared by destroy at any time, so every use of it is null-safe.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.connection.RefreshSessionKeyRequest
import com.sendbird.android.internal.network.commands.ws.LogiCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutException
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.internal.utils.shutdownAndAwait
import com.sendbird.android.internal.utils.shutdownNowAndAwait
import com.sendbird.android.internal.utils.submitIfEnabled
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference


/**
 * The auth token is mutable because a task overwrites it with the app's new token, and later LOGI
 * and API requests from any task use that value.
 */
internal class SessionRefresherImpl(
    private val context: SendbirdContext,
    private var authToken: String? = null,
    private val expiringSession: Boolean,
    private var sessionRefresherHandler: SessionRefresherHandler?
) : SessionRefresher {
    private val sessionTaskExecutor = NamedExecutors.INSTANCE.newCancelableSingleThreadExecutor("sr_stq")
    /**
     * Wall-clock millis of the last successful key refresh, zero until one happens; read by every
     * task to skip requests made before it.
     */
    private val lastRefreshedTs = AtomicLong(0L)

    /**
     * Clears the handler first so running tasks stop reporting, then cancels queued work;
     * stopTasks chooses between an interrupting shutdown and a graceful one.
     */
    override fun destroy(stopTasks: Boolean) {
        Logger.d("destroy session refresher($stopTasks)")
        // After this, refreshSessionKeyByApi fails with the "destroyed" error because it needs the
        // handler's service list.
        sessionRefresherHandler = null
        sessionTaskExecutor.cancelAll(stopTasks)

        if (stopTasks) {
            sessionTaskExecutor.shutdownNowAndAwait()
        } else {
            sessionTaskExecutor.shutdownAndAwait()
        }
    }

    /**
     * Synchronized so the log line and the submission happen together; the result is nullable
     * because submitIfEnabled may return null.
     */
    override fun submitRefreshTask(code: Int, requestTs: Long): Future<SessionRefreshResult>? {
        synchronized(this) {
            Logger.d("submitRefreshTask. code: $code, requestTs: $requestTs")
            return sessionTaskExecutor.submitIfEnabled(RefreshSessionTask(code, requestTs))
        }
    }

    /**
     * Reports only whether a token is present, never the token itself.
     */
    override fun toString() = "SessionRefresher(hasAuthToken=${authToken.isNullOrEmpty().not()}, " +
        "expiringSession=$expiringSession, lastRefreshedTs=$lastRefreshedTs)"

    /**
     * Inner class so every task reads and writes the outer authToken, handler and lastRefreshedTs;
     * expirationCode is a var because refresh rewrites it as the state moves from token expiry to
     * key expiry to done (0).
     */
    inner class RefreshSessionTask(
        private var expirationCode: Int,
        private val requestTs: Long
    ) : Callable<SessionRefreshResult> {

        /**
         * Only these two codes drive the retry loop; any other code is neither token nor key
         * expiry.
         */
        private val tokenExpired: Boolean
            get() = expirationCode == 400302

        private val keyExpired: Boolean
            get() = expirationCode == 400309

        private val isExpired: Boolean
            get() = keyExpired || tokenExpired

        /**
         * Every outcome, including errors and revocation, is returned as a result object and also
         * passed to the handler if it is still set.
         */
        override fun call(): SessionRefreshResult {
            Logger.d("update job start")
            return refresh().also {
                Logger.d("refresh session result: $it, queued count: ${sessionTaskExecutor.count()}")
                sessionRefresherHandler?.onRefreshSessionTaskFinished(it)
            }
        }

        /**
         * Checks run in this order: revocation first (no retry), then the already-refreshed skip,
         * then up to three attempts.
         */
        private fun refresh(): SessionRefreshResult {
            // If revoked error codes (access denied) had been received, don't try to refresh the key.
            if (SendbirdException.isTokenRevokeError(expirationCode)) {
                Logger.d("Revoked error code. $expirationCode")
                // Any other revoke code gets the generic revoked message.
                val message = when (expirationCode) {
                    400300 -> "User has been deactivated"
                    400301 -> "User is not found"
                    else -> "Session token has been revoked"
                }
                return SessionRevoked(SendbirdException(message, expirationCode))
            }

            // If the session key had been refreshed after the request, don't refresh again
            if (requestTs < lastRefreshedTs.get()) {
                // Example: a refresh completes at ts 1000 and a task queued with requestTs 900
                // returns SessionRefreshed(false); a requestTs equal to 1000 is not skipped.
                Logger.d("already refreshed.")
                return SessionRefreshed(false)
            }

            // Becomes true once the app has supplied a token in this task, so a second
            // token-expiry error can be blamed on that token.
            var tokenRefreshed = false
            if (authToken.isNullOrEmpty()) {
                Logger.d("guest login.")
                // Guest login goes straight to the session key refresh
                expirationCode = 400309
            }

            var retryCount = 0
            // Post-increment means the body runs with retryCount 1, 2 and 3; if the loop ends by
            // its condition, retryCount is 4, but a break leaves it at the attempt number.
            while (retryCount++ < 3) {
                Logger.d("retryCount : $retryCount,  tokenExpired : $tokenExpired, keyExpired : $keyExpired")

                // A token fetch blocks this task until the app answers or the configured timeout
                // elapses.
                if (tokenExpired) {
                    val newToken = try {
                        fetchTokenFromApp()
                    } catch (error: SendbirdException) {
                        Logger.d("fetch token exception: $error")
                        return SessionRefreshError(error)
                    } ?: run {
                        // A successful fetch that yields a null token is treated as the app
                        // refusing, which revokes the session rather than retrying.
                        Logger.i("App declined to refresh the session")
                        return SessionRevoked(
                            SendbirdException(
                                "App declined to refresh the session",
                                800500
                            )
                        )
                    }

                    authToken = newToken
                    // With a fresh token, the same iteration falls through to refresh the session
                    // key.
                    expirationCode = 400309
                    tokenRefreshed = true
                    Logger.i("token refresh done")
                }

                // Skips any iteration with nothing to refresh; if the code is never key expiry,
                // all three iterations pass through here.
                if (keyExpired.not()) {
                    continue
                }

                try {
                    val sessionKeyInfo = tryRefreshSessionKey()
                    Logger.d("refresh done: $sessionKeyInfo")

                    // Fails when no key came back, the handler is gone, or the handler rejects the
                    // new session; any of these ends the task without a retry.
                    if (sessionKeyInfo?.let { sessionRefresherHandler?.onNewSession(it) } != true) {
                        val message = "Session refreshed without exception, but failed to refresh " +
                            "with the new key. (Failed to get key or services are empty.)"
                        Logger.d(message)
                        return SessionRefreshError(
                            SendbirdException(message, 800502)
                        )
                    } else {
                        // Resets expirationCode to 0, so the final check sees isExpired false and
                        // reports success.
                        setRefreshed()
                        break
                    }
                } catch (e: SendbirdException) {
                    Logger.dev("refresh exception: $e")

                    // Errors that are not session expiry are retried as they are, unless they
                    // revoke the token, which ends the task at once.
                    if (!SendbirdException.isSessionExpirationError(e.code)) {
                        if (SendbirdException.isTokenRevokeError(e.code)) {
                            Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                            return SessionRevoked(e)
                        }
                        continue
                    }

                    // Adopting the server's code lets the next iteration fetch a token if the
                    // server now reports token expiry.
                    expirationCode = e.code

                    // A token just supplied by the app that is still expired is rejected.
                    if (tokenRefreshed && tokenExpired) {
                        val message = "Invalid token passed on from SessionHandler.onSessionTokenRequired()."
                        Logger.d(message)
                        return SessionRefreshError(
                            SendbirdException(message, 800502)
                        )
                    }
                }
            }

            // Reached with isExpired true only after all three attempts fail with expiry codes.
            if (retryCount >= 3 && isExpired) {
                Logger.d("Max retry for updating session key has exceeded.")
                val message = "Max retry for updating session key has exceeded."
                return SessionRefreshError(SendbirdException(message, 800502))
            } else {
                return SessionRefreshed(true)
            }
        }

        /**
         * Requests for an access token from app.
         * Called when the token can't be used to refresh the session.
         */
        @Throws(SendbirdException::class)
        private fun fetchTokenFromApp(): String? {
            // Set timeout on receiving token from the application.
            val timeoutLock = TimeoutLock(
                "au-ft",
                context.options.sessionTokenRefreshTimeoutSec
            )
            // Both references start unset; the closure given to the handler is expected to fill
            // them before the lock is released.
            val isSuccess: AtomicReference<Boolean?> = AtomicReference(false)
            val newToken: AtomicReference<String?> = AtomicReference(null)
            Logger.d("request for new token")
            // If the handler is null, nothing releases the lock, so the wait ends in the timeout
            // error.
            sessionRefresherHandler?.fetchNewToken(
                SessionRefresherImplRefreshSessionTaskFetchTokenFromAppClosure(isSuccess, newToken, timeoutLock)
            )
            // The lock is shut down on every path, and the error is thrown only after cleanup.
            val timeoutException = try {
                Logger.d("waiting for new token")
                timeoutLock.await()
                null
            } catch (e: TimeoutException) {
                SendbirdException("Timeout on getting new token.", 800500)
            } catch (e: Exception) {
                SendbirdException("Interrupted on getting new token.", 800502)
            } finally {
                timeoutLock.shutdown()
            }
            if (timeoutException != null) {
                throw timeoutException
            }
            Logger.d("fetch token success : ${isSuccess.get()}")
            Logger.internalLog("token received : ${newToken.get() != null}")

            // Covers the case where the lock was released without the app reporting success.
            if (isSuccess.get() != true) {
                throw SendbirdException("Failed to get access token.", 800500)
            }
            // May be null even on success; refresh turns that into a revoked result.
            return newToken.get()
        }

        @Throws(SendbirdException::class)
        private fun tryRefreshSessionKey(): SessionKeyInfo? {
            // Uses the websocket when it is connected; otherwise it goes straight to the REST
            // request.
            val connected = context.isWebSocketConnected.get()
            Logger.d("connected : $connected")
            return if (connected) {
                try {
                    refreshSessionKeyByLOGI()
                } catch (e: SendbirdException) {
                    // Session errors must reach refresh so it can change expirationCode; other
                    // LOGI failures, including timeouts, fall back to the API.
                    if (SendbirdException.isSessionRelatedError(e.code)) {
                        throw e
                    } else {
                        Logger.d("refreshed by LOGI exception : ${Logger.getStackTraceString(e)}")
                        refreshSessionKeyByApi()
                    }
                }
            } else {
                refreshSessionKeyByApi()
            }
        }

        @Suppress("TooGenericExceptionCaught", "ThrowsCount", "NestedBlockDepth")
        @Throws(SendbirdException::class)
        private fun refreshSessionKeyByLOGI(): SessionKeyInfo? {
            // Built from the current authToken, so it carries a token the app just supplied.
            val logiCommand = LogiCommand(authToken, expiringSession)

            Logger.d("logiCommand : $logiCommand")
            var logiResponse: ReceiveSBCommand? = null
            val timeoutLock = TimeoutLock("sr-rskbl", context.options.wsResponseTimeoutSec)

            // The callback always releases the lock; only a success response is stored, so a
            // failure shows up below as "no response".
            context.requestQueue.send(true, logiCommand) { result ->
                if (result is Response.Success) {
                    logiResponse = result.value
                }
                timeoutLock.release()
            }
            val timeoutException = try {
                timeoutLock.await()
                null
            } catch (e: TimeoutException) {
                SendbirdException("Timed out on receiving new session key.", 800502)
            } catch (e: InterruptedException) {
                SendbirdException("Interrupted on receiving new session key.", 800502)
            } finally {
                timeoutLock.shutdown()
            }
            if (timeoutException != null) {
                throw timeoutException
            }
            Logger.d("logiResponse : $logiResponse")

            // Any reply that is not a LOGI event, or a missing one, counts as no response.
            val logiResult = logiResponse as? LogiEventCommand
                ?: throw SendbirdException("Didn't receive any response on session key.", 800502)

            return when (logiResult) {
                is LogiEventCommand.Succeeded -> logiResult.loginInfo.newKey?.let {
                    SessionKeyInfo(
                        it,
                        logiResult.loginInfo.services.toList()
                    )
                }
                is LogiEventCommand.Failed -> {
                    Logger.d("received error in LOGI response. ${logiResult.exception}")
                    // Thrown as is, so a session-related code propagates through
                    // tryRefreshSessionKey to refresh.
                    throw logiResult.exception
                }
            }
        }

        @Throws(SendbirdException::class)
        private fun refreshSessionKeyByApi(): SessionKeyInfo? {
            try {
                Logger.d("refreshing by api")
                val currentUser = context.currentUser ?: throw SendbirdConnectionRequiredException(
                    "currentUser is not set when trying to refresh the session."
                )
                // A null handler means destroy has run, so the request cannot be built.
                val serviceList = sessionRefresherHandler?.serviceList ?: throw SendbirdException(
                    "Session refresher has been destroyed.(user logged out)",
                    800502
                )
                val request = RefreshSessionKeyRequest(
                    context.appId,
                    authToken,
                    serviceList,
                    expiringSession,
                    currentUser
                )
                // Runs synchronously on the task's thread, so the task stays blocked until the API
                // responds.
                val result = context.requestQueue.sendOnCurrentThread(request)

                return when (result) {
                    is Response.Success -> {
                        Logger.d("refresh sessionKey by API succeeded")
                        Logger.internalLog("refresh sessionKey by API succeeded : hasKey=${result.value.has("key")}")

                        val resultJson = result.value.asJsonObject
                        // Only a primitive key is read as a string; a missing key or a key that
                        // cannot be read gives null.
                        val key: String? = try {
                            when (val keyElement = if (resultJson.has("key")) resultJson.get("key") else null) {
                                is JsonPrimitive -> try {
                                    keyElement.asString
                                } catch (e: Exception) {
                                    Logger.dev("Json parse expected : String, actual: $keyElement")
                                    null
                                }
                                is JsonObject, is JsonArray -> keyElement as String
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }
                        // No key means no session info; refresh treats null as failure.
                        if (key == null) {
                            return null
                        }

                        // A missing or unreadable services field leaves the array null, which
                        // later becomes an empty service list rather than an error.
                        val servicesArray: JsonArray? = try {
                            when (val servicesElement = if (resultJson.has("services")) resultJson.get("services") else null) {
                                is JsonPrimitive -> try {
                                    servicesElement.asJsonArray
                                } catch (e: Exception) {
                                    Logger.dev("Json parse expected : JsonArray, actual: $servicesElement")
                                    null
                                }
                                is JsonObject -> servicesElement as JsonArray
                                is JsonArray -> servicesElement
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }

                        // Drops elements that are not strings, logging all except JSON nulls.
                        val serviceNames = servicesArray?.mapNotNull { element ->
                            try {
                                element.asString
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.dev("Json parse expected : String, actual: $element")
                                }
                                null
                            }
                        }
                        // Names that Service.from does not recognize are dropped, so the list may
                        // be shorter than the array.
                        val services = (serviceNames ?: emptyList()).mapNotNull { serviceName ->
                            Service.from(serviceName)
                        }

                        SessionKeyInfo(key, services)
                    }
                    is Response.Failure -> {
                        Logger.d("refresh sessionKey by API failed : $result")
                        throw result.e
                    }
                }
            } catch (e: Exception) {
                // Non-Sendbird exceptions are wrapped with code 800502 so callers only handle
                // SendbirdException.
                throw e as? SendbirdException
                    ?: SendbirdException(e.message, 800502)
            }
        }

        private fun setRefreshed() {
            // Zero matches neither expiry code, which ends the retry loop's expiry state.
            expirationCode = 0
            lastRefreshedTs.set(System.currentTimeMillis())
            Logger.i("refreshed on : ${lastRefreshedTs.get()}")
        }
    }
}
