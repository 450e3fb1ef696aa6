/*
 * Gives WalletApi one Kotlin method per wallet call on PaymentRepository. Each method passes its
 * arguments, in order, to the repository call of matching purpose and maps every emission through
 * !!. A null emission therefore throws inside map, and RxJava delivers it as the stream's error
 * instead of a null value. Because most parameters are Strings, the argument order is the one
 * thing the compiler cannot check, so each call's order must track the repository's signature.
 */
package o

import com.alralin.graphql.api.FetchWalletBalanceQuery
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.Wallet
import io.reactivex.Observable
import payments.PaymentRepository

/** The wallet calls of WalletApi on the SDK's payments client, under the names WalletApi uses. */
class WalletGraphQlClient(private val api: PaymentRepository) {
    /**
     * amount, deviceId and walletVersionCode may be null and go through as is; this call returns
     * the whole query Data, not one field of it.
     */
    fun fetchWalletBalance(merchantKey: String, accountKey: String, customerId: String, checksum: String, base64: String,
                           wallet: Wallet, amount: Double?, deviceId: String?, walletVersionCode: Int?):
        Observable<FetchWalletBalanceQuery.Data> =
        api.getWalletBalance(merchantKey, accountKey, customerId, checksum, base64, wallet, amount, deviceId, walletVersionCode)
            .map { it!! }

    /**
     * Returns the mutation's WalletOtpSend payload rather than Data, as validateOtp, autoDebit and
     * unlinkWallet also do.
     */
    fun sendOtp(merchantKey: String, accountKey: String, customer: Customer, base64: String, checksum: String, deviceId: String,
                wallet: Wallet): Observable<WalletSendOtpMutation.WalletOtpSend> =
        api.sendWalletOtp(merchantKey, accountKey, customer, base64, checksum, deviceId, wallet).map { it!! }

    /**
     * Besides otp and validateToken, this takes the same merchant, account, customer and wallet
     * keys as sendOtp; deviceId is required here though nullable in fetchWalletBalance.
     */
    fun validateOtp(merchantKey: String, accountKey: String, customer: Customer, otp: String, validateToken: String, base64: String,
                    checksum: String, deviceId: String, wallet: Wallet, amount: Double?, walletVersionCode: Int?):
        Observable<WalletOtpValidateMutation.WalletOtpValidate> =
        api.validateWalletOtp(merchantKey, accountKey, customer, otp, validateToken, base64, checksum, deviceId, wallet, amount,
            walletVersionCode).map { it!! }

    /**
     * orderNumber, amount and the success and failure URLs are required; offerTags, deviceId and
     * walletVersionCode may be null.
     */
    fun autoDebit(merchantKey: String, accountKey: String, customer: Customer, base64: String, checksum: String, wallet: Wallet,
                  orderNumber: String, amount: Double, successUrl: String, failureUrl: String, offerTags: List<String>?,
                  deviceId: String?, walletVersionCode: Int?): Observable<WalletAutoDebitMutation.WalletAutoDebit> =
        api.walletAutoDebit(merchantKey, accountKey, customer, base64, checksum, wallet, orderNumber, amount, successUrl, failureUrl,
            offerTags, deviceId, walletVersionCode).map { it!! }

    /**
     * Takes no device or version fields, only the keys, customer and wallet.
     */
    fun unlinkWallet(merchantKey: String, accountKey: String, customer: Customer, base64: String, checksum: String, wallet: Wallet):
        Observable<UnlinkWalletMutation.UnlinkWallet> =
        api.unlinkWallet(merchantKey, accountKey, customer, base64, checksum, wallet).map { it!! }

    /**
     * accountKey comes before merchantKey here, the reverse of the methods above; both are
     * Strings, so swapping them would compile and send each key in the other's place. meta may be
     * null.
     */
    fun validateOtpWithKyc(accountKey: String, merchantKey: String, customer: Customer, otp: String, validateToken: String,
                           base64: String, checksum: String, deviceId: String, wallet: Wallet, kycInfo: KYCInfo, amount: Double?,
                           walletVersionCode: Int?, meta: HashMap<String, Any?>?): Observable<WalletValidateOtpWithKycMutation.Data> =
        api.validateWalletOtpWithKyc(accountKey, merchantKey, customer, otp, validateToken, base64, checksum, deviceId, wallet,
            kycInfo, amount, walletVersionCode, meta).map { it!! }

    /**
     * Same accountKey-before-merchantKey order as validateOtpWithKyc; orderType is passed through
     * to the repository unchanged.
     */
    fun createOrder(accountKey: String, merchantKey: String, customer: Customer, base64: String, checksum: String, wallet: Wallet,
                    orderNumber: String, amount: Double, successUrl: String, failureUrl: String, deviceId: String,
                    walletVersionCode: Int?, orderType: OrderTypeEnum): Observable<WalletCreateOrderMutation.Data> =
        api.createWalletOrder(accountKey, merchantKey, customer, base64, checksum, wallet, orderNumber, amount, successUrl,
            failureUrl, deviceId, walletVersionCode, orderType).map { it!! }
}

/** Builds WalletApi's client on the SDK's payments client. */
object GraphQlFactory {
    /**
     * Each call builds a new client around ApiProvider.createApi(), so keep the returned client
     * rather than calling this per request.
     */
    fun createClient(): WalletGraphQlClient = WalletGraphQlClient(ApiProvider.createApi())
}
