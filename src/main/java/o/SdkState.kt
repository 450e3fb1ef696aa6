/*
 * Sends every ready check to one null test on ContextInitializer.context. The module name only
 * changes the failure message, so all four checks pass or fail together.
 */
package o

/**
 * Checks, before a payment flow starts, that the payment SDK was started (AlraLin.init: the
 * application context its screens and stores use); a flow started before that fails here.
 */
object SdkState {
    private fun ensureStarted(module: String) {
        // checkNotNull throws IllegalStateException carrying this message when the context is
        // null, and returns normally otherwise.
        checkNotNull(ContextInitializer.context) { "Payment SDK is not initialised ($module)" }
    }

    fun ensureUpiReady() = ensureStarted("UPI")

    fun ensureWalletReady() = ensureStarted("wallet")

    fun ensureCardsReady() = ensureStarted("cards")

    fun ensurePaymentReady() = ensureStarted("payment")
}
