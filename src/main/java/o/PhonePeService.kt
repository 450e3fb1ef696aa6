/*
 * Wraps the payment repository's wallet top-up mutation for PhonePe, passing every argument
 * through unchanged. A null mutation result ends the returned stream with an error instead of
 * passing null downstream. A shared instance is created lazily.
 */
package o

import com.alralin.graphql.api.WalletAddMoneyMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import io.reactivex.Observable
import payments.PaymentRepository

/** PhonePe's server calls (the wallet top-up) on the SDK's payments client. */
class PhonePeService(private val api: PaymentRepository) {
    /** Asks the server to top up the wallet by [amount]; the answer carries the PhonePe page to open. */
    fun addMoney(merchantKey: String, accountKey: String, checksum: String, base64Request: String, wallet: Wallet, customer: Customer,
                 amount: Double, redirectUrl: String, walletVersionCode: Int?, orderNumber: String?): Observable<WalletAddMoneyMutation.WalletAddMoney> =
        api.walletAddMoney(merchantKey, accountKey, checksum, base64Request, wallet, customer, amount, redirectUrl, walletVersionCode,
            orderNumber).map { it!! }

    companion object {
        /**
         * by lazy is synchronized by default, so the repository is fetched once, on first use of
         * instance, even with concurrent callers.
         */
        val instance: PhonePeService by lazy { PhonePeService(Bootstrap.paymentRepository()) }
    }
}
