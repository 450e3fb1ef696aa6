/*
 * Turns a base64 auth request plus checksum into wallet GraphQL calls and returns their results as
 * Rx Observables. Each method decodes the request with asAuthModel, reading whichever of merchant
 * and account keys, customer fields, order number, amount and redirect URLs the call needs, then
 * forwards them with the Wallet converted to its GraphQL enum. Only fetchBalance reshapes the
 * response; the other methods return the client's Observable directly. The object holds no state
 * beyond the lazily created client shared by all methods.
 */
package o

import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import io.reactivex.Observable

object WalletApi {

    /**
     * Built on first use from ClientProvider under lazy's default synchronized mode, then shared
     * by every call in this object.
     */
    private val graphQl by lazy(ClientProvider)

    /**
     * Optional amount, device ID and wallet app version default to null and are passed through
     * unchanged; the response is mapped into a WalletDetails.
     */
    fun fetchBalance(
            base64Request: String, checksum: String, wallet: Wallet,
            transactionAmount: Double? = null,
            deviceId: String? = null,
            walletVersionCode: Int? = null
    ): Observable<WalletDetails> {
        val model = base64Request.asAuthModel()
        return graphQl.fetchWalletBalance(
                model.merchantKey, model.accountKey, model.customer.id,
                checksum, base64Request, wallet.toGraphQlWallet(),
                transactionAmount, deviceId, walletVersionCode
        ).map {
            // The partner meta is either PhonePe or AlraLin shaped; the other cast yields null.
            val meta = it.walletFetchBalance.paymentPartnerMeta
            val phonePeMeta = meta?.asPhonePeMeta
            val dwsMeta = meta?.asAlraLinWalletMeta

            // A missing isLinked flag is treated as not linked.
            val isLinked = it.walletFetchBalance.isLinked ?: false
            val balance = it.walletFetchBalance.balance
            // PhonePe reads its message from the PhonePe meta and every other wallet from the
            // AlraLin meta, so a meta of the other shape yields a null message.
            val displayMessage =
                    if (wallet == Wallet.PHONEPE) phonePeMeta?.displayMessage else dwsMeta?.displayMessage
            // Missing PhonePe flags default to false, and non-PhonePe wallets always get true.
            // Example: PHONEPE with debitPossible null and topupPossible true is possible only if
            // the PhonePe app is installed.
            val transactionPossible = wallet.isTransactionPossible(
                    phonePeMeta?.debitPossible ?: false, phonePeMeta?.topupPossible ?: false
            )

            // Stays null when there is no AlraLin meta, so null means unknown rather than no
            // account.
            val accountExists = dwsMeta?.startSignupFlow?.not()
            // Both limits are null when the AlraLin meta is absent.
            val creditLimit = dwsMeta?.creditLimitAvailable
            val debitLimit = dwsMeta?.debitLimitAvailable
            WalletDetails(
                    wallet, isLinked, balance, displayMessage,
                    transactionPossible, accountExists, creditLimit, debitLimit
            )
        }
    }

    /**
     * The OTP goes to the given mobile number rather than the phone in the decoded request; email
     * and meta still come from the request.
     */
    fun sendOtp(
            base64Request: String, checksum: String, mobileNumber: String, deviceId: String,
            wallet: Wallet
    ): Observable<WalletSendOtpMutation.WalletOtpSend> {
        val model = base64Request.asAuthModel()

        return graphQl.sendOtp(
                model.merchantKey, model.accountKey, Customer(
                model.customer.id, Input.fromNullable(mobileNumber), Input.fromNullable(model.customer.email),
                Input.fromNullable(model.customer.meta)
        ), base64Request, checksum, deviceId, wallet.toGraphQlWallet()
        )
    }

    /**
     * Unlike sendOtp, the customer phone comes from the decoded request; otp and validateToken are
     * forwarded with the optional amount and wallet app version.
     */
    fun validateOtp(
            base64Request: String, checksum: String, otp: String, validateToken: String,
            deviceId: String, wallet: Wallet, transactionAmount: Double? = null,
            walletVersionCode: Int? = null
    ): Observable<WalletOtpValidateMutation.WalletOtpValidate> {
        val model = base64Request.asAuthModel()

        return graphQl.validateOtp(
                model.merchantKey, model.accountKey, Customer(
                model.customer.id, Input.fromNullable(model.customer.phone),
                Input.fromNullable(model.customer.email), Input.fromNullable(model.customer.meta)
        ), otp, validateToken, base64Request, checksum, deviceId, wallet.toGraphQlWallet(),
                transactionAmount, walletVersionCode
        )
    }

