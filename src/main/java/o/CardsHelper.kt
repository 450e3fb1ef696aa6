/*
 * Provides static entry points for saved-card operations (save, list, fetch details, delete), for
 * checking a card BIN's eligibility, and for launching the card web view. The four listener-based
 * methods share one pipeline: they call CardsApi, run the request on the io scheduler, deliver
 * results on the main thread, and report Loading when subscribed, then either Complete or Error to
 * the ResponseListener. checkCardBinEligibility instead returns an Observable, so the caller must
 * subscribe and choose the delivery thread. The two web view methods hand control to
 * CardWebViewActivity, and its result comes back through the caller's requestCode.
 */
package o

import android.app.Activity
import com.alralin.cards.CardWebViewActivity
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.graphql.api.CardBinEligibilityQuery
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import payments.PaymentRepository as GraphQlInterface
import shared.UiSchedulers

object CardsHelper {

    @JvmStatic
    fun saveCard(
        base64Request: String,
        checksum: String,
        cardDetails: CardDetails,
        consentType: ConsentType,
        listener: ResponseListener<String>
    ) {
        // doOnSubscribe runs while subscribe is being called, so the request event and Loading
        // reach the listener before any Complete or Error.
        CardsApi
            .saveCard(base64Request, checksum, cardDetails, consentType, null)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe {
                // The save-request event is pushed before Loading, and the success event is pushed
                // before Complete, so events stay in request order.
                CardEventOperations.pushEventForSaveCardRequest(base64Request.asAuthModel())
                listener.onEvent(Response.Loading)
            }
            .subscribe(
                { data ->
                    CardEventOperations.pushEventForSaveCardSuccess(base64Request.asAuthModel())
                    // A null token becomes an empty string, so the listener receives Complete("")
                    // when the response carries no token.
                    listener.onEvent(Response.Complete(data.saveCard.token.orEmpty()))
                },
                { e -> notifySaveError(listener, e) }
            )
    }

    @JvmStatic
    fun getSavedCardDetails(
        base64Request: String,
        checksum: String,
        cardToken: String,
        listener: ResponseListener<SavedCardDetails>
    ) {
        // The result is forwarded unchanged; loading and error reporting go through the shared
        // notify helpers.
        CardsApi
            .getSavedCardDetails(base64Request, checksum, cardToken)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe { notifyCardsLoading(listener) }
            .subscribe(
                { details -> listener.onEvent(Response.Complete(details)) },
                { e -> notifyCardsError(listener, e) }
            )
    }

    @JvmStatic
    fun getSavedCards(base64Request: String, checksum: String, listener: ResponseListener<List<SavedCardModel>>) {
        // The list is passed as-is, so an empty list is reported as Complete rather than as an
        // error.
        CardsApi
            .getSavedCards(base64Request, checksum)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe { notifyCardsLoading(listener) }
            .subscribe(
                { list -> listener.onEvent(Response.Complete(list)) },
                { e -> notifyCardsError(listener, e) }
            )
    }

    @JvmStatic
    fun deleteSavedCard(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<Boolean>) {
        // The response value is not inspected: any success reports Complete(true), and failures
        // arrive only as Error, never as Complete(false).
        CardsApi
            .deleteSavedCard(base64Request, checksum, cardToken)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe { notifyCardsLoading(listener) }
            .subscribe(
                { listener.onEvent(Response.Complete(true)) },
                { e -> notifyCardsError(listener, e) }
            )
    }

    //Get bin details
    @JvmStatic
    fun checkCardBinEligibility(
        base64Request: String,
        checksum: String,
        cardBin: String,
        paymentFlow: BinDetailsPaymentFlow
    ): Observable<BinInfo?> {
        // The merchant and account keys come from the auth model built from base64Request; the raw
        // base64Request and checksum are also sent.
        val authModel = base64Request.asAuthModel()
        // There is no observeOn here, so map and the eligibility event in toBinInfo run on an io
        // thread.
        return paymentGraphQl
            .getCardBinEligibility(
                authModel.merchantKey,
                authModel.accountKey,
                cardBin,
                checksum,
                base64Request,
                paymentFlow
            )
            .subscribeOn(Schedulers.io())
            .map { data -> toBinInfo(base64Request, data!!) }
    }

    @JvmStatic
    fun openCardWebView(
        activity: Activity,
        requestCode: Int,
        base64Request: String,
        checksum: String,
        title: String?,
        shortcutTitle: String?,
        cardDetails: CardDetails,
        consentType: ConsentType
    ) {
        // The fixed "others" argument is passed through to newPaymentIntent; the caller receives
        // the outcome in onActivityResult with the same requestCode.
        activity.startActivityForResult(
            CardWebViewActivity.newPaymentIntent(
                activity,
                base64Request,
                checksum,
                title,
                shortcutTitle,
                "others",
                cardDetails,
                consentType
            ),
            requestCode
        )
    }

    @JvmStatic
    fun openSavedCardWebView(
        activity: Activity,
        requestCode: Int,
        base64Request: String,
        checksum: String,
        title: String?,
        shortcutTitle: String?,
        currencyCode: String?,
        cvv: String,
        cardToken: String,
        consentType: ConsentType
    ) {
        // newAcsIntent takes cardToken before cvv, which is the reverse of this method's parameter
        // order.
        activity.startActivityForResult(
            CardWebViewActivity.newAcsIntent(
                activity,
                base64Request,
                checksum,
                title,
                shortcutTitle,
                currencyCode,
                cardToken,
                cvv,
                consentType
            ),
            requestCode
        )
    }


    private fun toBinInfo(
        base64Request: String,
        value: CardBinEligibilityQuery.Data
    ): BinInfo? {
        // The eligibility event is pushed only when CardAdapter returns a BinInfo; a null result
        // is returned without an event.
        val binInfo = CardAdapter.getCardBinInfo(value.cardBinDetails)
        if (binInfo != null) {
            CardEventOperations
                .pushEventForEligibilityRequest(base64Request.asAuthModel(), binInfo)
        }
        return binInfo
    }

    /**
     * Kotlin's lazy fetches the repository from Bootstrap on first use, then reuses that one
     * instance for every later eligibility check.
     */
    private val paymentGraphQl: GraphQlInterface by lazy {
        Bootstrap.paymentRepository()
    }

    private fun notifyCardsLoading(listener: ResponseListener<*>) {
        listener.onEvent(Response.Loading)
    }

    /**
     * Save failures use their own helper, which currently forwards Response.Error(e) exactly as
     * notifyCardsError does.
     */
    private fun notifySaveError(listener: ResponseListener<*>, e: Throwable) {
        listener.onEvent(Response.Error(e))
    }

    private fun notifyCardsError(listener: ResponseListener<*>, e: Throwable) {
        listener.onEvent(Response.Error(e))
    }

    /**
     * Returns whatever CardAdapter produces from the saved details and cvv, which may be null.
     */
    @JvmStatic
    fun toCardDetails(
        savedCardDetails: SavedCardDetails,
        cvv: String
    ): CardDetails? = CardAdapter.getCardDetails(savedCardDetails, cvv)

}
