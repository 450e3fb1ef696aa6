/*
 * Starts card payments in two ways. payNewCard, payWithToken and fetchBinInfo call the SDK's card
 * operations through AlraLin.getCard() directly. payCard and paySavedCard instead open
 * CardActivity with startActivityForResult, so its result returns to the calling activity under
 * requestCode. The base64 request and checksum pass through untouched on every path. payWithToken
 * passes null for the SDK call's three trailing arguments, and paySavedCard uses only the saved
 * card's token.
 */
package o

import android.app.Activity
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel
import com.alralin.nonui.AlraLin
import com.alralin.ui.card.CardActivity

/** The card payments PaymentActionHandler starts, through the SDK's card operations (AlraLin.getCard()). */
object CardFlow {
    /** Saves the new card (with the tokenisation consent given) and pays with it; the BIN details may be null. */
    fun payNewCard(activity: Activity, requestCode: Int, base64: String, checksum: String, binMetaData: BinMetaData?,
                   cardDetails: CardDetails, consentType: ConsentType) =
        AlraLin.getCard().saveAndPay(activity, requestCode, base64, checksum, binMetaData, cardDetails, consentType)

    /** Pays with the saved card of [cardToken] and its CVV. */
    fun payWithToken(activity: Activity, requestCode: Int, base64: String, checkSum: String, cvv: String, cardToken: String,
                     consentType: ConsentType) =
        AlraLin.getCard().payWithSavedCard(activity, requestCode, base64, checkSum, cvv, cardToken, consentType, null, null, null)

    /**
     * Sends the whole card number to the SDK's BIN lookup together with the payment flow. The
     * answer or the failure is reported through listener.
     */
    fun fetchBinInfo(base64: String, checkSum: String, cardNumber: String, paymentFlow: BinDetailsPaymentFlow,
                     listener: ResponseListener<BinInfo>) =
        AlraLin.getCard().getBinInfo(base64, checkSum, cardNumber, paymentFlow, listener)

    /** The add-card screen: the new card is saved (with consent) and paid with. */
    fun payCard(activity: Activity, requestCode: Int, base64: String, checkSum: String) =
        activity.startActivityForResult(CardActivity.createAddCardIntent(activity, base64, checkSum), requestCode)

    /** The saved card's CVV screen; the card is paid with once its CVV is entered. */
    fun paySavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, savedCard: SavedCardModel) =
        activity.startActivityForResult(CardActivity.createTokenIntent(activity, base64, checkSum, savedCard.cardToken), requestCode)
}
