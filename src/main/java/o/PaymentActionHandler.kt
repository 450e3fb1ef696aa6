/*
 * Routes each payment request from the PaymentActions interface to the matching flow or action
 * object, handing it to ActionDispatcher together with the executor that the PaymentFeature
 * supplies. Most calls take one of two shapes. One is a lambda that first calls the relevant
 * SdkState readiness check and then starts a UpiFlow, WalletFlow, CardFlow or PaymentFlow call.
 * The other is a prebuilt action object that carries the arguments and the listener. Within every
 * lambda the readiness check comes before the flow call, so a flow is not started until its ensure
 * step has returned.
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
 * Holds no state besides feature. feature.executor() is called afresh on each dispatched request,
 * so each request uses whatever executor it returns at that moment.
 */
class PaymentActionHandler(private val feature: PaymentFeature) : PaymentActions {

    override fun launchUpiOffer(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        offerTag: String
    ) {
        // The single offerTag is wrapped in a one-element list because UpiFlow takes a list of
        // tags. ensureUpiReady sits inside the dispatched block, so it runs just before the flow
        // on the same executor.
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensureUpiReady()
            UpiFlow.startUpiOffer(activity, base64, checkSum, listOf(offerTag), requestCode)
        }
    }

    override fun launchUpiOfferFlow(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        offerTag: String
    ) {
        // This follows the same sequence as launchUpiOffer but calls startUpiOfferFlow.
        // requestCode moves to the last argument of the flow call, even though it is second in
        // this method's signature.
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensureUpiReady()
            UpiFlow.startUpiOfferFlow(activity, base64, checkSum, listOf(offerTag), requestCode)
        }
    }

    override fun launchUpiApp(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        upiAppName: String
    ) {
        // upiAppName is passed through unchanged to pick the app, with the request code again
        // last.
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensureUpiReady()
            UpiFlow.startUpiApp(activity, base64, checkSum, upiAppName, requestCode)
        }
    }

    override fun launchUpiVpa(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        vpa: String
    ) {
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensureUpiReady()
            UpiFlow.startUpiVpa(activity, base64, checkSum, vpa, requestCode)
        }
    }

    override fun fetchUpiApps(
        context: Context,
        base64Request: String,
        checksum: String,
        responseListener: ResponseListener<UpiAppsResponse>
    ) {
        // This uses the action-object form rather than a lambda, so no SdkState readiness call
        // appears here. UpiAppsAction is built from the context and listener alone.
        ActionDispatcher.dispatch(
            feature.executor(),
            UpiAppsAction(context, responseListener)
        )
    }

    override fun fetchWalletDetails(
        base64: String,
        checkSum: String,
        wallet: Wallet,
        listener: ResponseListener<WalletDetails>
    ) {
        // WalletDetailsAction carries the request and reports its WalletDetails through the
        // listener.
        ActionDispatcher.dispatch(
            feature.executor(),
            WalletDetailsAction(base64, checkSum, wallet, listener)
        )
    }

    override fun launchWalletActivity(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        wallet: Wallet
    ) {
        ActionDispatcher.dispatch(
            feature.executor(),
            WalletActivityAction(activity, requestCode, base64, checkSum, wallet)
        )
    }

    override fun unlinkWallet(
        base64: String,
        checkSum: String,
        wallet: Wallet,
        listener: ResponseListener<UnlinkResult>
    ) {
        // The unlink result reaches the caller only through the listener, not through a return
        // value.
        ActionDispatcher.dispatch(
            feature.executor(),
            WalletUnlinkAction(base64, checkSum, wallet, listener)
        )
    }

    override fun startWalletWithOffer(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        wallet: Wallet,
        offerTag: String
    ) {
        // ensureWalletReady runs before WalletFlow. The offerTag is wrapped so that, for example,
        // "A" becomes listOf("A").
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensureWalletReady()
            WalletFlow.startWithOffer(
                activity,
                requestCode,
                base64,
                checkSum,
                wallet,
                listOf(offerTag)
            )
        }
    }

    override fun startWalletAutoDebit(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        wallet: Wallet,
        walletBalance: Double,
        offerTag: String,
        autoDebitListener: ResponseListener<PaymentResult>
    ) {
        // walletBalance is forwarded as given. The PaymentResult is delivered to
        // autoDebitListener, while requestCode goes to the launched flow.
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensureWalletReady()
            WalletFlow.startAutoDebit(
                activity,
                requestCode,
                base64,
                checkSum,
                wallet,
                walletBalance,
                listOf(offerTag),
                autoDebitListener
            )
        }
    }

    override fun payNewCard(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checksum: String,
        cardDetails: CardDetails,
        consentType: ConsentType
    ) {
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensureCardsReady()
            // On this path the fifth argument is a literal null, and cardDetails and consentType
            // follow it.
            CardFlow.payNewCard(activity, requestCode, base64, checksum, null, cardDetails, consentType)
        }
    }

    override fun payWithToken(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        cvv: String,
        cardToken: String,
        consentType: ConsentType
    ) {
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensureCardsReady()
            // cvv comes before cardToken in the flow call, so the two strings must not be swapped.
            CardFlow.payWithToken(activity, requestCode, base64, checkSum, cvv, cardToken, consentType)
        }
    }

    override fun fetchSavedCards(
        base64: String,
        checkSum: String,
        listener: ResponseListener<List<SavedCardModel>>
    ) {
        ActionDispatcher.dispatch(
            feature.executor(),
            SavedCardsAction(base64, checkSum, listener)
        )
    }

    override fun tokenPayment(
        base64: String,
        checkSum: String,
        token: String,
        listener: ResponseListener<Boolean>
    ) {
        // The Boolean outcome of the token payment arrives only through the listener.
        ActionDispatcher.dispatch(
            feature.executor(),
            TokenPaymentAction(base64, checkSum, token, listener)
        )
    }

    override fun launchBankCode(
        activity: Activity,
        base64: String,
        checkSum: String,
        bankCode: String,
        requestCode: Int
    ) {
        // bankCode and requestCode keep the same order here as in the method signature.
        ActionDispatcher.dispatch(
            feature.executor(),
            BankCodeAction(activity, base64, checkSum, bankCode, requestCode)
        )
    }

    override fun checkUpiAvailability(
        upi: UPI,
        vpa: String?,
        payeeVpa: String?,
        listener: ResponseListener<UpiAvailability>
    ) {
        // vpa and payeeVpa may be null and are passed to the action unchanged.
        ActionDispatcher.dispatch(
            feature.executor(),
            UpiAvailabilityAction(upi, vpa, payeeVpa, listener)
        )
    }

    override fun launchPayLaterActivity(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        payLaterVendor: PayLaterEnum
    ) {
        // The chosen payLaterVendor travels with the action object.
        ActionDispatcher.dispatch(
            feature.executor(),
            PayLaterActivityAction(activity, requestCode, base64, checkSum, payLaterVendor)
        )
    }

    override fun checkPayLaterAvailability(
        base64: String,
        checkSum: String,
        listener: ResponseListener<PayLaterAvailbilityDetails>,
        ple: PayLaterEnum?
    ) {
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensurePaymentReady()
            // A null ple falls back to PayLaterEnum.LAZY_PAY, so calling with ple = null checks
            // the same vendor as passing LAZY_PAY explicitly.
            PaymentFlow.checkAvailability(base64, checkSum, listener, ple ?: PayLaterEnum.LAZY_PAY)
        }
    }

    override fun startPayment(
        base64: String,
        checkSum: String,
        listener: ResponseListener<PaymentResult>
    ) {
        ActionDispatcher.dispatch(feature.executor()) {
            SdkState.ensurePaymentReady()
            PaymentFlow.startPayment(base64, checkSum, listener)
        }
    }

    override fun startPayLater(
        base64: String,
        checkSum: String,
        listener: ResponseListener<Boolean>,
        payLaterVendor: PayLaterEnum
    ) {
        // Unlike checkPayLaterAvailability, the vendor here is non-null, so no default applies.
        ActionDispatcher.dispatch(
            feature.executor(),
            PayLaterAction(base64, checkSum, listener, payLaterVendor)
        )
    }

    override fun startWalletInfo(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        walletInfo: DreamXWalletInfo
    ) {
        // Unlike the methods above, this one does not go through ActionDispatcher.
        // ensureWalletReady and startWalletInfo are called on the caller's thread, in the order
        // shown, before the method returns.
        SdkState.ensureWalletReady()
        WalletFlow.startWalletInfo(activity, requestCode, base64, checkSum, walletInfo)
    }

    override fun fetchBinInfo(
        base64: String,
        checkSum: String,
        cardNumber: String,
        paymentFlow: BinDetailsPaymentFlow,
        listener: ResponseListener<BinInfo>
    ) {
        // This is also a direct call rather than a dispatch. ensureCardsReady is invoked on the
        // caller's thread first, then CardFlow.fetchBinInfo receives the card number, paymentFlow
        // and listener.
        SdkState.ensureCardsReady()
        CardFlow.fetchBinInfo(base64, checkSum, cardNumber, paymentFlow, listener)
    }
}
