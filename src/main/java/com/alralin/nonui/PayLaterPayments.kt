package com.alralin.nonui

import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult

/** Starts a pay-later payment: the provider sends the user an OTP; Complete carries the transaction and due date. */
fun initiatePayment(
    payLater: PayLaterOps,
    base64Request: String,
    checksum: String,
    offerTags: List<String>?,
    responseListener: ResponseListener<PayLaterInitiatePaymentResult?>,
) = payLater.initiatePayment(base64Request, checksum, offerTags, responseListener)
