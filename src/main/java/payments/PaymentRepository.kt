/*
 * Declares one Rx-returning call per payment operation, each emitting the operation's data, or for
 * some calls one nested field of it, typed as nullable. Every call takes merchantKey and
 * accountKey, and all but one also take a checksum and a base64 request string. The interface
 * holds no state and sets no call order, so sequences such as sending an OTP before validating it
 * are left to callers. Many String parameters change order from method to method, so arguments
 * must be matched to each signature.
 */
package payments

import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplInitiatePaymentMutation
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.api.CardBinEligibilityQuery
import com.alralin.graphql.api.CheckPhonePeAvailabilityQuery
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.api.CreateUPICollectOrderMutation
import com.alralin.graphql.api.CreateUPIIntentOrderMutation
import com.alralin.graphql.api.DeleteCardMutation
import com.alralin.graphql.api.FetchWalletBalanceQuery
import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.graphql.api.GetSavedCardDetailQuery
import com.alralin.graphql.api.GetSavedCardsListQuery
import com.alralin.graphql.api.GetUpiIntentAppListQuery
import com.alralin.graphql.api.LinkAmazonpayWalletMutation
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.api.PaytmOrderMutation
import com.alralin.graphql.api.PhonePeOrderMutation
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.api.UPIMutation
import com.alralin.graphql.api.UnLinkAmazonpayWalletMutation
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.UpiCollectAvailabilityQuery
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.api.WalletAddMoneyMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.PaymentInstrument
import com.alralin.graphql.type.Wallet
import io.reactivex.Observable

/**
 * The payment backend as the payment screens use it: each call sends one payment GraphQL operation
 * and emits its parsed data. Implemented by [PaymentGraphQLRepository].
 */
interface PaymentRepository {
	/**
	 * This is the one call with no checksum or base64 request string. pspResponse is its only
	 * optional argument.
	 */
	fun verifyAndUpdateTxn(accountKey: String, merchantKey: String, transactionRefNumber: String, pspResponse: String?): Observable<VerifyAndUpdateTxnMutation.Data?>

	/**
	 * This shape is shared with the next five methods: accountKey before merchantKey, success and
	 * failure URLs, orderNumber and a Double amount. Only the last argument differs; here it is an
	 * optional pspName.
	 */
	fun createUpiIntentOrder(accountKey: String, merchantKey: String, customer: Customer, successUrl: String, failureUrl: String, orderNumber: String, amount: Double, checksum: String, base64Request: String, pspName: String?): Observable<CreateUPIIntentOrderMutation.Data?>

	/**
	 * Takes CustomerInfo rather than the Customer the other order calls use, and has no trailing
	 * extra argument.
	 */
	fun createUpiCollectOrder(accountKey: String, merchantKey: String, customer: CustomerInfo, successUrl: String, failureUrl: String, orderNumber: String, amount: Double, checksum: String, base64Request: String): Observable<CreateUPICollectOrderMutation.Data?>

	/**
	 * Identifies the customer by a customerId String instead of a Customer, and puts merchantKey
	 * before accountKey, the reverse of the order calls above.
	 */
	fun getOtpReadConfig(merchantKey: String, accountKey: String, checksum: String, base64Request: String, customerId: String): Observable<GetOTPReadConfigQuery.Data?>

	/**
	 * Has the same signature as getOtpReadConfig, so the two differ only in the operation sent and
	 * the data type emitted.
	 */
	fun getNetBankingConfig(merchantKey: String, accountKey: String, checksum: String, base64Request: String, customerId: String): Observable<GetNetBankingConfigQuery.Data?>

	/**
	 * merchantKey comes first here. authcode, codeVerifier and redirectUri are three adjacent
	 * Strings, so swapping two of them still compiles.
	 */
	fun linkAmazonpayWallet(merchantKey: String, accountKey: String, customer: Customer, checksum: String, base64Request: String, authcode: String, codeVerifier: String, redirectUri: String): Observable<LinkAmazonpayWalletMutation.Data?>

