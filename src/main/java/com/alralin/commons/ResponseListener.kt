/*
 * Because it is a fun interface, Kotlin callers may pass a lambda taking the Response.
 */
package com.alralin.commons

/**
 * Receives the [Response] events of one payment call.
 */
fun interface ResponseListener<T> {
    fun onEvent(response: Response<T>)
}
