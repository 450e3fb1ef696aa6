/*
 * Ignores the mutation's data and only calls viewModel.onOtpSent, so every successful send result
 * triggers the same step.
 */
package o

import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import io.reactivex.functions.Consumer

/** The OTP was sent: the sheet moves to the OTP input. */
class OtpSentConsumer(private val viewModel: VerifyMobileViewModel) : Consumer<VerifyMobileSendOTPMutation.Data> {
    override fun accept(data: VerifyMobileSendOTPMutation.Data) {
        viewModel.onOtpSent()
    }
}
