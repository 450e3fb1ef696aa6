/*
 * Serves as the doOnSubscribe hook of sendOtp, ignoring its argument and running sendOtpLoading
 * with the stored listener, handler and resend flag.
 */
package o

import io.reactivex.functions.Consumer
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.SendOtpResult

class SendOtpStart(
        val listener: ResponseListener<SendOtpResult>,
        val handler: PhonePeWalletHandler,
        val resend: Boolean): Consumer<Any>{

    override fun accept(item: Any?) {
        PhonePeWalletHandler.sendOtpLoading(listener, handler, resend)
    }
}
