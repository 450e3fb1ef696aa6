/*
 * Implements PaymentRepository by turning each call into one Apollo GraphQL query or mutation
 * against the payments endpoint and returning the response as an RxJava 2 Observable. Every method
 * follows the same path: wrap optional arguments in Apollo Input values, build the generated
 * operation, send it through the one lazily built ApolloClient, pass the stream through
 * catchGraphQLErrors, and finally map the response to its whole data block or to one field of it.
 * The only state the methods share is that client and the OkHttpClient beneath it. Nullable values
 * are wrapped in two ways: Input.fromNullable always sends the variable, even as an explicit null,
 * while Input.optional leaves the variable out of the request when the value is null.
 */
package payments

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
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
import okhttp3.OkHttpClient

/**
 * The injected OkHttpClient is the only collaborator, so interceptors, timeouts and connection
 * settings configured on it apply to every query and mutation sent from this class.
 */
class PaymentGraphQLRepository(private val okHttpClient: OkHttpClient) : PaymentRepository {
	/**
	 * Built on first access by whichever method runs first. Kotlin's default lazy mode is
	 * synchronized, so only one client is ever created even if two threads race.
	 * GraphQlEndpoint.payments() is read once at that moment, and later changes to its value are
	 * not picked up.
	 */
	private val apolloClient by lazy {
		ApolloClient.builder()
			.serverUrl(com.app.dream11.core.service.graphql.GraphQlEndpoint.payments())
			.okHttpClient(okHttpClient)
			.build()
}