	/**
	 * Takes only the common key, customer, checksum and request arguments, none of them optional.
	 */
	fun unlinkAmazonpayWallet(merchantKey: String, accountKey: String, customer: Customer, checksum: String, base64Request: String): Observable<UnLinkAmazonpayWalletMutation.Data?>

	/**
	 * offerTags is nullable, so null can be passed in place of a list.
	 */
	fun createAmazonpayOrder(accountKey: String, merchantKey: String, customer: Customer, successUrl: String, failureUrl: String, orderNumber: String, amount: Double, checksum: String, base64Request: String, offerTags: List<String>?): Observable<AmazonpayOrderMutation.Data?>

	/**
	 * The only order call whose extra argument, a PaymentInstrument, is required.
	 */
	fun createUpiMutation(accountKey: String, merchantKey: String, customer: Customer, successUrl: String, failureUrl: String, orderNumber: String, amount: Double, checksum: String, base64Request: String, paymentInstrument: PaymentInstrument): Observable<UPIMutation.Data?>

	/**
	 * Has the same parameter list as createAmazonpayOrder and createPaytmOrder; only the operation
	 * and emitted data type tell them apart.
	 */
	fun createPhonePeOrder(accountKey: String, merchantKey: String, customer: Customer, successUrl: String, failureUrl: String, orderNumber: String, amount: Double, checksum: String, base64Request: String, offerTags: List<String>?): Observable<PhonePeOrderMutation.Data?>

	/**
	 * Takes the same arguments as createPhonePeOrder, in the same order.
	 */
	fun createPaytmOrder(accountKey: String, merchantKey: String, customer: Customer, successUrl: String, failureUrl: String, orderNumber: String, amount: Double, checksum: String, base64Request: String, offerTags: List<String>?): Observable<PaytmOrderMutation.Data?>

	/**
	 * Card details arrive as separate Strings plus a CardExpiryInput. landingSource is the one
	 * optional argument, and the request string is named base64String here.
	 */
	fun saveCard(merchantKey: String, accountKey: String, cardNumber: String, nameOnCard: String, nickname: String, customer: Customer, expiry: CardExpiryInput, checksum: String, base64String: String, consentType: ConsentType, landingSource: String?): Observable<SaveCardMutation.Data?>

	/**
	 * Starts with customer and uses orderId and checkSum where other calls use orderNumber and
	 * checksum. It emits the nested PayAndSaveCard field, not the whole Data.
	 */
	fun payAndSaveCard(customer: Customer, nameOnCard: String, orderId: String, amount: Double, cvv: String, checkSum: String, base64String: String, accountKey: String, merchantKey: String, cardNumber: String, nickname: String, expiry: CardExpiryInput, consentType: ConsentType, successUrl: String, failureUrl: String): Observable<PayAndSaveCardMutation.PayAndSaveCard?>

	/**
	 * Passes base64String before checksum, the opposite of getSavedCardDetail below; both are
	 * Strings, so the compiler does not catch a swap.
	 */
	fun getSavedCardsList(merchantKey: String, accountKey: String, customerId: String, amount: Double, base64String: String, checksum: String): Observable<GetSavedCardsListQuery.Data?>

	/**
	 * Looks up one card by cardToken and shares its parameter list with deleteCard.
	 */
	fun getSavedCardDetail(merchantKey: String, accountKey: String, customerId: String, cardToken: String, checksum: String, base64String: String): Observable<GetSavedCardDetailQuery.Data?>

	/**
	 * Pays with a stored cardToken plus cvv instead of a full card number, and emits the nested
	 * PayWithCardToken field.
	 */
	fun payWithCard(merchantKey: String, accountKey: String, customer: Customer, orderNumber: String, cardToken: String, amount: Double, cvv: String, checksum: String, base64Request: String, consentType: ConsentType, successUrl: String, failureUrl: String): Observable<PayWithCardMutation.PayWithCardToken?>

