package com.alralin.nonui

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.Bootstrap

/**
 * Net banking operations of the payment SDK: create an order for a bank; the listener gets the
 * bank page URL to open.
 */
object NetBankingOps {

    fun createOrder(base64Request: String, checksum: String, bankCode: String, listener: ResponseListener<String>) {
        val auth = base64Request.asAuthModel()
        val customer = Customer(auth.customer.id, Input.fromNullable(auth.customer.phone), Input.fromNullable(auth.customer.email),
            Input.fromNullable(auth.customer.meta))
        val urls = PaymentCallbackInput(Input.fromNullable(auth.postPaymentUrl?.failure), Input.fromNullable(auth.postPaymentUrl?.success),
            Input.absent())
        Bootstrap.paymentRepository()
            .createNetbankingOrder(customer, auth.orderNumber.orEmpty(), bankCode, auth.amount, checksum, base64Request, urls,
                auth.accountKey, auth.merchantKey)
            .map { it!!.url }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }
}
