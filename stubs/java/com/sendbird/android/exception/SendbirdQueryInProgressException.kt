package com.sendbird.android.exception

/** Chat SDK replacement: a query was asked for its next page while the last one was still loading. */
class SendbirdQueryInProgressException @JvmOverloads constructor(message: String? = "Query in progress.", cause: Throwable? = null) :
    SendbirdException(message, ERR_QUERY_IN_PROGRESS, cause) {
    companion object {
        const val ERR_QUERY_IN_PROGRESS = 800170
    }
}
