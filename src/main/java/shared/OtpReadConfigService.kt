/*
 * One shared instance, built on the first getInstance call, asks the payment repository for a
 * request's OTP-read config.
 */
package shared

import com.alralin.graphql.api.GetOTPReadConfigQuery
import io.reactivex.Single
import o.Bootstrap

/**
 * Fetches the server's OTP auto-read config: per bank page the URL pattern, the page elements and
 * the SMS patterns the OTP is read with.
 */
class OtpReadConfigService private constructor() {

    /**
     * firstOrError keeps the stream's first item and fails with NoSuchElementException if the
     * stream ends without one.
     */
    fun getOtpReadConfig(merchant: String, authKey: String, checksum: String, b64ePayload: String, customerId: String): Single<GetOTPReadConfigQuery.Data> =
        Bootstrap.paymentRepository()
            .getOtpReadConfig(merchant, authKey, checksum, b64ePayload, customerId)
            .firstOrError()
            .map { it!! }

    companion object {
        private val service by lazy { OtpReadConfigService() }

        @JvmStatic
        fun getInstance(): OtpReadConfigService = service
    }
}
