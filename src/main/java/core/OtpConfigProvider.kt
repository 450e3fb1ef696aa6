/*
 * Implemented by whatever holds the matched bank page; callers must handle a null result.
 */
package core

import shared.OtpPageConfig

/** Gives the OTP sheet the matched bank OTP page, or null when there is none. */
interface OtpConfigProvider {
    fun getOtpConfig(): OtpPageConfig?
}
