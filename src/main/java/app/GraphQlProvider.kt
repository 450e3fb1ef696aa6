package app

import o.ApiProvider
import payments.PaymentRepository

/** The SDK's payments client for BnplGraphQlRequests. */
object GraphQlProvider {
    /**
     * Each call delegates to ApiProvider.createApi; this object keeps no instance of its own.
     */
    fun createInterface(): PaymentRepository = ApiProvider.createApi()
}
