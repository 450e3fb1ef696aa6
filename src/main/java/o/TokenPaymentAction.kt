/*
 * Defers token verification; each invocation runs initialization before verifying, and the Boolean
 * result comes back through the listener.
 */
package o

import com.alralin.commons.ResponseListener

class TokenPaymentAction(
    private val base64: String,
    private val checkSum: String,
    private val token: String,
    private val listener: ResponseListener<Boolean>
) : () -> Unit {
    override fun invoke() {
        SdkSetup.ensureInitialized()
        PaymentProcessor.verifyToken(base64, checkSum, token, listener)
    }
}
