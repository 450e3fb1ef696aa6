/*
 * Forwards every card call to CardsHelper with its arguments unchanged. The listener-based calls
 * report through ResponseListener, while fetchBinInfo returns an Observable instead. saveAndPay
 * and payWithSavedCard pass the activity and request code on to CardsHelper's web-view openers. In
 * fetchBinInfo, take(6) sends a number shorter than six digits whole, and a null answer fails the
 * stream through !!.
 */
package o

import android.app.Activity
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import io.reactivex.Observable

/**
 * The card calls of the payment SDK (CardOps) through the SDK's cards helper: each sends the
 * server-made base64Request with its checksum and reports Loading, then Complete or Error on the
 * main thread. Paying opens the bank's 3-D Secure page (CardWebViewActivity).
 */
object CardNative {

    /**
     * The list reaches listener exactly as CardsHelper produces it.
     */
    fun getSavedCards(base64Request: String, checksum: String, listener: ResponseListener<List<SavedCardModel>>) =
        CardsHelper.getSavedCards(base64Request, checksum, listener)

    /**
     * The card to remove is chosen by cardToken, and the Boolean outcome goes to listener.
     */
    fun delete(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<Boolean>) =
        CardsHelper.deleteSavedCard(base64Request, checksum, cardToken, listener)

    /**
     * Saves the card with the consent the user gave; completes with the card token.
     */
    fun save(base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType, listener: ResponseListener<String>) =
        CardsHelper.saveCard(base64Request, checksum, cardDetails, consentType, listener)

    /**
     * cardIssuer and cardBrand are optional and are forwarded as given.
     */
    fun saveAndPay(
        activity: Activity, requestCode: Int, base64Request: String, checksum: String,
        cardIssuer: String?, cardBrand: String?, cardDetails: CardDetails, consentType: ConsentType
    ) = CardsHelper.openCardWebView(activity, requestCode, base64Request, checksum, cardIssuer, cardBrand, cardDetails, consentType)

    /**
     * The optional issuer, brand and type are forwarded as given, alongside the CVV and token.
     */
    fun payWithSavedCard(
        activity: Activity, requestCode: Int, base64Request: String, checksum: String,
        cardIssuer: String?, cardBrand: String?, cardType: String?, cvv: String, cardToken: String, consentType: ConsentType
    ) = CardsHelper.openSavedCardWebView(activity, requestCode, base64Request, checksum, cardIssuer, cardBrand, cardType, cvv, cardToken, consentType)

    /**
     * Looks the card up by cardToken, and the detailed model goes to listener.
     */
    fun fetchSavedCardDetails(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<SavedCardDetails>) =
        CardsHelper.getSavedCardDetails(base64Request, checksum, cardToken, listener)

    /**
     * Returns whatever CardsHelper's conversion gives, which may be null.
     */
    fun toCardDetails(savedCardDetails: SavedCardDetails, cvv: String): CardDetails? = CardsHelper.toCardDetails(savedCardDetails, cvv)

    /** Only the first six digits (the BIN) leave the device. */
    fun fetchBinInfo(base64Request: String, checksum: String, cardNumber: String, paymentFlow: BinDetailsPaymentFlow): Observable<BinInfo> =
        CardsHelper.checkCardBinEligibility(base64Request, checksum, cardNumber.take(6), paymentFlow).map { it!! }
}
