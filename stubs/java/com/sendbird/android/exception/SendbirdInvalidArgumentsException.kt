package com.sendbird.android.exception

/** Chat SDK replacement: a call with an argument the SDK cannot use (code 800110). */
class SendbirdInvalidArgumentsException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    SendbirdException(message, ERR_INVALID_PARAMETER, cause)
