/*
 * Six doOnSubscribe consumers, one for each PayLaterPaymentHandler request. Each ignores the
 * Disposable and passes the listener it was built with to the matching static on*Loading entry
 * point. They run once per subscription, on the thread that subscribes.
 */
package o

import com.alralin.commons.ResponseListener
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/* The subscribe steps of PayLaterPaymentHandler's requests: each tells the request's listener that it is loading. */

class EligibilityCallback(private val listener: ResponseListener<*>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = PayLaterPaymentHandler.onEligibilityLoading(listener)
}

class UnlinkCallback(private val listener: ResponseListener<*>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = PayLaterPaymentHandler.onUnlinkLoading(listener)
}

class InitiateCallback(private val listener: ResponseListener<*>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = PayLaterPaymentHandler.onInitiateLoading(listener)
}

class ResendOtpCallback(private val listener: ResponseListener<*>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = PayLaterPaymentHandler.onResendLoading(listener)
}

class PayOtpCallback(private val listener: ResponseListener<*>) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = PayLaterPaymentHandler.onPayLoading(listener)
}

/** The auto-debit's loading is also logged (PayLaterPaymentHandler.onAutoDebitLoading). */
class AutoDebitCallback(private val base64Request: String, private val listener: ResponseListener<*>) : Consumer<Disposable> {
    /**
     * base64Request is held only so the handler can write its logLoading entry for this request.
     */
    override fun accept(disposable: Disposable) = PayLaterPaymentHandler.onAutoDebitLoading(base64Request, listener)
}