	/**
	 * Returns the whole data block rather than one field, so callers read the verification result
	 * from inside Data themselves.
	 */
	override fun verifyAndUpdateTxn(
		accountKey: String,
		merchantKey: String,
		transactionRefNumber: String,
		pspResponse: String?
	): Observable<VerifyAndUpdateTxnMutation.Data?> {
		// fromNullable keeps the variable in the request even when pspResponse is null, so the
		// server receives an explicit null and not a missing key. Switching to Input.optional
		// would drop the key instead.
		val pspResponseInput = Input.fromNullable(pspResponse)
		val mutation = VerifyAndUpdateTxnMutation(
			accountKey,
			merchantKey,
			transactionRefNumber,
			pspResponseInput
		)
		// catchGraphQLErrors is applied before mapping, so the map step only sees responses that
		// pass through it. A null data block passes through as null.
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Of the order-creation methods, only this one forwards a PSP name. The redirect URLs are
	 * wrapped into a callback input the same way as in the other order methods.
	 */
	override fun createUpiIntentOrder(
		accountKey: String,
		merchantKey: String,
		customer: Customer,
		successUrl: String,
		failureUrl: String,
		orderNumber: String,
		amount: Double,
		checksum: String,
		base64Request: String,
		pspName: String?
	): Observable<CreateUPIIntentOrderMutation.Data?> {
		// successUrl and failureUrl are non-null Strings, so these Inputs are always defined. The
		// wrapping is needed only because PaymentCallbackInput takes Input fields.
		val successNullable = Input.fromNullable(successUrl)
		val failureNullable = Input.fromNullable(failureUrl)
		// The positional order is failure URL first, success URL second and an absent third field.
		// Swapping the first two would send each redirect to the wrong outcome, and every callback
		// built in this class uses this same order.
		val callback =
			PaymentCallbackInput(failureNullable, successNullable, Input.absent())
		// A null pspName is still sent, as an explicit null.
		val pspNameInput = Input.fromNullable(pspName)
		// The argument order follows the generated constructor, not this method's signature:
		// orderNumber, amount, checksum and base64Request come before customer and the callback.
		val mutation = CreateUPIIntentOrderMutation(
			accountKey,
			merchantKey,
			orderNumber,
			amount,
			checksum,
			base64Request,
			customer,
			callback,
			pspNameInput
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Takes a CustomerInfo where the other order methods take a Customer. It has no PSP name or
	 * offer tags, but builds the callback input the same way.
	 */
	override fun createUpiCollectOrder(
		accountKey: String,
		merchantKey: String,
		customer: CustomerInfo,
		successUrl: String,
		failureUrl: String,
		orderNumber: String,
		amount: Double,
		checksum: String,
		base64Request: String
	): Observable<CreateUPICollectOrderMutation.Data?> {
		val successNullable = Input.fromNullable(successUrl)
		val failureNullable = Input.fromNullable(failureUrl)
		val callback =
			PaymentCallbackInput(failureNullable, successNullable, Input.absent())
        // The order of values matches createUpiIntentOrder, minus the trailing PSP name.
        val mutation = CreateUPICollectOrderMutation(
			accountKey,
			merchantKey,
			orderNumber,
			amount,
			checksum,
			base64Request,
			customer,
			callback
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Read-only config lookup, sent with query rather than mutate.
	 */
	override fun getOtpReadConfig(
		merchantKey: String,
		accountKey: String,
		checksum: String,
		base64Request: String,
		customerId: String
	): Observable<GetOTPReadConfigQuery.Data?> {
		// The constructor expects customerId first and merchantKey after accountKey, the reverse
		// of this method's parameters. All five values are Strings, so a wrong order still
		// compiles and would silently send values under the wrong variables.
		val query = GetOTPReadConfigQuery(
			customerId,
			checksum,
			accountKey,
			merchantKey,
            base64Request
		)

		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Same five String inputs and the same constructor order as getOtpReadConfig.
	 */
	override fun getNetBankingConfig(
		merchantKey: String,
		accountKey: String,
		checksum: String,
		base64Request: String,
		customerId: String
	): Observable<GetNetBankingConfigQuery.Data?> {
		// customerId leads and merchantKey follows accountKey. A swap here would not be caught by
		// the compiler.
		val query = GetNetBankingConfigQuery(
			customerId, checksum, accountKey, merchantKey, base64Request
		)
		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Links the wallet by forwarding authcode, codeVerifier and redirectUri unchanged. Nothing is
	 * wrapped in Input because every argument is non-null.
	 */
	override fun linkAmazonpayWallet(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		checksum: String,
		base64Request: String,
		authcode: String,
		codeVerifier: String,
		redirectUri: String
	): Observable<LinkAmazonpayWalletMutation.Data?> {
		// Although the variable is named query, it holds a mutation and is sent with mutate.
		// base64Request is passed before checksum, the reverse of the signature, and since both
		// are Strings the compiler would not catch a swap.
		val query = LinkAmazonpayWalletMutation(
			merchantKey,
			accountKey,
			customer,
			base64Request,
            checksum,
			authcode,
			codeVerifier,
			redirectUri
		)
		return Rx2Apollo.from(apolloClient.mutate(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Needs only the keys, the customer and the request pair.
	 */
	override fun unlinkAmazonpayWallet(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		checksum: String,
		base64Request: String
	): Observable<UnLinkAmazonpayWalletMutation.Data?> {
		// As in linkAmazonpayWallet, base64Request is passed ahead of checksum.
		val query = UnLinkAmazonpayWalletMutation(
			merchantKey, accountKey, customer, base64Request, checksum
		)
		return Rx2Apollo.from(apolloClient.mutate(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Same shape as the PhonePe and Paytm order methods; only the generated mutation class and its
	 * result type differ.
	 */
	override fun createAmazonpayOrder(
		accountKey: String,
		merchantKey: String,
		customer: Customer,
		successUrl: String,
		failureUrl: String,
		orderNumber: String,
		amount: Double,
		checksum: String,
		base64Request: String,
		offerTags: List<String>?,
	): Observable<AmazonpayOrderMutation.Data?> {
		val successNullable = Input.fromNullable(successUrl)
		val failureNullable = Input.fromNullable(failureUrl)
		val callback =
			PaymentCallbackInput(failureNullable, successNullable, Input.absent())
		// Because fromNullable is used, offerTags = null is sent as an explicit null and an empty
		// list is sent as []. bnplAutoDebitPay differs: there, a null list is left out of the
		// request.
		val offerTagsInput = Input.fromNullable(offerTags)
		val mutation = AmazonpayOrderMutation(
			accountKey,
			merchantKey,
			orderNumber,
			amount,
			checksum,
			base64Request,
			customer,
			callback,
			offerTagsInput
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Unlike the other order methods, this one takes a PaymentInstrument and passes it on
	 * unchanged as the last argument.
	 */
	override fun createUpiMutation(
		accountKey: String,
		merchantKey: String,
		customer: Customer,
		successUrl: String,
		failureUrl: String,
		orderNumber: String,
		amount: Double,
		checksum: String,
		base64Request: String,
		paymentInstrument: PaymentInstrument
	): Observable<UPIMutation.Data?> {
		val successNullable = Input.fromNullable(successUrl)
		val failureNullable = Input.fromNullable(failureUrl)
		val callback =
			PaymentCallbackInput(failureNullable, successNullable, Input.absent())
		val mutation = UPIMutation(
			accountKey,
			merchantKey,
			orderNumber,
			amount,
			checksum,
			base64Request,
			customer,
			callback,
			paymentInstrument
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Same argument handling as createAmazonpayOrder, including offerTags being sent as an
	 * explicit null when absent.
	 */
	override fun createPhonePeOrder(
		accountKey: String,
		merchantKey: String,
		customer: Customer,
		successUrl: String,
		failureUrl: String,
		orderNumber: String,
		amount: Double,
		checksum: String,
		base64Request: String,
		offerTags: List<String>?,
	): Observable<PhonePeOrderMutation.Data?> {
		val successNullable = Input.fromNullable(successUrl)
		val failureNullable = Input.fromNullable(failureUrl)
		val callback =
			PaymentCallbackInput(failureNullable, successNullable, Input.absent())
		val offerTagsInput = Input.fromNullable(offerTags)
		val mutation = PhonePeOrderMutation(
			accountKey,
			merchantKey,
			orderNumber,
			amount,
			checksum,
			base64Request,
			customer,
			callback,
			offerTagsInput
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Same argument handling as createAmazonpayOrder and createPhonePeOrder.
	 */
	override fun createPaytmOrder(
		accountKey: String,
		merchantKey: String,
		customer: Customer,
		successUrl: String,
		failureUrl: String,
		orderNumber: String,
		amount: Double,
		checksum: String,
		base64Request: String,
		offerTags: List<String>?,
	): Observable<PaytmOrderMutation.Data?> {
		val successNullable = Input.fromNullable(successUrl)
		val failureNullable = Input.fromNullable(failureUrl)
		val callback =
			PaymentCallbackInput(failureNullable, successNullable, Input.absent())
		val offerTagsInput = Input.fromNullable(offerTags)
        val mutation = PaytmOrderMutation(
			accountKey,
			merchantKey,
			orderNumber,
			amount,
			checksum,
			base64Request,
			customer,
			callback,
			offerTagsInput
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * nameOnCard and nickname are non-null here, so their Inputs are always defined. Only
	 * landingSource can be left out of the request.
	 */
	override fun saveCard(
		merchantKey: String,
		accountKey: String,
		cardNumber: String,
		nameOnCard: String,
		nickname: String,
		customer: Customer,
		expiry: CardExpiryInput,
		checksum: String,
		base64String: String,
		consentType: ConsentType,
		landingSource: String?
	): Observable<SaveCardMutation.Data?> {
		val nameOnCardInput = Input.fromNullable(nameOnCard)
		val nicknameInput = Input.fromNullable(nickname)
		// A null landingSource leaves the variable out of the request entirely, unlike nameOnCard
		// and nickname, which always reach the server.
		val landingSourceInput = Input.optional(landingSource)
		// The app's ConsentType is turned into the generated GraphQL enum by constant name through
		// safeValueOf, so the two enums must keep matching constant names for a consent choice to
		// carry over. payAndSaveCard and payWithCard use the same conversion.
		val consentTypeInput = Input.fromNullable(
			safeValueOf<com.alralin.graphql.type.ConsentType>(consentType.name)
        )
		val mutation = SaveCardMutation(
			merchantKey,
			accountKey,
			cardNumber,
			nameOnCardInput,
			nicknameInput,
			customer,
			expiry,
			checksum,
			base64String,
			landingSourceInput,
			consentTypeInput
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Combines payment and card saving in one mutation and returns only its payAndSaveCard field,
	 * not the whole data block.
	 */
	override fun payAndSaveCard(
		customer: Customer,
		nameOnCard: String,
		orderId: String,
		amount: Double,
		cvv: String,
		checkSum: String,
		base64String: String,
		accountKey: String,
		merchantKey: String,
		cardNumber: String,
		nickname: String,
		expiry: CardExpiryInput,
		consentType: ConsentType,
		successUrl: String,
		failureUrl: String
	): Observable<PayAndSaveCardMutation.PayAndSaveCard?> {
		val successUrlNullable = Input.fromNullable(successUrl)
		val failureUrlNullable = Input.fromNullable(failureUrl)
		val callback =
			PaymentCallbackInput(failureUrlNullable, successUrlNullable, Input.absent())
		val consentTypeInput = Input.fromNullable(
			safeValueOf<com.alralin.graphql.type.ConsentType>(consentType.name)
		)
		// The first seven arguments are positional and must line up with the generated
		// constructor. The rest are named, so their order here does not matter.
		val mutation = PayAndSaveCardMutation(
			customer,
			nameOnCard,
			orderId,
			amount,
			cvv,
			checkSum,
			base64String,
			postPaymentUrl = callback,
			merchantKey = merchantKey,
			accountKey = accountKey,
			cardNumber = cardNumber,
			nickname = nickname,
			expiry = expiry,
			consentType = consentTypeInput
		)
		// The safe call yields null when the response has no data block, so subscribers must
		// handle a null item.
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.payAndSaveCard }
}

	/**
	 * amount is the only non-String argument, so the remaining five depend entirely on their
	 * position to reach the right variable.
	 */
	override fun getSavedCardsList(
		merchantKey: String,
		accountKey: String,
		customerId: String,
		amount: Double,
		base64String: String,
        checksum: String
	): Observable<GetSavedCardsListQuery.Data?> {
		// base64String is passed before checksum, matching the signature's order.
		val query = GetSavedCardsListQuery(
			merchantKey, accountKey, customerId, amount, base64String, checksum
		)
		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Looks up one card by its cardToken. That token is passed unchanged.
	 */
	override fun getSavedCardDetail(
		merchantKey: String,
		accountKey: String,
		customerId: String,
		cardToken: String,
		checksum: String,
		base64String: String
	): Observable<GetSavedCardDetailQuery.Data?> {
		// base64String goes ahead of checksum even though the method lists checksum first.
		val query = GetSavedCardDetailQuery(
			merchantKey, accountKey, customerId, cardToken, base64String, checksum
		)

		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Pays with a saved card token and returns only the payWithCardToken field. A null data block
	 * becomes a null item.
	 */
	override fun payWithCard(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		orderNumber: String,
		cardToken: String,
		amount: Double,
		cvv: String,
		checksum: String,
		base64Request: String,
		consentType: ConsentType,
		successUrl: String,
		failureUrl: String
	): Observable<PayWithCardMutation.PayWithCardToken?> {
		// The name-based enum conversion happens before the callback is built, though order does
		// not matter here since the steps are independent.
		val consentTypeInput = Input.fromNullable(
			safeValueOf<com.alralin.graphql.type.ConsentType>(consentType.name)
		)
		val successUrlNullable = Input.fromNullable(successUrl)
		val failureUrlNullable = Input.fromNullable(failureUrl)
		val callback =
			PaymentCallbackInput(failureUrlNullable, successUrlNullable, Input.absent())
		val mutation = PayWithCardMutation(
			merchantKey,
			accountKey,
			customer,
			orderNumber,
			cardToken,
			amount,
			cvv,
			checksum,
			base64Request,
			callback,
			consentTypeInput
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.payWithCardToken }
}

	/**
	 * Forwards the BIN string as given; no trimming or length check happens here.
	 */
	override fun getCardBinEligibility(
		merchantKey: String,
		accountKey: String,
		bin: String,
		checksum: String,
		base64Request: String,
		paymentFlow: BinDetailsPaymentFlow
	): Observable<CardBinEligibilityQuery.Data?> {
		// BinDetailsPaymentFlow is converted to the generated enum by constant name, the same way
		// as ConsentType.
		val binDetailsPaymentFlow = Input.fromNullable(
			safeValueOf<com.alralin.graphql.type.BinDetailsPaymentFlow>(paymentFlow.name)
		)
		val query = CardBinEligibilityQuery(
			merchantKey, accountKey, bin, checksum, base64Request, binDetailsPaymentFlow
		)
		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Unlike the other order methods, this one receives a ready-made PaymentCallbackInput from the
	 * caller and passes it straight through.
	 */
	override fun createNetbankingOrder(
		customer: Customer,
		orderNumber: String,
		bankCode: String,
		amount: Double,
		checksum: String,
		base64Request: String,
		postPaymentUrl: PaymentCallbackInput,
		accountKey: String,
		merchantKey: String
	): Observable<CreateNetbankingOrderMutation.CreateNetbankingOrder?> {
		val mutation = CreateNetbankingOrderMutation(
			customer,
			orderNumber,
			bankCode,
			amount,
			checksum,
			base64Request,
			postPaymentUrl,
			accountKey,
			merchantKey
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.createNetbankingOrder }
}

	/**
	 * amount, deviceId and walletVersionCode are all optional and use Input.optional.
	 */
	override fun getWalletBalance(
		merchantKey: String,
		accountKey: String,
		customerId: String,
		checksum: String,
		base64Request: String,
		walletName: Wallet,
		amount: Double?,
		deviceId: String?,
		walletVersionCode: Int?
	): Observable<FetchWalletBalanceQuery.Data?> {
		// Example: amount = null, deviceId = "d1", walletVersionCode = null sends only deviceId of
		// these three, and the other two variables are absent from the request.
		val optionalAmount = Input.optional(amount)
		val optionalDeviceId = Input.optional(deviceId)
		val optionalWalletVersionCode = Input.optional(walletVersionCode)
		// deviceId is placed before walletName here, although the signature lists it after.
		val query = FetchWalletBalanceQuery(
			merchantKey,
			accountKey,
			customerId,
			checksum,
			base64Request,
			optionalDeviceId,
			walletName,
			optionalAmount,
			optionalWalletVersionCode
		)
		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Returns only the walletAddMoney field of the response.
	 */
	override fun walletAddMoney(
		merchantKey: String,
		accountKey: String,
		checksum: String,
		base64Request: String,
		walletName: Wallet,
		customer: Customer,
		amount: Double,
		redirectUrl: String,
		walletVersionCode: Int?,
		orderNumber: String?
	): Observable<WalletAddMoneyMutation.WalletAddMoney?> {
		// These two wrappers behave differently on null: walletVersionCode = null is omitted,
		// while orderNumber = null is sent as an explicit null.
		val optionalWalletVersionCode = Input.optional(walletVersionCode)
		val orderNumberInput = Input.fromNullable(orderNumber)
		val mutation = WalletAddMoneyMutation(
			merchantKey,
			accountKey,
			customer,
			checksum,
			base64Request,
			walletName,
			amount,
			redirectUrl,
			optionalWalletVersionCode,
			orderNumberInput
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.walletAddMoney }
}

	/**
	 * Returns the deleteCard field. A response without data maps to null instead of an error.
	 */
	override fun deleteCard(
		merchantKey: String,
		accountKey: String,
		customerId: String,
		cardToken: String,
		checksum: String,
		base64String: String
	): Observable<DeleteCardMutation.DeleteCard?> {
		val mutation = DeleteCardMutation(
			merchantKey, accountKey, customerId, cardToken, base64String, checksum
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.deleteCard }
}

	/**
	 * checksum precedes base64String here, the same as in the signature, unlike several
	 * neighbouring methods.
	 */
	override fun checkPhonePeAvailability(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		checksum: String,
		base64String: String
	): Observable<CheckPhonePeAvailabilityQuery.Data?> {
		val query = CheckPhonePeAvailabilityQuery(
			merchantKey, accountKey, customer, checksum, base64String
		)
		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * deviceId is non-null here and is passed directly, without an Input wrapper.
	 */
	override fun sendWalletOtp(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		base64Request: String,
		checksum: String,
		deviceId: String,
		walletName: Wallet
	): Observable<WalletSendOtpMutation.WalletOtpSend?> {
		val mutation = WalletSendOtpMutation(
			merchantKey,
			accountKey,
			customer,
			base64Request,
			checksum,
			deviceId,
			walletName
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.walletOtpSend }
}

	/**
	 * otp and validateToken are forwarded unchanged. Only amount and walletVersionCode can be left
	 * out.
	 */
	override fun validateWalletOtp(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		otp: String,
		validateToken: String,
		base64Request: String,
		checksum: String,
		deviceId: String,
		walletName: Wallet,
		amount: Double?,
		walletVersionCode: Int?
	): Observable<WalletOtpValidateMutation.WalletOtpValidate?> {
		// A null amount or walletVersionCode drops that variable from the request instead of
		// sending null.
		val optionalAmount = Input.optional(amount)
		val optionalWalletVersionCode = Input.optional(walletVersionCode)
		val mutation = WalletOtpValidateMutation(
			merchantKey,
			accountKey,
			customer,
			otp,
			validateToken,
			base64Request,
			checksum,
			deviceId,
			walletName,
			optionalAmount,
			optionalWalletVersionCode
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.walletOtpValidate }
}

	/**
	 * Builds its callback from the two URLs like the order methods, but every optional argument
	 * uses Input.optional, so each one is omitted when null.
	 */
	override fun walletAutoDebit(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		base64Request: String,
		checksum: String,
		walletName: Wallet,
		orderNumber: String,
		amount: Double,
		successUrl: String,
		failureUrl: String,
		offerTags: List<String>?,
		deviceId: String?,
		walletVersionCode: Int?
	): Observable<WalletAutoDebitMutation.WalletAutoDebit?> {
		val successUrlInput = Input.fromNullable(successUrl)
		val failureUrlInput = Input.fromNullable(failureUrl)
		val paymentCallbackInput = PaymentCallbackInput(failureUrlInput, successUrlInput, Input.absent())
		// The explicit type argument gives the Input nullable list elements. A null offerTags is
		// left out of the request, not sent as null.
		val offerTagsInput = Input.optional<List<String?>>(offerTags)
		val deviceIdInput = Input.optional(deviceId)
		val walletVersionCodeInput = Input.optional(walletVersionCode)
		// The last three arguments are named, so their order here need not match the constructor.
		val mutation =
			WalletAutoDebitMutation(
				merchantKey,
				accountKey,
				customer,
				base64Request,
				checksum,
				walletName,
				orderNumber,
				amount,
				paymentCallbackInput,
				deviceId = deviceIdInput,
				offerTags = offerTagsInput,
				walletVersionCode = walletVersionCodeInput
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
				.map { it.data?.walletAutoDebit }
}

	/**
	 * Returns only the unlinkWallet field of the response.
	 */
	override fun unlinkWallet(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		base64Request: String,
		checksum: String,
		walletName: Wallet
	): Observable<UnlinkWalletMutation.UnlinkWallet?> {
		val mutation = UnlinkWalletMutation(
			merchantKey, accountKey, customer, base64Request, checksum, walletName
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.unlinkWallet }
}

	/**
	 * base64Request is passed before checksum, the reverse of the signature.
	 */
	override fun getUpiIntentAppList(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		checksum: String,
		base64Request: String
	): Observable<GetUpiIntentAppListQuery.Data?> {
		val query = GetUpiIntentAppListQuery(
			merchantKey, accountKey, customer, base64Request, checksum
		)
		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * As in getUpiIntentAppList, base64Request is passed before checksum.
	 */
	override fun getUpiCollectAvailability(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		checksum: String,
		base64Request: String
	): Observable<UpiCollectAvailabilityQuery.Data?> {
		val query = UpiCollectAvailabilityQuery(
			merchantKey, accountKey, customer, base64Request, checksum
		)
		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * Like validateWalletOtp, but it also carries KYC details and an optional meta map, and it
	 * returns the whole data block.
	 */
	override fun validateWalletOtpWithKyc(
		accountKey: String,
		merchantKey: String,
		customer: Customer,
		otp: String,
		validateToken: String,
		base64Request: String,
		checksum: String,
		deviceId: String,
		walletName: Wallet,
		kycInfo: KYCInfo,
		amount: Double?,
		walletVersionCode: Int?,
		meta: HashMap<String, Any?>?
	): Observable<WalletValidateOtpWithKycMutation.Data?> {
		val optionalAmount = Input.optional(amount)
		val optionalWalletVersionCode = Input.optional(walletVersionCode)
		// meta is wrapped as Input<Any>, so the map goes as one untyped value. A null map leaves
		// the variable out.
		val optionalMeta = Input.optional<Any>(meta)
		// deviceId comes before checksum and base64Request here, unlike their order in the
		// signature.
		val mutation = WalletValidateOtpWithKycMutation(
			accountKey,
			merchantKey,
			customer,
			otp,
			validateToken,
			deviceId,
			checksum,
			base64Request,
			walletName,
			optionalAmount,
			optionalWalletVersionCode,
			kycInfo,
			optionalMeta
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * deviceId and orderType are required. Only walletVersionCode may be omitted.
	 */
	override fun createWalletOrder(
		accountKey: String,
		merchantKey: String,
		customer: Customer,
		base64Request: String,
		checksum: String,
		walletName: Wallet,
		orderNumber: String,
		amount: Double,
		successUrl: String,
		failureUrl: String,
		deviceId: String,
		walletVersionCode: Int?,
		orderType: OrderTypeEnum
	): Observable<WalletCreateOrderMutation.Data?> {
		val successUrlInput = Input.fromNullable(successUrl)
		val failureUrlInput = Input.fromNullable(failureUrl)
		val paymentCallbackInput = PaymentCallbackInput(failureUrlInput, successUrlInput, Input.absent())
		val optionalWalletVersionCode = Input.optional(walletVersionCode)
		// The arguments run accountKey, merchantKey, orderNumber, amount and then customer, an
		// order different from the signature.
		val mutation = WalletCreateOrderMutation(
			accountKey,
			merchantKey,
			orderNumber,
			amount,
			customer,
			deviceId,
			checksum,
			base64Request,
			paymentCallbackInput,
			walletName,
			optionalWalletVersionCode,
			orderType
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * A read-only eligibility check sent with query. All arguments are required.
	 */
	override fun getBnplEligibility(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		bnplName: BNPL,
		amount: Double,
		checksum: String,
		base64Request: String
	): Observable<BnplEligibilityQuery.Data?> {
		val query = BnplEligibilityQuery(
			merchantKey, accountKey, customer, bnplName, amount, base64Request, checksum
		)
		return Rx2Apollo.from(apolloClient.query(query))
			.catchGraphQLErrors()
			.map { it.data }
}

	/**
	 * The caller supplies the PaymentCallbackInput, and it is forwarded unchanged.
	 */
	override fun bnplAutoDebitPay(
		merchantKey: String,
		accountKey: String,
		orderNumber: String,
		amount: Double,
		postPaymentUrl: PaymentCallbackInput,
		customer: Customer,
		bnplName: BNPL,
		offerTags: List<String>?,
		base64Request: String,
		checksum: String
	): Observable<BnplAutoDebitPayMutation.BnplAutoDebitPay?> {
		// A null offerTags is omitted here, unlike the Amazon Pay, PhonePe and Paytm order
		// methods, which send an explicit null.
		val optionalTags = Input.optional(offerTags)
        val mutation = BnplAutoDebitPayMutation(
			merchantKey,
			accountKey,
			customer,
			bnplName,
			amount,
			orderNumber,
			postPaymentUrl,
			optionalTags,
			base64Request,
			checksum
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.bnplAutoDebitPay }
}

	/**
	 * Takes the same arguments as bnplAutoDebitPay and passes them in the same order. Only the
	 * mutation and the returned field differ.
	 */
	override fun bnplInitiatePayment(
		merchantKey: String,
		accountKey: String,
		orderNumber: String,
		amount: Double,
		postPaymentUrl: PaymentCallbackInput,
		customer: Customer,
		bnplName: BNPL,
		offerTags: List<String>?,
		base64Request: String,
		checksum: String
	): Observable<BnplInitiatePaymentMutation.BnplInitiatePayment?> {
		val optionalTags = Input.optional(offerTags)
        val mutation = BnplInitiatePaymentMutation(
			merchantKey,
			accountKey,
			customer,
			bnplName,
			amount,
			orderNumber,
			postPaymentUrl,
			optionalTags,
			base64Request,
			checksum
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.bnplInitiatePayment }
}

	/**
	 * Passes transactionRefNumber through unchanged and returns only the resend-OTP field.
	 */
	override fun bnplResendOtp(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		bnplName: BNPL,
		transactionRefNumber: String,
		base64String: String,
		checkSum: String
	): Observable<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp?> {
		val mutation = BnplInitiatePaymentResendOtpMutation(
			merchantKey,
			accountKey,
			customer,
			bnplName,
			transactionRefNumber,
			base64String,
			checkSum
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.bnplInitiatePaymentResendOtp }
}

	/**
	 * The signature starts with otp and transactionRefNumber, but the mutation receives them after
	 * bnplName, with transactionRefNumber ahead of otp. Both are Strings, so the compiler would
	 * not catch a swap.
	 */
	override fun bnplPayWithOtp(
		otp: String,
		transactionRefNumber: String,
		bnplName: BNPL,
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		base64String: String,
		checkSum: String
	): Observable<BnplPayWithOtpMutation.BnplPayWithOtp?> {
		val mutation = BnplPayWithOtpMutation(
			merchantKey,
			accountKey,
			customer,
			bnplName,
			transactionRefNumber,
			otp,
			base64String,
			checkSum
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.bnplPayWithOtp }
}

	/**
	 * Needs no transaction reference, only the keys, the customer, the BNPL name and the request
	 * pair.
	 */
	override fun bnplUnlinkUser(
		merchantKey: String,
		accountKey: String,
		customer: Customer,
		bnplName: BNPL,
		base64Request: String,
		checksum: String
	): Observable<BnplUnlinkUserMutation.BnplUnlinkUser?> {
		val mutation = BnplUnlinkUserMutation(
			merchantKey, accountKey, customer, bnplName, base64Request, checksum
		)
		return Rx2Apollo.from(apolloClient.mutate(mutation))
			.catchGraphQLErrors()
			.map { it.data?.bnplUnlinkUser }
}

}
