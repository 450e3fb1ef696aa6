/*
 * Defines one GraphQL query for the Apollo client: the constructor holds the variables, and the
 * nested data classes mirror the shape of the response. To send it, the client reads the query
 * text and a variable map built from the constructor properties, and OperationRequestBodyComposer
 * turns them into the request body. To read the reply, SimpleOperationResponseParser uses the
 * field mapper to build Data, and each level's companion invoke reads its fields by position in
 * its own RESPONSE_FIELDS array. Each marshaller writes the same fields back in the same order, so
 * every array, reader, writer and the query text must list fields identically.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet
import okio.BufferedSource
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.ByteString
import java.io.IOException

/**
 * The five String arguments and walletName are always sent. The three Input arguments default to
 * absent, and their keys are left out of the variable map. A defined Input whose value is null is
 * still sent, as an explicit null.
 */
data class FetchWalletBalanceQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: String,
  val deviceId: Input<String> = Input.absent(),
  val walletName: Wallet,
  val transactionAmount: Input<Double> = Input.absent(),
  val walletVersionCode: Input<Int> = Input.absent()
) : Query<FetchWalletBalanceQuery.Data, FetchWalletBalanceQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed companion constant. Whether the request carries it depends on the
   * autoPersistQueries flag passed to the composer, which only the three-argument
   * composeRequestBody lets a caller change.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query's data type and its wrapped type are both Data, so the parsed result is passed
   * through unchanged, and a null stays null.
   */
  override fun wrapData(data: FetchWalletBalanceQuery.Data?): FetchWalletBalanceQuery.Data? = data

  /**
   * Returns the single variables object built when this instance was constructed, not a new one
   * per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper is created on each call. The parser uses it to turn the root response reader into
   * Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<FetchWalletBalanceQuery.Data> =
      FetchWalletBalanceQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * The other three parse overloads all end up here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      GraphQlResponse<FetchWalletBalanceQuery.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can take the BufferedSource path above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      GraphQlResponse<FetchWalletBalanceQuery.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which suits this query because it declares no custom
   * scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<FetchWalletBalanceQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains through the ByteString overload with default adapters, then through the Buffer copy.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
      GraphQlResponse<FetchWalletBalanceQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * always in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same fixed flags as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * This is the only overload that lets the caller choose whether to include the query text and
   * whether to use persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Root of the response. Its single field is declared non-null, so a null walletFetchBalance from
   * the server fails during reading and never yields a Data.
   */
  data class Data(
    val walletFetchBalance: WalletFetchBalance
  ) : Operation.Data {
    // Delegates the nested object to WalletFetchBalance's own marshaller, so only index 0 is
    // written here.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], walletFetchBalance.marshaller())
      }

    companion object {
      /**
       * Each argument refers by name to a query variable, so these keys must match the valueMap
       * keys and the variable names in QUERY_DOCUMENT. version is a literal V2, matching the
       * document. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("walletFetchBalance", "walletFetchBalance",
          mapOf<String, Any>("merchantKey" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "merchantKey"), "accountKey" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "accountKey"), "customerId" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "customerId"), "checksum" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "checksum"), "base64Request" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "base64Request"), "walletName" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "walletName"), "deviceId" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "deviceId"), "transactionAmount" to mapOf<String, Any>("kind" to
          "Variable", "variableName" to "transactionAmount"), "walletVersionCode" to
          mapOf<String, Any>("kind" to "Variable", "variableName" to "walletVersionCode"),
          "version" to "V2"), false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // The !! enforces the non-optional flag: a null object from the server throws
          // NullPointerException here.
          val walletFetchBalance = readObject<WalletFetchBalance>(RESPONSE_FIELDS[0],
              FetchWalletBalanceQueryDataCompanionInvokeWalletFetchBalanceClosure1x1)!!
          Data(
              walletFetchBalance = walletFetchBalance
          )
        }
    }
  }

  /**
   * Kotlin nullability follows the optional flags in RESPONSE_FIELDS: only __typename is required.
   */
  data class WalletFetchBalance(
    val __typename: String,
    val isLinked: Boolean?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  ) {
    /**
     * Writes the fields in the same index order as invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isLinked)
        writer.writeDouble(RESPONSE_FIELDS[2], balance)
        // A null paymentPartnerMeta passes a null marshaller, so the field is written as null
        // rather than skipped.
        writer.writeObject(RESPONSE_FIELDS[3], paymentPartnerMeta?.marshaller())
      }

    companion object {
      /**
       * The fourth argument of each entry is the optional flag. It is false only for __typename,
       * which is why only that read uses !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
          ResponseField.forDouble("balance", "balance", null, true, null),
          ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null))

      operator fun invoke(reader: ResponseReader): WalletFetchBalance = reader.run {
          // __typename is read before the other fields, in array order.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val isLinked = readBoolean(RESPONSE_FIELDS[1])
          val balance = readDouble(RESPONSE_FIELDS[2])
          // Nullable read: if the server sends null, paymentPartnerMeta stays null and no nested
          // reader runs.
          val paymentPartnerMeta = readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[3],
              FetchWalletBalanceQueryWalletFetchBalanceCompanionInvokePaymentPartnerMetaClosure1x1)
          WalletFetchBalance(
              __typename = __typename,
              isLinked = isLinked,
              balance = balance,
              paymentPartnerMeta = paymentPartnerMeta
          )
        }
    }
  }

  /**
   * Holds the common __typename plus one slot for each inline fragment in the query. Callers tell
   * the concrete type apart by checking which slot is non-null.
   */
  data class PaymentPartnerMeta(
    val __typename: String,
    val asPhonePeMeta: AsPhonePeMeta?,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?
  ) {
    /**
     * Fragment fields sit in the same JSON object as __typename, matching the inline fragments in
     * the query, so they are written as fragments, not as nested objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asPhonePeMeta?.marshaller())
        writer.writeFragment(asAlraLinWalletMeta?.marshaller())
      }

    companion object {
      /**
       * Index 0 is the plain __typename string; indexes 1 and 2 are fragment entries whose type
       * conditions select PhonePeMeta and AlraLinWalletMeta. The reader and marshaller rely on
       * this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta"))
          )), ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta"))
          )))

      /**
       * The first slot is filled only when __typename is PhonePeMeta, the second only when it is
       * AlraLinWalletMeta, and both stay null for any other type.
       */
      operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // Both fragment reads share the same __typename key and differ only by their type
          // condition, so at most one of asPhonePeMeta and asAlraLinWalletMeta is expected to be
          // filled for a given __typename; the other stays null.
          val asPhonePeMeta = readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[1],
              FetchWalletBalanceQueryPaymentPartnerMetaCompanionInvokeAsPhonePeMetaClosure1x1)
          // Read after the first fragment, following the index order the array comment requires.
          val asAlraLinWalletMeta =
              readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[2],
              FetchWalletBalanceQueryPaymentPartnerMetaCompanionInvokeAsAlraLinWalletMetaClosure1x1)
          PaymentPartnerMeta(
              __typename = __typename,
              asPhonePeMeta = asPhonePeMeta,
              asAlraLinWalletMeta = asAlraLinWalletMeta
          )
        }
    }
  }

  /**
   * Fields selected by the first inline fragment. Its __typename repeats the parent's value, since
   * both are read from the same key.
   */
  data class AsPhonePeMeta(
    val __typename: String,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], debitPossible)
        writer.writeBoolean(RESPONSE_FIELDS[2], topupPossible)
        writer.writeString(RESPONSE_FIELDS[3], displayMessage)
      }

    companion object {
      /**
       * Every entry except __typename is optional, matching the nullable constructor types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
          ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null))

      /**
       * Reads in array order. No !! is applied past __typename, so missing flags or a missing
       * message come through as null.
       */
      operator fun invoke(reader: ResponseReader): AsPhonePeMeta = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val debitPossible = readBoolean(RESPONSE_FIELDS[1])
          val topupPossible = readBoolean(RESPONSE_FIELDS[2])
          val displayMessage = readString(RESPONSE_FIELDS[3])
          AsPhonePeMeta(
              __typename = __typename,
              debitPossible = debitPossible,
              topupPossible = topupPossible,
              displayMessage = displayMessage
          )
        }
    }
  }

  /**
   * Unlike the first fragment, this one has two required fields, accountStatus and
   * startSignupFlow, enforced by !! when reading.
   */
  data class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its rawValue string, the reverse of how invoke reads it as a
        // string and converts it.
        writer.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
        writer.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
        writer.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
        writer.writeString(RESPONSE_FIELDS[5], displayMessage)
      }

    companion object {
      /**
       * Index 1 is an enum field with optional false. Indexes 3 to 5 are optional, matching the
       * nullable constructor types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("accountStatus", "accountStatus", null, false, null),
          ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null, false, null),
          ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable", null, true, null),
          ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null))

      operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // The enum arrives as a string. The !! throws if it is absent, before any conversion by
          // safeValueOf.
          val accountStatus = AlraLinAccountStatus.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
          // A missing startSignupFlow throws here rather than defaulting to false.
          val startSignupFlow = readBoolean(RESPONSE_FIELDS[2])!!
          val creditLimitAvailable = readDouble(RESPONSE_FIELDS[3])
          val debitLimitAvailable = readDouble(RESPONSE_FIELDS[4])
          val displayMessage = readString(RESPONSE_FIELDS[5])
          AsAlraLinWalletMeta(
              __typename = __typename,
              accountStatus = accountStatus,
              startSignupFlow = startSignupFlow,
              creditLimitAvailable = creditLimitAvailable,
              debitLimitAvailable = debitLimitAvailable,
              displayMessage = displayMessage
          )
        }
    }
  }

  /**
   * Declared in the class body, so it is left out of the data class's equals, hashCode, toString
   * and copy. A copy builds its own variables object from the copied values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. Example: with deviceId and walletVersionCode absent and
    // transactionAmount defined as 250.0, the map has seven keys: the five strings, walletName,
    // and transactionAmount = 250.0.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["merchantKey"] = this@FetchWalletBalanceQuery.merchantKey
      this["accountKey"] = this@FetchWalletBalanceQuery.accountKey
      this["customerId"] = this@FetchWalletBalanceQuery.customerId
      this["checksum"] = this@FetchWalletBalanceQuery.checksum
      this["base64Request"] = this@FetchWalletBalanceQuery.base64Request
      // Optional inputs are only sent when they were explicitly set
      if (this@FetchWalletBalanceQuery.deviceId.defined) {
        this["deviceId"] = this@FetchWalletBalanceQuery.deviceId.value
      }
      // The Wallet value is stored as it is, in the position that follows the query's argument
      // list.
      this["walletName"] = this@FetchWalletBalanceQuery.walletName
      if (this@FetchWalletBalanceQuery.transactionAmount.defined) {
        this["transactionAmount"] = this@FetchWalletBalanceQuery.transactionAmount.value
      }
      if (this@FetchWalletBalanceQuery.walletVersionCode.defined) {
        this["walletVersionCode"] = this@FetchWalletBalanceQuery.walletVersionCode.value
      }
    }

    // Passes the enclosing query rather than this map, so the marshaller reads the constructor
    // properties directly.
    override fun marshaller(): InputFieldMarshaller =
        FetchWalletBalanceQueryVariablesMarshallerInlinedInvokeClosure1x1(this@FetchWalletBalanceQuery)
  }

  companion object {
    /**
     * Constant returned by operationId(). It is a compile-time const, so it is fixed for every
     * instance.
     */
    const val OPERATION_ID: String =
        "342b2423318c5c159a405134e35c375393c95be2c939886ddd8696f4dfc7a777"

    /**
     * A bare dollar sign in a Kotlin raw string would start a template, so each ${"$"} inserts a
     * literal one. Required (!) variables match the plain constructor parameters, and the nullable
     * ones match the Input parameters. trimIndent and minify run once, when the companion is first
     * used.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
  query FetchWalletBalance(${"$"}merchantKey: String!, ${"$"}accountKey: String!, ${"$"}customerId: String!, ${"$"}checksum: String!, ${"$"}base64Request: String!, ${"$"}deviceId: String, ${"$"}walletName: Wallet!, ${"$"}transactionAmount: Float, ${"$"}walletVersionCode: Int) {
    walletFetchBalance(merchantKey: ${"$"}merchantKey, accountKey: ${"$"}accountKey, customerId: ${"$"}customerId, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request, walletName: ${"$"}walletName, deviceId: ${"$"}deviceId, transactionAmount: ${"$"}transactionAmount, walletVersionCode: ${"$"}walletVersionCode, version: V2) {
      __typename
      isLinked
      balance
      paymentPartnerMeta {
        __typename
        ... on PhonePeMeta {
          debitPossible
          topupPossible
          displayMessage
        }
        ... on AlraLinWalletMeta {
          accountStatus
          startSignupFlow
          creditLimitAvailable
          debitLimitAvailable
          displayMessage
        }
      }
    }
  }
  """.trimIndent())

    /**
     * The name must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchWalletBalance"
    }
  }
}
