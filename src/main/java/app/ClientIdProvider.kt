/*
 * Calls Sessions.requestId each time and caches nothing here.
 */
package app

import o.Sessions

/** The device's id as the wallet server knows it, sent with MobiKwik's OTP calls. */
object ClientIdProvider {
    fun getClientId(): String = Sessions.requestId()
}
