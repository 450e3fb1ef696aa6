/*
 * Rx success consumer for the OTP resend mutation. The returned data is not read; its arrival
 * alone calls resendSuccess on the held view model.
 */
package o

import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import io.reactivex.functions.Consumer

/** The OTP was sent again: the sheet restarts its resend timer. */
class ResendOtpSuccessConsumer(private val viewModel: VerifyMobileViewModel) : Consumer<VerifyMobileSendOTPMutation.Data> {
    override fun accept(data: VerifyMobileSendOTPMutation.Data) {
        viewModel.resendSuccess()
    }
}
