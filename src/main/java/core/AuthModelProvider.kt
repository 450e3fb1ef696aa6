/*
 * A single-method contract that lets the OTP sheet fetch the payment's AuthModel when it needs it.
 */
package core

import com.alralin.commons.AuthModel

/** Gives the OTP sheet the payment request it runs for. */
interface AuthModelProvider {
    fun getAuthModel(): AuthModel
}
