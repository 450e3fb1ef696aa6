/*
 * The returned data is not read; every successful validate result just calls onOtpVerified on the
 * held view model.
 */
package o

import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation
import io.reactivex.functions.Consumer

/** The OTP was accepted: the number counts as verified. */
class OtpVerifiedConsumer(private val viewModel: VerifyMobileViewModel) : Consumer<VerifyMobileValidateOTPMutation.Data> {
    override fun accept(data: VerifyMobileValidateOTPMutation.Data) {
        viewModel.onOtpVerified()
    }
}
