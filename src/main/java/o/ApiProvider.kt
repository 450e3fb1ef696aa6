/*
 * Each createApi call asks Bootstrap for the repository; nothing is cached here.
 */
package o

import payments.PaymentRepository

/** The payments backend's client the SDK's request classes call (the one the SDK set up at init). */
object ApiProvider {
    fun createApi(): PaymentRepository = Bootstrap.paymentRepository()
}
