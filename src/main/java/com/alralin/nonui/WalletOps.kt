/*
 * Reaches wallets three ways: balance and auto-debit call Bootstrap.paymentRepository through the
 * report tail; OTP, unlink and autoOrder are delegated to WalletManager.INSTANCE with the caller's
 * listener; and pay and link start WalletActivity for a result in the CHARGE or LINK_ACCOUNT flow.
 * Linking takes two calls in order, since sendOtp yields the token verifyOtp needs. payOrAutoDebit
 * chooses between the screen and the server path by balance.
 */
package com.alralin.nonui

import android.app.Activity
import android.provider.Settings
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.wallets.WalletActivity
import com.alralin.wallets.models.WalletFlow
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.Bootstrap
import o.ContextInitializer
import o.WalletManager
import o.toGraphQlWallet
import o.toPaymentResult

/**
 * Wallet operations of the payment SDK: balance and link state, linking by phone + OTP, unlinking.
 * Every call carries the server-made base64Request and its checksum.
 */
object WalletOps {

    /**
     * This tail matches the one in UpiOps: requests run on io, results come on the main thread,
     * and Loading is sent while subscribing, before the request leaves.
     */
    private fun <T> Observable<T>.report(listener: ResponseListener<T>) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the context ContextInitializer holds; when no
     * context is set, an empty id is sent.
     */
    private fun deviceId(): String =
        ContextInitializer.context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }.orEmpty()

    /**
     * Phone, email and meta come from the decoded request, and a phone passed in replaces the
     * decoded one.
     */
    private fun customer(base64Request: String, phone: String? = null): Customer {
        val customer = base64Request.asAuthModel().customer
        return Customer(customer.id, Input.fromNullable(phone ?: customer.phone), Input.fromNullable(customer.email), Input.fromNullable(customer.meta))
    }

    /**
     * The balance query sends only the customer id, the decoded amount and the device id; the
     * response is flattened into WalletDetails.
     */
    fun fetchWalletDetails(base64Request: String, checksum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) {
        val auth = base64Request.asAuthModel()
        Bootstrap.paymentRepository()
            .getWalletBalance(auth.merchantKey, auth.accountKey, auth.customer.id, checksum, base64Request,
                wallet.toGraphQlWallet(), auth.amount, deviceId(), null)
            .map { data ->
                val balance = data!!.walletFetchBalance
                // paymentPartnerMeta is a GraphQL union, so at most one typed branch is non-null,
                // and displayMessage comes from whichever is present.
                val meta = balance.paymentPartnerMeta
                // A null isLinked counts as unlinked, and a missing PhonePe meta makes
                // debitPossible true. The next three values come only from the own wallet's meta,
                // so a PAYTM reply with no meta gives (PAYTM, false, balance, null, true, null,
                // null, null).
                WalletDetails(
                    wallet, balance.isLinked ?: false, balance.balance,
                    meta?.asPhonePeMeta?.displayMessage ?: meta?.asAlraLinWalletMeta?.displayMessage,
                    meta?.asPhonePeMeta?.debitPossible ?: true,
                    meta?.asAlraLinWalletMeta?.let { !it.startSignupFlow },
                    meta?.asAlraLinWalletMeta?.creditLimitAvailable,
                    meta?.asAlraLinWalletMeta?.debitLimitAvailable
                )
            }
            .report(listener)
    }

    /**
     * Asks the wallet to text an OTP to [mobileNumber]; the result carries the token the OTP is
     * verified against. [isResend] only marks a second request.
     */
    @JvmOverloads
    fun sendOtp(mobileNumber: String, base64Request: String, checksum: String, wallet: Wallet,
                listener: ResponseListener<SendOtpResult>, isResend: Boolean = false) =
        WalletManager.INSTANCE.sendOtp(wallet, mobileNumber, base64Request, checksum, isResend, listener)

    /**
     * validateToken is the token carried in sendOtp's SendOtpResult, so this call must follow
     * sendOtp for the same wallet; WalletManager reports to the listener.
     */
    fun verifyOtp(base64Request: String, checksum: String, wallet: Wallet, otp: String, validateToken: String,
                  listener: ResponseListener<WalletDetails>) =
        WalletManager.INSTANCE.verifyOtp(wallet, otp, validateToken, base64Request, checksum, listener)

    /**
     * Places a wallet order of [orderType] on the server without a payment screen (the own wallet's
     * first credit); Complete carries the order's payment result.
     */
    fun autoOrder(base64Request: String, checksum: String, wallet: Wallet, orderType: WalletOrderType, listener: ResponseListener<PaymentResult>) =
        WalletManager.INSTANCE.autoOrder(null, null, base64Request, checksum, wallet, orderType, listener)

    /** Charges [wallet] on the wallet screen; its result comes back to [activity] under [requestCode]. */
    fun pay(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet, offerTags: List<String>?) =
        activity.startActivityForResult(
            WalletActivity.createIntent(activity, base64Request, checksum, WalletFlow.CHARGE, wallet, offerTags, null, null), requestCode)

    /** Links the user's [wallet] account on the wallet screen; its result comes back under [requestCode]. */
    fun link(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet) =
        activity.startActivityForResult(
            WalletActivity.createIntent(activity, base64Request, checksum, WalletFlow.LINK_ACCOUNT, wallet, null, null, null), requestCode)

    /**
     * A linked wallet whose [balance] covers the order is debited on the server without a screen
     * (the result goes to [listener]); otherwise the wallet is charged on the wallet screen.
     */
    fun payOrAutoDebit(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet, balance: Double,
                       offerTags: List<String>?, listener: ResponseListener<PaymentResult>) {
        // The order amount is taken from the decoded request, not from the caller.
        val auth = base64Request.asAuthModel()
        // A balance of 150.0 against an amount of 200.0 opens the wallet screen, and the listener
        // then gets no event at all; a balance of exactly 200.0 is auto-debited.
        if (balance < auth.amount) {
            pay(activity, requestCode, base64Request, checksum, wallet, offerTags)
            return
        }
        // orderNumber and the post-payment URLs fall back to empty strings when absent. A null
        // response or a missing paymentResult throws, the latter as ErrorResult.unknown (FE000),
        // and both reach the listener as Response.Error.
        Bootstrap.paymentRepository()
            .walletAutoDebit(auth.merchantKey, auth.accountKey, customer(base64Request), base64Request, checksum, wallet.toGraphQlWallet(),
                auth.orderNumber.orEmpty(), auth.amount, auth.postPaymentUrl?.success.orEmpty(), auth.postPaymentUrl?.failure.orEmpty(),
                offerTags, deviceId(), null)
            .map { it!!.paymentResult?.toPaymentResult() ?: throw ErrorResult.unknown() }
            .report(listener)
    }

    /**
     * Delegates to WalletManager with the caller's listener, and this object adds no threading of
     * its own.
     */
    fun unlink(base64Request: String, checksum: String, wallet: Wallet, listener: ResponseListener<UnlinkResult>) =
        WalletManager.INSTANCE.unlink(wallet, base64Request, checksum, listener)
}
