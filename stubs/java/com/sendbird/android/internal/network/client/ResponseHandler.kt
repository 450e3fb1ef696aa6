package com.sendbird.android.internal.network.client

import com.sendbird.android.internal.utils.Response

/** Chat SDK replacement: receives the outcome of one request. */
fun interface ResponseHandler<T> {
    fun onResult(result: Response<T>)
}
