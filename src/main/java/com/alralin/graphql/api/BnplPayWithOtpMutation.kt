/*
 * Represents one GraphQL mutation for the Apollo client. It carries eight input values, exposes
 * them as operation variables, and pairs them with a fixed query document and operation id. A
 * request body is built by composeRequestBody from the document and variables. A response flows
 * through one parse overload into the nested types: Data holds BnplPayWithOtp, which may hold a
 * PaymentResult. Each nested type keeps a RESPONSE_FIELDS array whose indexes are shared by its
 * reader (companion invoke) and its marshaller, so both must stay in the same order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

data class BnplPayWithOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val txnRefNo: String,
  val otp: String,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplPayWithOtpMutation.Data, BnplPayWithOtpMutation.Data, Operation.Variables> {
  /**
   * Returns the constant OPERATION_ID. With automatic persisted queries, the request composer can
   * send this id in place of the full document.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Excluded from Java serialization. It is built once per instance and reads the constructor
   * values captured from this data class.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // Builds a fresh map on every call. Each key must match a $ variable name in QUERY_DOCUMENT,
      // or the server will not bind that argument. Customer and BNPL values go in as objects.
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["bnplName"] = bnplName
      result["txnRefNo"] = txnRefNo
      result["otp"] = otp
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    // The marshaller gets the enclosing mutation, so it writes from the data class properties
    // rather than from the map above.
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return BnplPayWithOtpMutationVariablesMarshallerInlinedInvokeClosure1x1(this@BnplPayWithOtpMutation)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Returns the value unchanged, because the parsed and wrapped result types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Supplies the mapper that the response parser uses to turn a ResponseReader into Data. A new
   * mapper is created on every call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      BnplPayWithOtpMutationResponseFieldMapperInlinedInvokeClosure()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource. It then
   * delegates to the source-based overload.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the response using this
     * operation's responseFieldMapper, and malformed input surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(
      source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so no custom scalar mappings apply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the full query text is
   * sent rather than only the id.
   */
  override fun composeRequestBody(
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use persisted-query mode and whether to include the
   * document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val bnplPayWithOtp: BnplPayWithOtp
  ) : Operation.Data {
    // Writes the single root field at index 0, the same index the companion reader uses.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bnplPayWithOtp.marshaller())
    }

    companion object { 
      /**
       * Every argument maps to a {"kind": "Variable", "variableName": ...} entry, which tells the
       * reader to resolve it from the operation variables by name. The false flag marks the field
       * as non-optional. The argument order follows the query document, not the constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplPayWithOtp", "bnplPayWithOtp", mapOf<String,
              Any>("merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "merchantKey"), "accountKey" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "accountKey"), "customer" to mapOf<String, Any>("kind" to
              "Variable", "variableName" to "customer"), "bnplName" to mapOf<String, Any>("kind"
              to "Variable", "variableName" to "bnplName"), "checksum" to mapOf<String, Any>("kind"
              to "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String,
              Any>("kind" to "Variable", "variableName" to "base64Request"), "txnRefNo" to
              mapOf<String, Any>("kind" to "Variable", "variableName" to "txnRefNo"), "otp" to
              mapOf<String, Any>("kind" to "Variable", "variableName" to "otp")), false, null)
				)

      /**
       * The !! throws NullPointerException if the response lacks bnplPayWithOtp or has it as null,
       * so a null root never produces a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val bnplPayWithOtp = reader.readObject<BnplPayWithOtp>(RESPONSE_FIELDS[0],
            BnplPayWithOtpMutationDataCompanionInvokeBnplPayWithOtpClosure1x1)!!
        return Data(bnplPayWithOtp)
      }
    }  
  }

  data class BnplPayWithOtp(
    val __typename: String,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Writes __typename first, then paymentResult. A null paymentResult is written as a null
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], paymentResult?.marshaller())
    }

    companion object { 
      /**
       * The true flag on paymentResult marks it optional, which matches its nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
				)

      operator fun invoke(reader: ResponseReader): BnplPayWithOtp {
        // __typename is required. A missing value throws here before the nested object is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val paymentResult = reader.readObject<PaymentResult>(RESPONSE_FIELDS[1],
            BnplPayWithOtpMutationBnplPayWithOtpCompanionInvokePaymentResultClosure1x1)
        return BnplPayWithOtp(__typename, paymentResult)
      }
    }  
  }

  /**
   * Every field except __typename is nullable, so a partial payment result still parses.
   */
  data class PaymentResult(
    val __typename: String,
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], statusName)
      writer.writeString(RESPONSE_FIELDS[3], orderId)
      writer.writeDouble(RESPONSE_FIELDS[4], amount)
      writer.writeString(RESPONSE_FIELDS[5], transactionId)
      writer.writeInt(RESPONSE_FIELDS[6], subStatus)
      writer.writeString(RESPONSE_FIELDS[7], subStatusName)
      writer.writeString(RESPONSE_FIELDS[8], paymentMode)
      writer.writeString(RESPONSE_FIELDS[9], currency)
    }

    companion object { 
      /**
       * The indexes 0 to 9 are shared by marshaller and invoke. Adding a field means updating this
       * array, both methods and the selection in QUERY_DOCUMENT together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("status", "status", null, true, null),
          ResponseField.forString("statusName", "statusName", null, true, null),
          ResponseField.forString("orderId", "orderId", null, true, null),
          ResponseField.forDouble("amount", "amount", null, true, null),
          ResponseField.forString("transactionId", "transactionId", null, true, null),
          ResponseField.forInt("subStatus", "subStatus", null, true, null),
          ResponseField.forString("subStatusName", "subStatusName", null, true, null),
          ResponseField.forString("paymentMode", "paymentMode", null, true, null),
          ResponseField.forString("currency", "currency", null, true, null)
				)

      operator fun invoke(reader: ResponseReader): PaymentResult {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nullable reads return null when the field is absent or null, with no exception.
        val status = reader.readInt(RESPONSE_FIELDS[1])
        val statusName = reader.readString(RESPONSE_FIELDS[2])
        val orderId = reader.readString(RESPONSE_FIELDS[3])
        // Read as a Double, so a JSON amount of 1500 becomes 1500.0.
        val amount = reader.readDouble(RESPONSE_FIELDS[4])
        val transactionId = reader.readString(RESPONSE_FIELDS[5])
        val subStatus = reader.readInt(RESPONSE_FIELDS[6])
        val subStatusName = reader.readString(RESPONSE_FIELDS[7])
        val paymentMode = reader.readString(RESPONSE_FIELDS[8])
        val currency = reader.readString(RESPONSE_FIELDS[9])
        return PaymentResult(__typename, status, statusName, orderId, amount, transactionId,
            subStatus, subStatusName, paymentMode, currency)
      }
    }  
  }

  companion object {
    /**
     * Returned by operationId(). A server that resolves operations by id must recognise this exact
     * value.
     */
    const val OPERATION_ID: String =
        "c9f86b07f997ebc6c2088eef01df181b0726fcc7f5db263495e846ef1b8200db"

    /**
     * Computed once when the class loads. ${'$'} puts a literal dollar sign inside the raw string,
     * trimMargin strips the leading | margins, and minify then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation bnplPayWithOtp(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}txnRefNo: String!, ${'$'}otp: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
        |  bnplPayWithOtp(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, txnRefNo: ${'$'}txnRefNo, otp: ${'$'}otp) {
        |    __typename
        |    paymentResult {
        |      __typename
        |      status
        |      statusName
        |      orderId
        |      amount
        |      transactionId
        |      subStatus
        |      subStatusName
        |      paymentMode
        |      currency
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplPayWithOtp"
    }
  }
}
