/*
 * Singleton: init stores the Application, which outside code can read but not set;
 * paymentRepository needs no init and always returns the same instance.
 */
package o

import android.app.Application
import okhttp3.OkHttpClient
import payments.PaymentGraphQLRepository

/**
 * First step of the payment SDK's start: keeps the Application and makes the one payments GraphQL
 * client every operation shares (built on first use).
 */
object Bootstrap {
    var application: Application? = null
        private set

    /**
     * Kotlin's default lazy is synchronized, so racing first calls still build one client.
     */
    private val repository: PaymentGraphQLRepository by lazy { PaymentGraphQLRepository(OkHttpClient()) }

    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun paymentRepository(): PaymentGraphQLRepository = repository
}
