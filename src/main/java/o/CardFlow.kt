package o

import android.app.Activity
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.nonui.AlraLin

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

    fun fetchBinInfo(base64: String, checkSum: String, cardNumber: String, paymentFlow: BinDetailsPaymentFlow,
                     listener: ResponseListener<BinInfo>) =
        AlraLin.getCard().getBinInfo(base64, checkSum, cardNumber, paymentFlow, listener)
}
