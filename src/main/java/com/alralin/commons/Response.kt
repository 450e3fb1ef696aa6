/*
 * Loading and Error are Response<Nothing>, and the out variance lets them stand for any
 * Response<T> without casts.
 */
package com.alralin.commons

/**
 * What a payment call reports to its [ResponseListener]: first [Loading] (where the call shows
 * progress), then either [Complete] with the value or [Error] with the cause.
 */
sealed class Response<out T> {
    object Loading : Response<Nothing>()

    class Complete<out T>(val data: T) : Response<T>()

    class Error(val throwable: Throwable) : Response<Nothing>()
}
