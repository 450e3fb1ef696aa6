package o

import android.app.Activity
import com.alralin.cards.CardWebViewActivity
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentData
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.InstrumentHealth
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.cards.TokenizationEnforceData
import com.alralin.commons.cards.TokenizationKnowMoreData
import com.alralin.graphql.api.CardBinEligibilityQuery
import com.alralin.graphql.api.GetSavedCardDetailQuery
import com.alralin.graphql.api.GetSavedCardsListQuery
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The card calls of the payment SDK: each decodes the server-made base64Request (AuthModel), sends
 * it with its checksum through the payments GraphQL client and reports Loading, then Complete or
 * Error on the main thread. Paying opens the bank's 3-D Secure page (CardWebViewActivity).
 */
object CardNative {

    private fun customer(base64Request: String): Customer =
        Customer(base64Request.asAuthModel().customer.id, Input.absent(), Input.absent(), Input.absent())

    private fun <T> Observable<T>.report(listener: ResponseListener<T>) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe(
                { listener.onEvent(Response.Complete(it)) },
                { listener.onEvent(Response.Error(it)) }
            )
    }

    fun getSavedCards(base64Request: String, checksum: String, listener: ResponseListener<List<SavedCardModel>>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .getSavedCardsList(auth.merchantKey, auth.accountKey, auth.customer.id, auth.amount, base64Request, checksum)
            .map { data -> data!!.savedCards.map { toSavedCardModel(it) } }
            .report(listener)
    }

    fun delete(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<Boolean>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .deleteCard(auth.merchantKey, auth.accountKey, auth.customer.id, cardToken, checksum, base64Request)
            .map { _ -> true }
            .report(listener)
    }

    /**
     * Saves the card with the consent the user gave; completes with the card token.
     */
    fun save(base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType, listener: ResponseListener<String>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .saveCard(
                auth.merchantKey, auth.accountKey, cardDetails.cardNumber, cardDetails.nameOnCard, cardDetails.nickName,
                customer(base64Request), CardExpiryInput(cardDetails.year.toString(), cardDetails.month.toString()),
                checksum, base64Request, consentType, null
            )
            .map { data -> data!!.saveCard.token.orEmpty() }
            .report(listener)
    }

    fun saveAndPay(
        activity: Activity, requestCode: Int, base64Request: String, checksum: String,
        cardIssuer: String?, cardBrand: String?, cardDetails: CardDetails, consentType: ConsentType
    ) {
        activity.startActivityForResult(
            CardWebViewActivity.newPaymentIntent(activity, base64Request, checksum, cardIssuer, cardBrand, null, cardDetails, consentType),
            requestCode
        )
    }

    fun payWithSavedCard(
        activity: Activity, requestCode: Int, base64Request: String, checksum: String,
        cardIssuer: String?, cardBrand: String?, cardType: String?, cvv: String, cardToken: String, consentType: ConsentType
    ) {
        activity.startActivityForResult(
            CardWebViewActivity.newAcsIntent(activity, base64Request, checksum, cardIssuer, cardBrand, cardType, cardToken, cvv, consentType),
            requestCode
        )
    }

    fun fetchSavedCardDetails(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<SavedCardDetails>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .getSavedCardDetail(auth.merchantKey, auth.accountKey, auth.customer.id, cardToken, checksum, base64Request)
            .map { data -> toSavedCardDetails(cardToken, data!!.savedCard) }
            .report(listener)
    }

    /**
     * A saved card's data as a CardDetails for paying: the token stands in for the number.
     */
    fun toCardDetails(savedCardDetails: SavedCardDetails, cvv: String): CardDetails =
        CardDetails(savedCardDetails.cardToken, cvv, 0, 0, "", "")

    fun fetchBinInfo(base64Request: String, checksum: String, cardNumber: String, paymentFlow: BinDetailsPaymentFlow): Observable<BinInfo> {
        val auth = base64Request.asAuthModel()
        // Only the first six digits (the BIN) leave the device.
        return Bootstrap.paymentRepository()
            .getCardBinEligibility(auth.merchantKey, auth.accountKey, cardNumber.take(6), checksum, base64Request, paymentFlow)
            .map { data -> toBinInfo(data!!.cardBinDetails ?: throw com.alralin.commons.ErrorResult.unknown()) }
    }

    private fun toSavedCardModel(card: GetSavedCardsListQuery.SavedCard): SavedCardModel =
        SavedCardModel(
            card.token, card.cardNumber, card.expiry.month, card.expiry.year, card.expiry.isExpired,
            card.issuer, card.type.name, card.category.name, card.type.artwork.firstOrNull()?.src,
            card.nickname, card.nameOnCard, card.isAvailable ?: true, card.errorMessage,
            card.health?.let {
                InstrumentHealth(HealthStatus.DOWN, it.message, it.icon?.src, it.textColor, it.backgroundColor, it.disablePayment ?: false)
            }
        )

    private fun toSavedCardDetails(cardToken: String, card: GetSavedCardDetailQuery.SavedCard): SavedCardDetails =
        SavedCardDetails(
            cardToken, card.cardNumber, card.issuer, card.type.name, card.category.name, card.type.artwork.firstOrNull()?.src,
            ConsentData(
                card.consentType?.let { safeConsent(it.name) } ?: ConsentType.NONE,
                card.tokenisationMessages?.consentMessage,
                card.tokenisationMessages?.disableMessage,
                card.tokenisationMessages?.textColor,
                card.tokenisationMessages?.backgroundColor,
                tokenisationKnowMoreData = card.tokenisationKnowMoreDetails?.let {
                    TokenizationKnowMoreData(it.headerText, it.longMessages, it.bulletPointers, it.artwork?.src)
                },
                tokenisationEnforceData = card.tokenisationEnforcedConsentDetails?.finalAppealDetails?.let {
                    TokenizationEnforceData(true, it.title, it.message)
                }
            )
        )

    private fun toBinInfo(details: CardBinEligibilityQuery.CardBinDetails): BinInfo =
        BinInfo(
            details.bin,
            BinMetaData(
                details.issuer, details.type.name,
                details.type.validLength.minOrNull() ?: 12, details.type.validLength.maxOrNull() ?: 19,
                details.type.cvvLength.maxOrNull() ?: 3
            ),
            health = details.health?.let {
                InstrumentHealth(HealthStatus.DOWN, it.message, it.icon?.src, it.textColor, it.backgroundColor, it.disablePayment ?: false,
                    details.downHealthPolicy?.shouldBlock ?: false)
            },
            shouldBlockOnDownHealth = details.downHealthPolicy?.shouldBlock ?: false,
            supportsSubscription = details.supportsSubscription ?: false,
            consentData = ConsentData(
                details.consentType?.let { safeConsent(it.name) } ?: ConsentType.NONE,
                details.tokenisationMessages?.consentMessage,
                details.tokenisationMessages?.disableMessage,
                details.tokenisationMessages?.textColor,
                details.tokenisationMessages?.backgroundColor,
                tokenisationKnowMoreData = details.tokenisationKnowMoreDetails?.let {
                    TokenizationKnowMoreData(it.headerText, it.longMessages, it.bulletPointers, it.artwork?.src)
                },
                tokenisationEnforceData = details.tokenisationEnforcedConsentDetails?.finalAppealDetails?.let {
                    TokenizationEnforceData(true, it.title, it.message)
                }
            )
        )

    private fun safeConsent(name: String): ConsentType? = ConsentType.values().firstOrNull { it.name == name }
}
