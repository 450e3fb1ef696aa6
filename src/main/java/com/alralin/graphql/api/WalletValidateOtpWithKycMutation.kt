/*
 * Builds a GraphQL mutation that submits an OTP together with KYC details for a wallet, and turns
 * the server's reply into typed Kotlin objects. An instance holds the input values. variables()
 * exposes them as a map for the request, composeRequestBody pairs them with the query document,
 * and every parse overload funnels into one parser driven by responseFieldMapper. The reply is
 * read top-down: Data holds one WalletValidateOtpWithKyc, which may hold a PaymentPartnerMeta,
 * which holds at most one of two type-specific fragment objects chosen by __typename. Each nested
 * class pairs a RESPONSE_FIELDS array with a reader-side invoke and a writer-side marshaller that
 * use the same indices.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse as parseResponse
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose as serializeOperation
import okio.ByteString
import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "PropertyName", "MemberVisibilityCanBePrivate",
    "FunctionName"
)
/**
 * Required arguments are plain values. The three optional ones default to Input.absent(), so a
 * caller leaves them out of the request by not passing them.
 */
data class WalletValidateOtpWithKycMutation(
  val accountKey: String, 
  val merchantKey: String, 
  val customer: Customer, 
  val otp: String, 
  val validateToken: String, 
  val deviceId: String, 
  val checksum: String, 
  val base64Request: String, 
  val walletName: Wallet, 
  val transactionAmount: Input<Double> = Input.absent(), 
  val walletVersionCode: Input<Int> = Input.absent(), 
  val kycInfo: KYCInfo, 
  val meta: Input<Any> = Input.absent()
) : Mutation<WalletValidateOtpWithKycMutation.Data, WalletValidateOtpWithKycMutation.Data, Operation.Variables> {
  
  /**
   * The variables object is excluded from Java serialization. It lives outside the constructor, so
   * data-class equals and hashCode ignore it and compare only the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. For example, with all three optional inputs left absent,
    // the map has 10 keys rather than 13.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["customer"] = customer
      result["otp"] = otp
      result["validateToken"] = validateToken
      result["deviceId"] = deviceId
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["walletName"] = walletName
      // Checking defined separates an omitted value from an explicit null. Input.absent() adds no
      // key, while Input.optional(null) adds the key with a null value.
      if (transactionAmount.defined) {
        result["transactionAmount"] = transactionAmount.value
      }
      if (walletVersionCode.defined) {
        result["walletVersionCode"] = walletVersionCode.value
      }
      result["kycInfo"] = kycInfo
      if (meta.defined) {
        result["meta"] = meta.value
      }
      return result
    }

    // Passes the enclosing mutation, not this Variables object, so the marshaller reads the
    // constructor properties directly.
    override fun marshaller(): InputFieldMarshaller =
        WalletValidateOtpWithKycMutationVariablesMarshallerInlinedInvokeClosure1x1(this@WalletValidateOtpWithKycMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a new mapper. Parsing starts at Data and descends into the nested classes
   * through their invoke functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      WalletValidateOtpWithKycMutationResponseFieldMapperInlinedInvokeClosure()

  /**
   * Every other parse overload ends here. The response body is read against this operation, and
   * custom scalars such as the JsonObject meta field are decoded with the given adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<com.alralin.graphql.api.WalletValidateOtpWithKycMutation.Data>
      = parseResponse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<com.alralin.graphql.api.WalletValidateOtpWithKycMutation.Data> {
    // Copies the bytes into an in-memory Buffer so the ByteString path can reuse the
    // BufferedSource overload.
    val bufferedSource = Buffer().write(byteString)
    return parse(bufferedSource, scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar that needs an app-registered adapter
   * must go through the two-argument overload.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<com.alralin.graphql.api.WalletValidateOtpWithKycMutation.Data>
      = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<com.alralin.graphql.api.WalletValidateOtpWithKycMutation.Data>
      = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes with autoPersistQueries false and withQueryDocument true, so the full query text is
   * always sent instead of only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      serializeOperation(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = serializeOperation(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets a caller send just the operation id by setting withQueryDocument
   * false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = serializeOperation(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the data unchanged, because this mutation uses Data both as the parsed type and as the
   * wrapped type.
   */
  override fun wrapData(data: Data?): com.alralin.graphql.api.WalletValidateOtpWithKycMutation.Data?
      = data

  /**
   * The root of the response. Its single field is non-nullable here even though each nested
   * object's fields mostly are nullable.
   */
  data class Data(
    val walletValidateOtpWithKyc: WalletValidateOtpWithKyc
  ) : Operation.Data {
    /**
     * Writes the nested object under RESPONSE_FIELDS[0], so the index must stay in step with
     * invoke below.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], walletValidateOtpWithKyc.marshaller())
    }


    companion object {
      /**
       * The argument map mirrors the query document. Each entry except one points at a variable
       * name, so kycInfo is sent under the argument name KYCInfo, and version is the literal V2
       * rather than a variable. The false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
         "walletValidateOtpWithKyc",
         "walletValidateOtpWithKyc",
          mapOf<String, Any?>("accountKey" to mapOf<String, Any?>("kind" to "Variable",
              "variableName" to "accountKey"), "merchantKey" to mapOf<String, Any?>("kind" to
              "Variable", "variableName" to "merchantKey"), "customer" to mapOf<String, Any?>(
              "kind" to "Variable", "variableName" to "customer"), "otp" to mapOf<String, Any?>(
              "kind" to "Variable", "variableName" to "otp"), "validateToken" to
              mapOf<String, Any?>("kind" to "Variable", "variableName" to "validateToken"),
              "deviceId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
              "deviceId"), "checksum" to mapOf<String, Any?>("kind" to "Variable",
              "variableName" to "checksum"), "base64Request" to mapOf<String, Any?>("kind" to
              "Variable", "variableName" to "base64Request"), "walletName" to mapOf<String, Any?>(
              "kind" to "Variable", "variableName" to "walletName"), "transactionAmount" to
              mapOf<String, Any?>("kind" to "Variable", "variableName" to "transactionAmount"),
              "walletVersionCode" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
              "walletVersionCode"), "version" to "V2", "KYCInfo" to mapOf<String, Any?>("kind" to
              "Variable", "variableName" to "kycInfo"), "meta" to
              mapOf<String, Any?>("kind" to "Variable", "variableName" to "meta")),
          false,
          null
         )
      )

      /**
       * The !! throws a NullPointerException if the server returns null or omits
       * walletValidateOtpWithKyc, so such a reply fails parsing instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        walletValidateOtpWithKyc = reader.readObject<WalletValidateOtpWithKyc>(RESPONSE_FIELDS[0],
            WalletValidateOtpWithKycMutationDataCompanionInvokeWalletValidateOtpWithKycClosure1x1)!!
      )
    }
  }

  /**
   * @param creditLimitAvailable Credit Limit available in the alralin wallet
   * @param debitLimitAvailable Debit Limit available in the alralin wallet
   * @param displayMessage Message to be displayed on the UI in the wallet card
   */
  data class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?,
    val meta: Any?
  ) {
    /**
     * Write order and indices match RESPONSE_FIELDS, so a field added to one must be added at the
     * same index in the other and in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written back as its raw string, the same form that invoke reads.
      writer.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
      writer.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
      writer.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
      writer.writeString(RESPONSE_FIELDS[5], displayMessage)
      // The cast matches how RESPONSE_FIELDS[6] was built with forCustomType. Changing that entry
      // to another factory would make this cast fail at runtime.
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, meta)
    }


    companion object {
      /**
       * Only __typename, accountStatus and startSignupFlow are declared non-optional. The limits,
       * message and meta may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("accountStatus", "accountStatus", null, false, null),
        ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null, false, null),
        ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable", null, true,
            null),
        ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable", null, true, null),
        ResponseField.forString("displayMessage", "displayMessage", null, true, null),
        ResponseField.forCustomType("meta", "meta", null, true, CustomType.JSONOBJECT, null)
      )

      /**
       * The three non-optional fields are unwrapped with !!, so a null for any of them aborts
       * parsing of this fragment.
       */
      operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = AsAlraLinWalletMeta(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        accountStatus = AlraLinAccountStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
        startSignupFlow = reader.readBoolean(RESPONSE_FIELDS[2])!!,
        creditLimitAvailable = reader.readDouble(RESPONSE_FIELDS[3]),
        debitLimitAvailable = reader.readDouble(RESPONSE_FIELDS[4]),
        displayMessage = reader.readString(RESPONSE_FIELDS[5]),
        meta = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
      )
    }
  }

  /**
   * @param debitPossible Debit possible with the phonepe wallet
   * @param topupPossible Topup possible with the phonepe wallet
   * @param displayMessage Message to be displayed on the UI in the wallet card
   */
  data class AsPhonePeMeta(
    val __typename: String,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  ) {
    /**
     * Mirrors RESPONSE_FIELDS index by index. Nullable values are passed through to the writer as
     * they are.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], debitPossible)
      writer.writeBoolean(RESPONSE_FIELDS[2], topupPossible)
      writer.writeString(RESPONSE_FIELDS[3], displayMessage)
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
        ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
        ResponseField.forString("displayMessage", "displayMessage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsPhonePeMeta = AsPhonePeMeta(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        debitPossible = reader.readBoolean(RESPONSE_FIELDS[1]),
        topupPossible = reader.readBoolean(RESPONSE_FIELDS[2]),
        displayMessage = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Holds the shared __typename plus one slot per fragment. A slot is filled only when the reply's
   * type matches that fragment's condition.
   */
  data class PaymentPartnerMeta(
    val __typename: String,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?,
    val asPhonePeMeta: AsPhonePeMeta?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null fragment yields a null marshaller, and writeFragment is given null for the branch
      // that was not read.
      writer.writeFragment(asAlraLinWalletMeta?.marshaller())
      writer.writeFragment(asPhonePeMeta?.marshaller())
    }


    companion object {
      /**
       * Both fragment entries reuse the __typename key and differ only in their type condition,
       * which decides which concrete type each one applies to.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta"))))
      )

      /**
       * The reader checks each condition against __typename. For example, a reply typed
       * AlraLinWalletMeta fills the first slot and leaves the second null, and an unknown type
       * leaves both null.
       */
      operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = PaymentPartnerMeta(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asAlraLinWalletMeta =
            reader.readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[1],
                WalletValidateOtpWithKycMutationPaymentPartnerMetaCompanionInvokeAsAlraLinWalletMetaClosure1x1),
        asPhonePeMeta = reader.readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[2],
            WalletValidateOtpWithKycMutationPaymentPartnerMetaCompanionInvokeAsPhonePeMetaClosure1x1)
      )
    }
  }

  /**
   * @param isLinked Wallet Linked 
   * @param debitPossible Debit possible with the wallet
   * @param topupPossible Topup possible with the wallet
   * @param displayMessage Message to be displayed on the UI in the wallet card
   * @param balance Balance to be made available
   */
  data class WalletValidateOtpWithKyc(
    val __typename: String,
    val isLinked: Boolean?,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  ) {
    /**
     * Writes the nested object through its own marshaller, or null when paymentPartnerMeta was
     * absent, keeping index 6 aligned with RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isLinked)
      writer.writeBoolean(RESPONSE_FIELDS[2], debitPossible)
      writer.writeBoolean(RESPONSE_FIELDS[3], topupPossible)
      writer.writeString(RESPONSE_FIELDS[4], displayMessage)
      writer.writeDouble(RESPONSE_FIELDS[5], balance)
      writer.writeObject(RESPONSE_FIELDS[6], paymentPartnerMeta?.marshaller())
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
        ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
        ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
        ResponseField.forString("displayMessage", "displayMessage", null, true, null),
        ResponseField.forDouble("balance", "balance", null, true, null),
        ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null)
      )

      /**
       * Only __typename is forced with !!. Every other field, including the nested meta object,
       * may come back null without failing the parse.
       */
      operator fun invoke(reader: ResponseReader): WalletValidateOtpWithKyc = WalletValidateOtpWithKyc(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        isLinked = reader.readBoolean(RESPONSE_FIELDS[1]),
        debitPossible = reader.readBoolean(RESPONSE_FIELDS[2]),
        topupPossible = reader.readBoolean(RESPONSE_FIELDS[3]),
        displayMessage = reader.readString(RESPONSE_FIELDS[4]),
        balance = reader.readDouble(RESPONSE_FIELDS[5]),
        paymentPartnerMeta =
            reader.readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[6],
                WalletValidateOtpWithKycMutationWalletValidateOtpWithKycCompanionInvokePaymentPartnerMetaClosure1x1)
      )
    }
  }

  companion object {
    /**
     * Identifies this exact operation. It is what accompanies the request when autoPersistQueries
     * is used, so it must change together with the query document.
     */
    const val OPERATION_ID: String =
        "d0808d09c4119ae7c078818c43cfc06c1d4ced5e4dab15a555d8797e670254d3"

    /**
     * The raw string uses ${'$'} to emit literal dollar signs. trimMargin strips the leading bars
     * and indentation, and minify then compacts the text before it is stored. The variable list
     * and selection set here must match both valueMap and every RESPONSE_FIELDS array, or requests
     * and parsing go out of step.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation WalletValidateOtpWithKyc(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}customer: Customer!, ${'$'}otp: String!, ${'$'}validateToken: String!, ${'$'}deviceId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: Float, ${'$'}walletVersionCode: Int, ${'$'}kycInfo: KYCInfo!, ${'$'}meta: JsonObject) {
      |  walletValidateOtpWithKyc(accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, otp: ${'$'}otp, validateToken: ${'$'}validateToken, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVersionCode, version: V2, KYCInfo: ${'$'}kycInfo, meta: ${'$'}meta) {
      |    __typename
      |    isLinked
      |    debitPossible
      |    topupPossible
      |    displayMessage
      |    balance
      |    paymentPartnerMeta {
      |      __typename
      |      ... on AlraLinWalletMeta {
      |        accountStatus
      |        startSignupFlow
      |        creditLimitAvailable
      |        debitLimitAvailable
      |        displayMessage
      |        meta
      |      }
      |      ... on PhonePeMeta {
      |        debitPossible
      |        topupPossible
      |        displayMessage
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name returned here is the same one declared after the mutation keyword in the query
     * document.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletValidateOtpWithKyc"
    }
  }
}
