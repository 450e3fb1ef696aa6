/*
 * RxJava Consumer hooks that log a Google Pay UPI payment, one for each stream step, all tagged
 * with the flow GPAY.
 */
package o

import com.alralin.graphql.api.UPIMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/* The steps UpiPaymentHandler logs of a Google Pay payment: the order asked for, the order made, the server's verdict. */

class SubscribeLogger(private val base64Request: String) : Consumer<Disposable> {
    /**
     * Its Disposable argument fits doOnSubscribe, so this logs Initiated before any result
     * arrives.
     */
    override fun accept(disposable: Disposable) = PaymentAnalytics.log(base64Request, null, "GPAY", "Initiated")
}

class NextLogger(private val base64Request: String) : Consumer<UPIMutation.Data?> {
    override fun accept(data: UPIMutation.Data?) =
        UpiEventLogger.logStatus(base64Request, data?.createUPIOrder?.transactionRefNumber, "GPAY", "Success")
}

class VerifyNextLogger(private val base64Request: String) : Consumer<VerifyAndUpdateTxnMutation.Data?> {
    override fun accept(data: VerifyAndUpdateTxnMutation.Data?) =
        UpiEventLogger.logVerification(base64Request, "GPAY", "Success", if (data?.verifyAndUpdateTxn?.status == true) "Success" else "Failed")
}
