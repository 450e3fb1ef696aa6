/*
 * Each call returns whatever Sessions.requestId() gives; nothing is cached or changed here.
 */
package app

import o.Sessions

/** The device's id as the wallet server knows it, sent with the own wallet's OTP calls. */
object PasswordHashProvider {
    fun hashString(): String = Sessions.requestId()
}