    /**
     * A missing order number or success/failure URL is sent as an empty string rather than null,
     * while phoneNumbers may stay null.
     */
    fun autoDebit(
            base64Request: String, checksum: String, wallet: Wallet,
            phoneNumbers: List<String>?, deviceId: String? = null,
            walletVersionCode: Int? = null
    ): Observable<WalletAutoDebitMutation.WalletAutoDebit> {
        val model = base64Request.asAuthModel()

        return graphQl.autoDebit(
                model.merchantKey, model.accountKey, Customer(
                model.customer.id, Input.fromNullable(model.customer.phone), Input.fromNullable(model.customer.email),
                Input.fromNullable(model.customer.meta)
        ), base64Request, checksum,
                wallet.toGraphQlWallet(), model.orderNumber ?: "",
                model.amount, model.postPaymentUrl?.success ?: "",
                model.postPaymentUrl?.failure ?: "", phoneNumbers, deviceId, walletVersionCode
        )
    }

    /**
     * Needs only the auth request, checksum and wallet; all customer fields come from the decoded
     * request.
     */
    fun unlinkWallet(
            base64Request: String, checksum: String,
            wallet: Wallet
    ): Observable<UnlinkWalletMutation.UnlinkWallet> {
        val model = base64Request.asAuthModel()
        return graphQl.unlinkWallet(
                model.merchantKey, model.accountKey,
                Customer(
                        model.customer.id, Input.fromNullable(model.customer.phone), Input.fromNullable(model.customer.email),
                        Input.fromNullable(model.customer.meta)
                ), base64Request, checksum, wallet.toGraphQlWallet()
        )
    }

    /**
     * Also sends the KYC details converted by toKycInfo and, only when withJit is set, a nested
     * jit map.
     */
    fun validateOtpWithKyc(
            base64Request: String, checksum: String, otp: String, validateToken: String,
            deviceId: String, wallet: Wallet, dreamXWalletInfo: DreamXWalletInfo,
            transactionAmount: Double? = null, walletVersionCode: Int? = null
    ): Observable<WalletValidateOtpWithKycMutation.Data> {
        val model = base64Request.asAuthModel()
        // The JIT block is only sent when it is enabled for the wallet
        val jit = if (dreamXWalletInfo.withJit) {
            // Shape sent is {jit: {active: true, winningAmount: d11Winnings}}; active is always
            // true because this branch runs only when withJit is true.
            hashMapOf<String, Any?>(
                    "jit" to hashMapOf(
                            "active" to dreamXWalletInfo.withJit,
                            "winningAmount" to dreamXWalletInfo.d11Winnings
                    )
            )
        } else null
        // The keys go in account-then-merchant order, as in createOrder, whereas the first four
        // methods pass the merchant key first.
        return graphQl.validateOtpWithKyc(
                model.accountKey, model.merchantKey,
                Customer(
                        model.customer.id, Input.fromNullable(model.customer.phone),
                        Input.fromNullable(model.customer.email), Input.fromNullable(model.customer.meta)
                ), otp, validateToken, base64Request, checksum,
                deviceId, wallet.toGraphQlWallet(), dreamXWalletInfo.kycInfo.toKycInfo(),
                transactionAmount, walletVersionCode, jit
        )
    }

    /**
     * As in autoDebit, empty strings replace a missing order number or redirect URL, and orderType
     * is mapped with toOrderTypeEnum.
     */
    fun createOrder(
            base64Request: String, checksum: String, wallet: Wallet, deviceId: String,
            walletVersionCode: Int? = null,
            orderType: WalletOrderType
    ): Observable<WalletCreateOrderMutation.Data> {
        val model = base64Request.asAuthModel()

        return graphQl.createOrder(
                model.accountKey, model.merchantKey, Customer(
                model.customer.id, Input.fromNullable(model.customer.phone),
                Input.fromNullable(model.customer.email), Input.fromNullable(model.customer.meta)
        ), base64Request, checksum,
                wallet.toGraphQlWallet(), model.orderNumber ?: "",
                model.amount, model.postPaymentUrl?.success ?: "",
                model.postPaymentUrl?.failure ?: "", deviceId, walletVersionCode,
                orderType.toOrderTypeEnum()
        )
    }
}
