/*
 * Builds event properties from the AuthModel with PaymentEvents.buildEventProperties, adds the
 * screen's amounts and flags, and logs the result with PaymentEvents.logEvent under one of two
 * event names.
 */
package o

import com.alralin.commons.AuthModel
import shared.PaymentEvents

/** The wallet success screen's events: shown (with the amounts), and which button was tapped. */
object WalletSummary {
    /**
     * Map plus map gives a new map where the right side wins, so these keys would replace any of
     * the same name from buildEventProperties. screenName becomes "wallet_success" when true and
     * null when false; null amounts stay in the map as null values rather than being dropped.
     */
    private fun amounts(
        authModel: AuthModel, withJit: Boolean, orderId: String?, screenName: Boolean, availableAmount: Double?,
        balance: Double?, d11Winnings: Double?, bonus: Double?,
    ) = PaymentEvents.buildEventProperties(authModel.merchantKey, authModel.accountKey, authModel.customer.id, authModel.orderNumber,
        authModel.amount) + mapOf("withJit" to withJit, "orderId" to orderId, "screenName" to if (screenName) "wallet_success" else null,
        "availableAmount" to availableAmount, "balance" to balance, "d11Winnings" to d11Winnings, "bonus" to bonus)

    /**
     * Adds parameter, which may be null, on top of the shared amounts and logs
     * WalletSuccessViewed.
     */
    fun show(
        authModel: AuthModel, withJit: Boolean, orderId: String?, screenName: Boolean, parameter: String?,
        availableAmount: Double?, balance: Double?, d11Winnings: Double?, bonus: Double?,
    ) = PaymentEvents.logEvent("WalletSuccessViewed",
        amounts(authModel, withJit, orderId, screenName, availableAmount, balance, d11Winnings, bonus) + mapOf("parameter" to parameter))

    /**
     * Same shared amounts, but adds status instead of parameter and logs under
     * WalletSuccessAction.
     */
    fun showWithLabel(
        authModel: AuthModel, withJit: Boolean, status: String?, orderId: String?, screenName: Boolean,
        availableAmount: Double?, balance: Double?, d11Winnings: Double?, bonus: Double?,
    ) = PaymentEvents.logEvent("WalletSuccessAction",
        amounts(authModel, withJit, orderId, screenName, availableAmount, balance, d11Winnings, bonus) + mapOf("status" to status))
}
