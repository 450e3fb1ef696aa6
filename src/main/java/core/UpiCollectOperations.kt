package core

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.graphql.type.CustomerInfo
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.Bootstrap
import shared.DisposableBag

/**
 * A UPI collect payment: the server sends a collect request to the user's VPA and gives the page
 * (URL) that waits for the user to approve it in their UPI app.
 */
class UpiCollectOperations(private val listener: ResponseListener<String>) {
    private val disposables = DisposableBag()

    fun start(base64Request: String, checksum: String, vpa: String) {
        val auth = base64Request.asAuthModel()
        val customer = CustomerInfo(auth.customer.id, Input.fromNullable(auth.customer.phone), Input.fromNullable(auth.customer.email),
            Input.fromNullable(auth.customer.meta), vpa)
        disposables.add(
            Bootstrap.paymentRepository()
                .createUpiCollectOrder(auth.accountKey, auth.merchantKey, customer, auth.postPaymentUrl?.success.orEmpty(),
                    auth.postPaymentUrl?.failure.orEmpty(), auth.orderNumber.orEmpty(), auth.amount, checksum, base64Request)
                .map { it!!.createUPICollectOrder.redirectURL.orEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { listener.onEvent(Response.Loading) }
                .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
        )
    }

    fun dispose() {
        disposables.dispose()
    }
}
