package com.sendbird.android.exception

/**
 * Chat SDK replacement (stand-in core, see stubs/java/com/sendbird/standin): the SDK's error,
 * a message plus the server's or the client's numeric code.
 */
open class SendbirdException @JvmOverloads constructor(message: String?, val code: Int = 0, cause: Throwable? = null) :
    Exception(message, cause) {
    constructor(cause: Throwable, code: Int) : this(cause.message, code, cause)

    /** Wraps [cause]; a chat error keeps its code. */
    constructor(cause: Throwable) : this(cause.message, (cause as? SendbirdException)?.code ?: 0, cause)

    companion object {
        const val ERR_REQUEST_FAILED = 800220
        const val ERR_CONNECTION_REQUIRED = 800101
        const val ERR_ACK_TIMEOUT = 800180
        const val ERR_NETWORK = 800120
        const val ERR_INVALID_PARAMETER = 800110
        const val ERR_SESSION_TOKEN_REVOKED = 400310

        /** The server revoked the session token: no refresh helps, the user must connect again. */
        @JvmStatic
        fun isTokenRevokeError(code: Int): Boolean = code == ERR_SESSION_TOKEN_REVOKED

        /** The session token (400302) or the session key (400309) expired: a refresh may help. */
        @JvmStatic
        fun isSessionExpirationError(code: Int): Boolean = code == 400302 || code == 400309

        /** An error about the session itself (expired, revoked, user deactivated or not found). */
        @JvmStatic
        fun isSessionRelatedError(code: Int): Boolean = isSessionExpirationError(code) || code in 400300..400301 || isTokenRevokeError(code)
    }
}
