/*
 * Decodes the base64 request into its auth model, sends one card payment through the payment
 * repository, and reports the run to a ResponseListener. The listener gets Loading first, then
 * either Complete with the returned URL or Error. The server call runs on an io worker, and the
 * result or error is delivered on the main thread.
 */
package shared

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import o.Bootstrap

/**
 * Pays with a saved card (its token and the CVV just typed): creates the order on the server and
 * completes with the bank's 3-D Secure (ACS) page URL.
 */
class AcsPaymentRequest(
    private val base64Request: String,
    private val checksum: String,
    private val cvv: String,
    private val cardToken: String,
    private val consentType: ConsentType
) {
    /**
     * Each call starts a new, independent payment. A missing order number or post-payment URL is
     * sent as an empty string. The customer carries only its id, with its other fields marked
     * absent.
     */
    fun execute(listener: ResponseListener<String>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .payWithCard(
                auth.merchantKey, auth.accountKey, Customer(auth.customer.id, Input.absent(), Input.absent(), Input.absent()),
                auth.orderNumber.orEmpty(), cardToken, auth.amount, cvv, checksum, base64Request, consentType,
                auth.postPaymentUrl?.success.orEmpty(), auth.postPaymentUrl?.failure.orEmpty()
            )
            .map { it!!.url }
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }
}
