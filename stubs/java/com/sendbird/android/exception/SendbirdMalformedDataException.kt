package com.sendbird.android.exception

/** Chat SDK replacement: an answer of the server that lacks a field the SDK needs, or has it in another type (code 800130). */
class SendbirdMalformedDataException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    SendbirdException(message, ERR_MALFORMED_DATA, cause) {
    companion object {
        const val ERR_MALFORMED_DATA = 800130
    }
}
