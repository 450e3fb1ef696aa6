/* Stand-in for the Paytm payment SDK's transaction screen (not served; the code names its classes
 * o.PaytmTransactionStarter, o.PaytmRequest, o.PaytmCallback): no Paytm screen opens and no money
 * moves; the charge is asked of the wallet-app stand-in, which answers UNPAID. */
package o

import android.app.Activity
import android.os.Bundle
import standin.wallet.WalletAppStandIn

/** One Paytm transaction: the order, the merchant, the transaction token, the amount and the callback URL. */
class PaytmRequest(
    val orderId: String,
    val merchantId: String,
    val txnToken: String,
    val amount: String,
    val callbackUrl: String
)

/** Told how the Paytm transaction ended. */
interface PaytmCallback {
    fun onTransactionResponse(bundle: Bundle)
    fun onNetworkError()
    fun onPageError(inErrorMessage: String)
    fun onError(inErrorMessage: String)
    fun onWebError(inErrorCode: Int, inErrorMessage: String, inFailingUrl: String)
    fun onCancelled()
    fun onTransactionFailed(message: String, bundle: Bundle)
}

/** Starts a Paytm transaction; the answer comes to the callback at once. */
class PaytmTransactionStarter(private val request: PaytmRequest, private val callback: PaytmCallback) {
    fun start(activity: Activity, requestCode: Int) {
        val status = WalletAppStandIn.charge("PAYTM", request.orderId, request.amount.toDoubleOrNull() ?: 0.0)
        val bundle = Bundle().apply {
            putString("ORDERID", request.orderId)
            putString("TXNAMOUNT", request.amount)
            putString("STATUS", if (status == "SUCCESS") "TXN_SUCCESS" else "TXN_FAILURE")
        }
        if (status == "SUCCESS") callback.onTransactionResponse(bundle) else callback.onTransactionFailed(status, bundle)
    }
}
