/*
 * Runs one Amazon Pay wallet charge. chargeWallet sends a create-order mutation built from the
 * decoded auth model. The response either completes the charge, verifies the transaction directly,
 * or opens the returned charge URL in a custom tab. When the tab returns, onActivityResult turns
 * the outcome into a verify mutation or an error. Network calls run on the IO scheduler, deliver
 * on the main scheduler and are kept in one disposable bag. Results go to the listener saved by
 * chargeWallet, so the host must forward activity results here and call dispose when done.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.amazon.apay.hardened.external.model.APayError
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.R
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer

/**
 * base64Request is decoded lazily into authModel. paidAmount is compared with authModel.amount to
 * pick the analytics branch, and null counts as zero.
 */
class AmazonPayCharger(
    val base64Request: String,
    private val checksum: String,
    private val pendingIds: ArrayList<String>?,
    val paidAmount: Double?
) : WalletCharger {

    private val disposables = DisposableBag()
    /**
     * Decoded only on first access, then reused by every later call on this instance.
     */
    private val authModel: AuthModel by lazy { asAuthModel(base64Request) }
    private var chargeWalletListener: ResponseListener<PaymentResult>? = null
    /**
     * Set from each create-order response. onActivityResult needs it to verify, and the next
     * chargeWallet call reports it.
     */
    private var transactionId: String? = null

    /**
     * Example: amount 100 with paidAmount 120 gives true, while paidAmount null counts as 0.0 and
     * gives false.
     */
    private fun isSendOperation(): Boolean = (paidAmount ?: 0.0) > authModel.amount

    /**
     * Only read when isSendOperation is false, so paidAmount is at most amount. For example,
     * amount 100 with paidAmount 30 gives 70, and null gives 100.
     */
    private fun getMissedAmount(): Double = authModel.amount.minus(paidAmount ?: 0.0)

    override fun chargeWallet(activity: Activity, listener: ResponseListener<PaymentResult>) {
        chargeWalletListener = listener

        // A non-null id can only come from an earlier create-order response on this instance, so a
        // repeated charge reports the previous transaction first.
        transactionId?.let {
            AnalyticsTracker.trackPreviousTransaction(authModel, it)
        }

        // startCharge runs at subscription, so the listener gets Loading before any result or
        // error arrives.
        val chargeDisposables = PaymentApi.service()
            .createAmazonpayOrder(
                authModel.accountKey,
                authModel.merchantKey,
                authModel.toCustomer(),
                authModel.postPaymentUrl?.success.orEmpty(),
                authModel.postPaymentUrl?.failure.orEmpty(),
                authModel.orderNumber.orEmpty(),
                authModel.amount,
                checksum,
                base64Request,
                pendingIds
            ).subscribeOn(SchedulerProvider.ioScheduler())
            .observeOn(UiSchedulerProvider.mainScheduler())
            .doOnSubscribe { startCharge(listener) }
            .subscribe({ data ->
                onOrderCreated(activity, data)
            }, { error ->
                onOrderError(error)
            })
        // Added to the shared bag so that dispose reaches this request too.
        disposables.add(chargeDisposables)
    }

    private fun startCharge(listener: ResponseListener<PaymentResult>) {
        // Overpayment reports the paid amount, and any other case reports how much is still
        // missing.
        if (isSendOperation()) {
            AnalyticsTracker.trackPaidAmount(
                authModel,
                Wallet.AMAZONPAY.name,
                paidAmount
            )
        } else {
            AnalyticsTracker.trackMissedAmount(
                authModel,
                Wallet.AMAZONPAY.name,
                getMissedAmount()
            )
        }
        listener.onEvent(Response.Loading)
    }

    private fun onOrderCreated(activity: Activity, data: AmazonpayOrderMutation.Data) =
        handleChargeResult(activity, data)

    private fun onOrderError(throwable: Throwable) {
        AnalyticsTracker.track(authModel, "Failed", "AmazonPayChargeBalanceStatus")
        handleError(throwable)
    }

    private fun AuthModel.toCustomer() = Customer(
        customer.id,
        Input.valueOf(customer.phone),
        Input.valueOf(customer.email),
        Input.valueOf(customer.meta)
    )

    private fun handleChargeResult(activity: Activity, data: AmazonpayOrderMutation.Data) {
        // transactionId is stored before branching so that a later tab result can be verified
        // against it.
        val isSuccessful = data.createAmazonpayOrder.success
        transactionId = data.createAmazonpayOrder.transactionId
        AnalyticsTracker.trackOrderResult(authModel, isSuccessful)

        if (isSuccessful) {
            // On success with a paymentResult the charge completes at once, and status 1 is
            // reported as a successful payment.
            data.createAmazonpayOrder.paymentResult?.let { result ->
                AnalyticsTracker.trackPaymentStatus(authModel, Wallet.AMAZONPAY.name, result.status == 1, data.createAmazonpayOrder.message)
                chargeWalletListener?.onEvent(Response.Complete(PaymentResultMapper.fromOrderResult(result)))
            }
        } else {
            // Without a charge URL the transaction is verified directly
            if (data.createAmazonpayOrder.chargeUrl.isNullOrEmpty()) {
                verifyTransaction(null, data.createAmazonpayOrder.transactionId)
            } else {
                // Otherwise the charge URL opens in a custom tab, and the flow resumes in
                // onActivityResult.
                AnalyticsTracker.trackChargeRedirect(authModel, data.createAmazonpayOrder.transactionId)
                data.createAmazonpayOrder.chargeUrl?.let { startCustomTab(activity, it) }
            }
        }
    }

    private fun startCustomTab(activity: Activity, url: String) {
        val colorParams = buildColorSchemeParams(activity)
        val customTabsIntent = buildCustomTabsIntent(colorParams)
        val intent = ChargeIntentFactory.createIntent(
            ChargeRequestFactory.createRequest(activity, asAuthModel(base64Request).merchantKey, customTabsIntent),
            url
        )
        // The result arrives in onActivityResult with request code 2
        activity.startActivityForResult(
            intent,
            2
        )
    }

    private fun buildColorSchemeParams(context: Context): CustomTabColorSchemeParams {
        return CustomTabColorSchemeParams.Builder()
            .setToolbarColor(
                ContextCompat.getColor(context, R.color.dpay_colorPrimary)
            )
            .build()
    }

    /**
     * The primary-colour toolbar is registered only for the dark colour scheme.
     */
    private fun buildCustomTabsIntent(colorParams: CustomTabColorSchemeParams): CustomTabsIntent {
        return CustomTabsIntent.Builder()
            .setColorSchemeParams(
                CustomTabsIntent.COLOR_SCHEME_DARK,
                colorParams
            )
            .build()
    }

    /**
     * paymentData is null when verifying right after order creation, and it holds the parsed tab
     * result when called from onActivityResult.
     */
    private fun verifyTransaction(paymentData: String?, transactionId: String) {
        val verifyDisposables = PaymentApi.service()
            .verifyAndUpdateTxn(
                authModel.accountKey,
                authModel.merchantKey,
                transactionId,
                paymentData
            )
            .subscribeOn(SchedulerProvider.ioScheduler())
            .observeOn(UiSchedulerProvider.mainScheduler())
            .doOnSubscribe { notifyLoading() }
            .subscribe({ data ->
                onVerifySuccess(data)
            }, { error ->
                onVerifyError(error)
            })
        disposables.add(verifyDisposables)
    }

    private fun notifyLoading() {
        chargeWalletListener?.onEvent(Response.Loading)
    }

    private fun onVerifySuccess(data: VerifyAndUpdateTxnMutation.Data) {
        handleVerifyResult(data)
    }

    private fun onVerifyError(throwable: Throwable) {
        AnalyticsTracker.track(authModel, "Failed", "AmazonPayChargeOthersVerifyStatus")
        handleError(throwable)
    }

    /**
     * A paymentResult with status 1 counts as success. Without a paymentResult the status is
     * reported as failed and the listener gets an unknown error.
     */
    private fun handleVerifyResult(data: VerifyAndUpdateTxnMutation.Data) {
        AnalyticsTracker.trackVerifyStatus(authModel, data.verifyAndUpdateTxn.status)
        data.verifyAndUpdateTxn.paymentResult
            ?.let { verifyResult ->
                updateStatus(verifyResult.status == 1, verifyResult.statusName)
                chargeWalletListener?.onEvent(
                    Response.Complete(
                        PaymentResultMapper.fromVerifyResult(verifyResult)
                    )
                )
            }
            ?: run {
                updateStatus(false, null)
                chargeWalletListener?.onEvent(Response.Error(ErrorResult.unknown()))
            }
    }

    /**
     * Send operations report only the status, and all others also carry the missed amount.
     */
    private fun updateStatus(status: Boolean, message: String?) {
        if (isSendOperation()) {
            AnalyticsTracker.trackPaymentStatus(authModel, Wallet.AMAZONPAY.name, status, message)
        } else {
            AnalyticsTracker.trackPaymentStatusWithAmount(authModel, Wallet.AMAZONPAY.name, status, message, getMissedAmount())
        }
    }

    /**
     * Reports a failed status and records the throwable message, then passes the throwable itself
     * to the listener as the error.
     */
    private fun handleError(throwable: Throwable) {
        updateStatus(false, null)
        AnalyticsTracker.trackResult(
            authModel,
            "Failed",
            throwable.message,
            null
        )
        chargeWalletListener?.onEvent(Response.Error(throwable))
    }

    /**
     * The host activity must call this. Only request code 2, which startCustomTab uses, is
     * handled, and other codes are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2) {
            // RESULT_CANCELED becomes a user-cancelled error without looking at the returned
            // intent.
            if (resultCode == Activity.RESULT_CANCELED) {
                handleError(ErrorResult.userCancelled())
            } else {
                val error = APayError.fromIntent(data)
                if (error == null) {
                    // With no error in the intent, the parsed result is verified as a string using
                    // the stored transaction id. If no id is stored, an unknown error is sent
                    // instead.
                    val paymentData = ChargeResultParser.parse(resultCode, data)

                    AnalyticsTracker.trackResult(
                        authModel,
                        "Success",
                        null,
                        paymentData.toString()
                    )

                    transactionId?.let {
                        verifyTransaction(paymentData.toString(), it)
                    } ?: run {
                        chargeWalletListener?.onEvent(Response.Error(ErrorResult.unknown()))
                    }
                } else {
                    val error = APayError.fromIntent(data)
                    // An error whose name is present becomes an FE003 error carrying that name,
                    // and anything else becomes an unknown error.
                    handleError(
                        error?.a?.name
                            ?.let {
                                ErrorResult("FE003", it)
                            } ?: run {
                            ErrorResult.unknown()
                        }
                    )
                }
            }
        }
    }

    /**
     * Disposes every subscription that chargeWallet and verifyTransaction added to the bag.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