	/**
	 * bin is a plain String, and paymentFlow is a BinDetailsPaymentFlow, a type no other call here
	 * takes.
	 */
	fun getCardBinEligibility(merchantKey: String, accountKey: String, bin: String, checksum: String, base64Request: String, paymentFlow: BinDetailsPaymentFlow): Observable<CardBinEligibilityQuery.Data?>

	/**
	 * Uses one PaymentCallbackInput in place of separate success and failure URLs, and puts
	 * accountKey and merchantKey last.
	 */
	fun createNetbankingOrder(customer: Customer, orderNumber: String, bankCode: String, amount: Double, checksum: String, base64Request: String, postPaymentUrl: PaymentCallbackInput, accountKey: String, merchantKey: String): Observable<CreateNetbankingOrderMutation.CreateNetbankingOrder?>

	/**
	 * amount, deviceId and walletVersionCode are all optional here, and walletName is a Wallet
	 * value rather than a String.
	 */
	fun getWalletBalance(merchantKey: String, accountKey: String, customerId: String, checksum: String, base64Request: String, walletName: Wallet, amount: Double?, deviceId: String?, walletVersionCode: Int?): Observable<FetchWalletBalanceQuery.Data?>

	/**
	 * Has a single redirectUrl instead of success and failure URLs, and orderNumber is optional.
	 */
	fun walletAddMoney(merchantKey: String, accountKey: String, checksum: String, base64Request: String, walletName: Wallet, customer: Customer, amount: Double, redirectUrl: String, walletVersionCode: Int?, orderNumber: String?): Observable<WalletAddMoneyMutation.WalletAddMoney?>

	/**
	 * Emits the nested DeleteCard field rather than the whole Data, unlike getSavedCardDetail,
	 * which takes the same arguments.
	 */
	fun deleteCard(merchantKey: String, accountKey: String, customerId: String, cardToken: String, checksum: String, base64String: String): Observable<DeleteCardMutation.DeleteCard?>

	/**
	 * Uses the common arguments only, with the request string named base64String.
	 */
	fun checkPhonePeAvailability(merchantKey: String, accountKey: String, customer: Customer, checksum: String, base64String: String): Observable<CheckPhonePeAvailabilityQuery.Data?>

	/**
	 * deviceId is required here but optional in walletAutoDebit. base64Request comes before
	 * checksum in both wallet OTP calls.
	 */
	fun sendWalletOtp(merchantKey: String, accountKey: String, customer: Customer, base64Request: String, checksum: String, deviceId: String, walletName: Wallet): Observable<WalletSendOtpMutation.WalletOtpSend?>

	/**
	 * otp and validateToken are adjacent Strings, as are base64Request and checksum, so their
	 * order matters. amount and walletVersionCode may be null.
	 */
	fun validateWalletOtp(merchantKey: String, accountKey: String, customer: Customer, otp: String, validateToken: String, base64Request: String, checksum: String, deviceId: String, walletName: Wallet, amount: Double?, walletVersionCode: Int?): Observable<WalletOtpValidateMutation.WalletOtpValidate?>

	/**
	 * One of three thirteen-argument calls here; offerTags, deviceId and walletVersionCode may be
	 * null.
	 */
	fun walletAutoDebit(merchantKey: String, accountKey: String, customer: Customer, base64Request: String, checksum: String, walletName: Wallet, orderNumber: String, amount: Double, successUrl: String, failureUrl: String, offerTags: List<String>?, deviceId: String?, walletVersionCode: Int?): Observable<WalletAutoDebitMutation.WalletAutoDebit?>

	/**
	 * Needs only the Wallet value beyond the common arguments, and emits the nested UnlinkWallet
	 * field.
	 */
	fun unlinkWallet(merchantKey: String, accountKey: String, customer: Customer, base64Request: String, checksum: String, walletName: Wallet): Observable<UnlinkWalletMutation.UnlinkWallet?>

