/*
 * Forwards both OTP calls unchanged to o.WalletApi. Arguments are passed in the same order and its
 * Observable is returned without added operators, so scheduling and errors are whatever WalletApi
 * produces.
 */
package app

import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import io.reactivex.Observable
import o.WalletApi

/** The wallet OTP calls under the argument names the own wallet's repository uses (the calls of o.WalletApi). */
object WalletOtpApi {
    fun sendOtp(base64Request: String, checksum: String, mobileNumber: String, passwordHashString: String,
                provider: Wallet): Observable<WalletSendOtpMutation.WalletOtpSend> =
        WalletApi.sendOtp(base64Request, checksum, mobileNumber, passwordHashString, provider)

    /**
     * amount is nullable and passed through as is; thirdPartyWallet plays the same Wallet role as
     * provider in sendOtp.
     */
    fun validateOtp(base64Request: String, checksum: String, otp: String, validateToken: String, passwordHashString: String,
                    thirdPartyWallet: Wallet, amount: Double?): Observable<WalletOtpValidateMutation.WalletOtpValidate> =
        WalletApi.validateOtp(base64Request, checksum, otp, validateToken, passwordHashString, thirdPartyWallet, amount)
}
