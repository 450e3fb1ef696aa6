/*
 * Wraps the payments repository's card calls, each of which returns an Observable, and forwards
 * every argument unchanged. CardApiRound holds the repository it is given, and
 * CardApiRoundProvider builds one around ApiProvider.createApi(). Every method ends with map {
 * it!! }, so a null answer from the repository fails the stream with a NullPointerException
 * instead of passing null downstream.
 */
package o

import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.GetSavedCardDetailQuery
import com.alralin.graphql.api.GetSavedCardsListQuery
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.api.DeleteCardMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import io.reactivex.Observable
import payments.PaymentRepository

/** The card calls of the payments backend as CardApiRequests makes them (each answer is there once the call succeeds). */
class CardApiRound(private val api: PaymentRepository) {
    /**
     * Argument order differs from call to call in this class. Each call must be given its
     * arguments in the order its own signature lists, because several are Strings of the same type
     * that the compiler cannot tell apart.
     */
    fun getSaveCardsList(merchantKey: String, accountKey: String, customerId: String, amount: Double, base64: String, checksum: String):
        Observable<GetSavedCardsListQuery.Data> =
        api.getSavedCardsList(merchantKey, accountKey, customerId, amount, base64, checksum).map { it!! }

    /**
     * Emits the PayWithCardToken part of the answer. successUrl and failureUrl are forwarded to
     * the repository exactly as given.
     */
    fun payWithCardMutation(merchantKey: String, accountKey: String, customer: Customer, orderNumber: String, cardToken: String,
                            amount: Double, cvv: String, checksum: String, base64: String, consentType: ConsentType,
                            successUrl: String, failureUrl: String): Observable<PayWithCardMutation.PayWithCardToken> =
        api.payWithCard(merchantKey, accountKey, customer, orderNumber, cardToken, amount, cvv, checksum, base64, consentType,
            successUrl, failureUrl).map { it!! }

    /**
     * Emits the whole Data of the detail query, which
     * CardAdapter.getSavedCardDetailsFromCardTokenModel takes together with the same cardToken.
     */
    fun getSavedCardQuery(merchantKey: String, accountKey: String, customerId: String, cardToken: String, checksum: String,
                          base64: String): Observable<GetSavedCardDetailQuery.Data> =
        api.getSavedCardDetail(merchantKey, accountKey, customerId, cardToken, checksum, base64).map { it!! }

    /**
     * Here accountKey and merchantKey come after base64, the reverse of the leading merchantKey,
     * accountKey order in the other calls.
     */
    fun payAndSaveCardMutation(customer: Customer, nameOnCard: String, orderId: String, amount: Double, cvv: String, checksum: String,
                               base64: String, accountKey: String, merchantKey: String, cardNumber: String, nickname: String,
                               expiry: CardExpiryInput, consentType: ConsentType, successUrl: String, failureUrl: String):
        Observable<PayAndSaveCardMutation.PayAndSaveCard> =
        api.payAndSaveCard(customer, nameOnCard, orderId, amount, cvv, checksum, base64, accountKey, merchantKey, cardNumber, nickname,
            expiry, consentType, successUrl, failureUrl).map { it!! }

    /**
     * landingSource may be null here and is forwarded as is.
     */
    fun saveCardMutation(merchantKey: String, accountKey: String, cardNumber: String, nameOnCard: String, nickname: String,
                         customer: Customer, expiry: CardExpiryInput, checksum: String, base64: String, consentType: ConsentType,
                         landingSource: String?): Observable<SaveCardMutation.Data> =
        api.saveCard(merchantKey, accountKey, cardNumber, nameOnCard, nickname, customer, expiry, checksum, base64, consentType,
            landingSource).map { it!! }

    /**
     * Emits the DeleteCard object of the answer, not the whole Data as the list and save calls do.
     */
    fun deleteCard(merchantKey: String, accountKey: String, customerId: String, cardToken: String, checksum: String, base64: String):
        Observable<DeleteCardMutation.DeleteCard> =
        api.deleteCard(merchantKey, accountKey, customerId, cardToken, checksum, base64).map { it!! }
}

/** The card calls over the payments client the SDK set up. */
object CardApiRoundProvider {
    /**
     * Each call builds a new CardApiRound around whatever ApiProvider.createApi() returns.
     */
    fun getCardApiRound(): CardApiRound = CardApiRound(ApiProvider.createApi())
}
