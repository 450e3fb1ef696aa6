package com.sendbird.android.handler

/** Chat SDK replacement: how the app hands over a new session token (or says it has none). */
interface SessionTokenRequester {
    fun onSuccess(element: String?)

    fun onFail()
}
