/*
 * Entry points for pay-later operations, each forwarding its base64 request, checksum and any
 * extra arguments unchanged to the matching PayLaterRequests call. No method returns a value;
 * every outcome reaches the caller through the supplied ResponseListener. The object holds no
 * state of its own, so nothing here ties one call to another except the transaction reference the
 * caller passes on.
 */
package com.alralin.nonui

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import o.PayLaterPaymentHandler as PayLaterRequests

object PayLaterOps {

    /**
     * Eligibility details arrive through the listener and may be null.
     */
    fun getEligibility(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterAvailbilityDetails?>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        PayLaterRequests.checkEligibility(base64Request, checksum, listener)
    }

    /**
     * The listener receives a Boolean telling whether the user was de-linked.
     */
    fun unLink(
        base64Request: String,
        checksum: String,
        isDeLinkedListener: ResponseListener<Boolean>,
        payLaterEnum: PayLaterEnum,
    ) {
        PayLaterRequests.unlinkUser(base64Request, checksum, isDeLinkedListener)
    }

    /**
     * The list is handed on as given, null included, and the listener's result may be null.
     */
    fun initiatePayment(
        base64Request: String,
        checksum: String,
        list: List<String>?,
        listener: ResponseListener<PayLaterInitiatePaymentResult?>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY,
    ) {
        PayLaterRequests.initiatePayment(base64Request, checksum, list, listener)
    }

    /**
     * Takes the transaction reference of an already initiated payment so that a further OTP can be
     * requested for it.
     */
    fun initiatePaymentWithResendOtp(
        transactionRefNo: String,
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterInitiatePaymentResendResult?>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY,
    ) {

        PayLaterRequests.resendOtp(
            transactionRefNo,
            base64Request,
            checksum,
            listener
        )
    }

    /**
     * Completes a payment by submitting the OTP for the given transaction reference; the
     * listener's result type is non-null here.
     */
    fun payWithOtp(
        transactionRefNo: String,
        otp: String,
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY,
    ) {
        PayLaterRequests.payWithOtp(transactionRefNo, otp, base64Request, checksum, listener)
    }

    /**
     * Unlike payWithOtp, this takes neither an OTP nor a transaction reference, yet reports
     * through the same PaymentResult listener type.
     */
    fun autoDebit(
        base64Request: String,
        checksum: String,
        list: List<String>?,
        listener: ResponseListener<PaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY,
    ) {
        PayLaterRequests.autoDebitPay(base64Request, checksum, list, listener)
    }
}