	/**
	 * Has the same parameters as getUpiCollectAvailability below, with merchantKey first.
	 */
	fun getUpiIntentAppList(merchantKey: String, accountKey: String, customer: Customer, checksum: String, base64Request: String): Observable<GetUpiIntentAppListQuery.Data?>

	/**
	 * Takes the same arguments as getUpiIntentAppList; only the operation and emitted data differ.
	 */
	fun getUpiCollectAvailability(merchantKey: String, accountKey: String, customer: Customer, checksum: String, base64Request: String): Observable<UpiCollectAvailabilityQuery.Data?>

	/**
	 * Puts accountKey first, unlike validateWalletOtp, which starts with merchantKey. meta is an
	 * optional HashMap whose values may themselves be null.
	 */
	fun validateWalletOtpWithKyc(accountKey: String, merchantKey: String, customer: Customer, otp: String, validateToken: String, base64Request: String, checksum: String, deviceId: String, walletName: Wallet, kycInfo: KYCInfo, amount: Double?, walletVersionCode: Int?, meta: HashMap<String, Any?>?): Observable<WalletValidateOtpWithKycMutation.Data?>

	/**
	 * deviceId is required and orderType is an OrderTypeEnum; accountKey again comes before
	 * merchantKey.
	 */
	fun createWalletOrder(accountKey: String, merchantKey: String, customer: Customer, base64Request: String, checksum: String, walletName: Wallet, orderNumber: String, amount: Double, successUrl: String, failureUrl: String, deviceId: String, walletVersionCode: Int?, orderType: OrderTypeEnum): Observable<WalletCreateOrderMutation.Data?>

	/**
	 * bnplName is a BNPL value rather than a String, and amount is required here.
	 */
	fun getBnplEligibility(merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL, amount: Double, checksum: String, base64Request: String): Observable<BnplEligibilityQuery.Data?>

	/**
	 * Has the same parameter list as bnplInitiatePayment below, with base64Request before
	 * checksum; the two differ only in the operation and the nested field emitted.
	 */
	fun bnplAutoDebitPay(merchantKey: String, accountKey: String, orderNumber: String, amount: Double, postPaymentUrl: PaymentCallbackInput, customer: Customer, bnplName: BNPL, offerTags: List<String>?, base64Request: String, checksum: String): Observable<BnplAutoDebitPayMutation.BnplAutoDebitPay?>

	/**
	 * offerTags may be null, and postPaymentUrl is a PaymentCallbackInput, as in
	 * createNetbankingOrder and bnplAutoDebitPay.
	 */
	fun bnplInitiatePayment(merchantKey: String, accountKey: String, orderNumber: String, amount: Double, postPaymentUrl: PaymentCallbackInput, customer: Customer, bnplName: BNPL, offerTags: List<String>?, base64Request: String, checksum: String): Observable<BnplInitiatePaymentMutation.BnplInitiatePayment?>

	/**
	 * Identifies the payment by transactionRefNumber and uses the base64String and checkSum
	 * spellings.
	 */
	fun bnplResendOtp(merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL, transactionRefNumber: String, base64String: String, checkSum: String): Observable<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp?>

	/**
	 * Begins with otp and then transactionRefNumber, two Strings whose order the compiler does not
	 * check.
	 */
	fun bnplPayWithOtp(otp: String, transactionRefNumber: String, bnplName: BNPL, merchantKey: String, accountKey: String, customer: Customer, base64String: String, checkSum: String): Observable<BnplPayWithOtpMutation.BnplPayWithOtp?>

	/**
	 * Takes the customer and BNPL value plus the common arguments, with no order number or amount.
	 */
	fun bnplUnlinkUser(merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL, base64Request: String, checksum: String): Observable<BnplUnlinkUserMutation.BnplUnlinkUser?>
}
