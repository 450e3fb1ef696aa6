/*
 * Declares the payment action contract in two call shapes. Calls taking an Activity and a request
 * code report through the activity result, and calls taking a ResponseListener report through
 * Response events. startWalletAutoDebit takes both. Every server-bound call carries the base64
 * request and its checksum as a pair, while checkUpiAvailability works from a UPI client and
 * addresses instead.
 */
package o

import android.app.Activity
import android.content.Context
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/**
 * The payment SDK's public actions (card, UPI, wallet, net banking and pay-later flows), each
 * started from its server-made base64 request and checksum; results come to the listener or as the
 * activity result for requestCode.
 */
interface PaymentActions {
    /**
     * Same parameters as launchUpiOfferFlow; in this contract the two differ only by name.
     */
    fun launchUpiOffer(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String)

    fun launchUpiOfferFlow(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String)

    /**
     * Takes a UPI app name where launchUpiVpa takes a VPA; both report through the activity result
     * for requestCode.
     */
    fun launchUpiApp(activity: Activity, requestCode: Int, base64: String, checkSum: String, upiAppName: String)

    fun launchUpiVpa(activity: Activity, requestCode: Int, base64: String, checkSum: String, vpa: String)

    /**
     * Takes a Context rather than an Activity and needs no request code; the answer comes to
     * responseListener.
     */
    fun fetchUpiApps(context: Context, base64Request: String, checksum: String, responseListener: ResponseListener<UpiAppsResponse>)

    fun fetchWalletDetails(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>)

    fun launchWalletActivity(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet)

    /**
     * Listener-only, like fetchWalletDetails, so no Activity is needed.
     */
    fun unlinkWallet(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<UnlinkResult>)

    fun startWalletWithOffer(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, offerTag: String)

    /**
     * The only call taking both a request code and a listener; walletBalance is supplied by the
     * caller.
     */
    fun startWalletAutoDebit(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, walletBalance: Double, offerTag: String, autoDebitListener: ResponseListener<PaymentResult>)

    fun payNewCard(activity: Activity, requestCode: Int, base64: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType)

    /**
     * Pays with a stored card token plus its CVV instead of full CardDetails; consentType travels
     * with it as with payNewCard.
     */
    fun payWithToken(activity: Activity, requestCode: Int, base64: String, checkSum: String, cvv: String, cardToken: String, consentType: ConsentType)

    fun fetchSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>)

    fun tokenPayment(base64: String, checkSum: String, token: String, listener: ResponseListener<Boolean>)

    /**
     * requestCode comes last here, unlike the other launches, so positional callers must keep that
     * order.
     */
    fun launchBankCode(activity: Activity, base64: String, checkSum: String, bankCode: String, requestCode: Int)

    /**
     * Takes no base64 request or checksum; vpa and payeeVpa may both be null.
     */
    fun checkUpiAvailability(upi: UPI, vpa: String?, payeeVpa: String?, listener: ResponseListener<UpiAvailability>)

    fun launchPayLaterActivity(activity: Activity, requestCode: Int, base64: String, checkSum: String, payLaterVendor: PayLaterEnum)

    /**
     * The vendor is nullable here, unlike in launchPayLaterActivity and startPayLater.
     */
    fun checkPayLaterAvailability(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>, ple: PayLaterEnum?)

    /**
     * The listener gets a PaymentResult, while startPayLater reports a Boolean.
     */
    fun startPayment(base64: String, checkSum: String, listener: ResponseListener<PaymentResult>)

    fun startPayLater(base64: String, checkSum: String, listener: ResponseListener<Boolean>, payLaterVendor: PayLaterEnum)

    fun startWalletInfo(activity: Activity, requestCode: Int, base64: String, checkSum: String, walletInfo: DreamXWalletInfo)

    fun fetchBinInfo(base64: String, checkSum: String, cardNumber: String, paymentFlow: BinDetailsPaymentFlow, listener: ResponseListener<BinInfo>)
}
