/*
 * Runs the order call on the io scheduler, maps the response to its url, and reports to the
 * listener on the main thread.
 */
package com.alralin.nonui

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.NetBankingApi

/**
 * Net banking operations of the payment SDK: create an order for a bank; the listener gets the
 * bank page URL to open.
 */
object NetBankingOps {

    fun createOrder(base64Request: String, checksum: String, bankCode: String, listener: ResponseListener<String>) {
        // Loading is sent synchronously while subscribing, on the caller's thread, before the
        // request starts; any failure, mapping included, arrives as Response.Error.
        NetBankingApi.createNetbankingOrder(base64Request, checksum, bankCode)
            .map { it.url }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }
}
