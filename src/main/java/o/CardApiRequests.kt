/*
 * Builds the card network calls for a caller that holds an encoded request string and its
 * checksum. Each entry point decodes that string into an auth model and takes the merchant,
 * account, customer and amount fields from it. It hands these, with the untouched string and
 * checksum, to one shared round object. Results come back as RxJava Observables: list and detail
 * queries are reshaped through CardAdapter, and deletion is reduced to its message. Only the three
 * payment and save mutations are put on the IO scheduler here; the other calls add no scheduler.
 */
package o

import com.apollographql.apollo.api.Input
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object CardApiRequests {
    /**
     * Fetched from CardApiRoundProvider the first time any method runs, then reused; Kotlin's
     * default lazy synchronizes that first fetch across threads.
     */
    private val round by lazy { CardApiRoundProvider.getCardApiRound() }

    @JvmStatic
    fun getSavedCardsList(
        base64: String,
        checksum: String
    ): Observable<List<SavedCardModel>> {
        val authModel = base64.asAuthModel()
        // CardAdapter converts the response's raw savedCards list into SavedCardModel items.
        return round
            .getSaveCardsList(
                authModel.merchantKey,
                authModel.accountKey,
                authModel.customer.id,
                authModel.amount,
                base64, checksum
            )
            .map { capiSavedCardsList ->
                CardAdapter.getSavedCardsList(capiSavedCardsList.savedCards)
            }
    }

    @JvmStatic
    fun payWithCard(
        base64: String,
        checksum: String,
        cvv: String, cardToken: String,
        consentType: ConsentType
    ): Observable<PayWithCardMutation.PayWithCardToken> {
        val authModel = base64.asAuthModel()
        // Email, mobile and meta use Input.fromNullable(null), which Apollo sends as a defined
        // null rather than leaving the field out as Input.absent() does in the other mutations. A
        // missing order number or post-payment URL becomes an empty string, so with no
        // postPaymentUrl both success and failure go out as "".
        return round.payWithCardMutation(
            authModel.merchantKey,
            authModel.accountKey,
            Input.fromNullable<String>(null).let { email ->
                Input.fromNullable<String>(null).let { mobile ->
                    Input.fromNullable<String>(null).let { meta ->
                        Customer(authModel.customer.id, mobile, email, meta)
                    }
                }
            },
            authModel.orderNumber.orEmpty(),
            cardToken,
            authModel.amount,
            cvv, checksum, base64, consentType,
            authModel.postPaymentUrl?.success.orEmpty(),
            authModel.postPaymentUrl?.failure.orEmpty()
        ).subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun getSavedCardDetail(
        base64: String,
        checksum: String,
        cardToken: String
    ): Observable<SavedCardDetails> {
        val authModel = base64.asAuthModel()
        // The cardToken goes both to the query and to CardAdapter, which combines it with the
        // response into SavedCardDetails.
        return round.getSavedCardQuery(
            authModel.merchantKey, authModel.accountKey,
            authModel.customer.id, cardToken,
            checksum, base64
        )
            .map { capiSavedCardsList ->
                CardAdapter.getSavedCardDetailsFromCardTokenModel(cardToken, capiSavedCardsList)
            }
    }

    @JvmStatic
    fun payAndSaveCard(
        base64: String,
        checksum: String,
        cardDetails: CardDetails,
        consentType: ConsentType
    ): Observable<PayAndSaveCardMutation.PayAndSaveCard> {
        val authModel = base64.asAuthModel()
        // The arguments follow this mutation's own positional order, which differs from
        // payWithCard. Expiry is built year first, then month, each through toString with no
        // padding added here, so an Int month 3 is sent as "3".
        return round.payAndSaveCardMutation(
            Customer(
                authModel.customer.id,
                Input.absent(), Input.absent(), Input.absent()
            ),
            cardDetails.nameOnCard,
            authModel.orderNumber.orEmpty(),
            authModel.amount, cardDetails.cvv,
            checksum,
            base64, authModel.accountKey,
            authModel.merchantKey,
            cardDetails.cardNumber,
            cardDetails.nickName,
            CardExpiryInput(
                cardDetails.year.toString(),
                cardDetails.month.toString()
            ),
            consentType,
            authModel.postPaymentUrl?.success.orEmpty(),
            authModel.postPaymentUrl?.failure.orEmpty()
        ).subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun saveCard(
        base64Request: String,
        checksum: String,
        cardDetails: CardDetails,
        consentType: ConsentType,
        landingSource: String
    ): Observable<SaveCardMutation.Data> {
        val authModel = base64Request.asAuthModel()
        // Saves without paying, so no amount, order number or post-payment URLs are sent.
        return round.saveCardMutation(
            authModel.merchantKey,
            authModel.accountKey, cardDetails.cardNumber,
            cardDetails.nameOnCard, cardDetails.nickName,
            Customer(authModel.customer.id, Input.absent(), Input.absent(), Input.absent()),
            CardExpiryInput(cardDetails.year.toString(), cardDetails.month.toString()),
            checksum, base64Request, consentType, landingSource
        ).subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun deleteCard(
        base64Request: String,
        checksum: String,
        cardToken: String
    ): Observable<String> {
        val authModel = base64Request.asAuthModel()
        // The tracking event fires in doOnSubscribe, so it is sent on every subscription, before
        // and regardless of the server's answer; the caller receives only the response message.
        return round.deleteCard(
            authModel.merchantKey, authModel.accountKey,
            authModel.customer.id, cardToken,
            checksum, base64Request
        )
            .doOnSubscribe {
                CardEventTracker.sendDeleteCardEvent(authModel, cardToken)
            }
            .map { it.message }
    }
}
