/*
 * A single shared client that turns the repository's net banking config stream into a Single
 * holding its first item.
 */
package shared

import com.alralin.graphql.api.GetNetBankingConfigQuery
import io.reactivex.Single
import o.Bootstrap

/** Fetches the server's net banking page config (login assist selectors, OTP page patterns). */
class ConfigApiClient private constructor() {

    /**
     * firstOrError takes one emission and fails with NoSuchElementException if the stream ends
     * empty. A null item fails the !!, and both failures reach the subscriber as errors.
     */
    fun getNetBankingConfig(merchantKey: String, accountKey: String, checksum: String, base64Request: String, customerId: String): Single<GetNetBankingConfigQuery.Data> =
        Bootstrap.paymentRepository()
            .getNetBankingConfig(merchantKey, accountKey, checksum, base64Request, customerId)
            .firstOrError()
            .map { it!! }

    companion object {
        /**
         * Created on the first getInstance call; lazy synchronizes that creation.
         */
        private val client by lazy { ConfigApiClient() }

        @JvmStatic
        fun getInstance(): ConfigApiClient = client
    }
}
