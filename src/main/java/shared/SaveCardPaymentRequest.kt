package shared

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import o.Bootstrap

/**
 * Pays with a new card (saving it as the consent allows): creates the order on the server and
 * completes with the bank's 3-D Secure page URL.
 */
class SaveCardPaymentRequest(
    private val base64Request: String,
    private val checksum: String,
    private val cardDetails: CardDetails,
    private val consentType: ConsentType
) {
    fun execute(listener: ResponseListener<String>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .payAndSaveCard(
                Customer(auth.customer.id, Input.absent(), Input.absent(), Input.absent()),
                cardDetails.nameOnCard, auth.orderNumber.orEmpty(), auth.amount, cardDetails.cvv, checksum, base64Request,
                auth.accountKey, auth.merchantKey, cardDetails.cardNumber, cardDetails.nickName,
                CardExpiryInput(cardDetails.year.toString(), cardDetails.month.toString()), consentType,
                auth.postPaymentUrl?.success.orEmpty(), auth.postPaymentUrl?.failure.orEmpty()
            )
            .map { it!!.url }
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }
}
