package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdException

/** Chat SDK replacement: the outcome of a request - a value or the error, and whether the fallback API answered. */
sealed class Response<out T> {
    data class Success<out T> @JvmOverloads constructor(val value: T, val fromFallbackApi: Boolean = false) : Response<T>()

    data class Failure @JvmOverloads constructor(val e: SendbirdException, val fromFallbackApi: Boolean = false) : Response<Nothing>()
}
