package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import o.ApolloResponse
import o.BufferedSource
import o.ByteStringBufferSource
import o.FieldMapper
import o.FieldReader
import o.Marshaller
import o.Operation
import o.OperationName
import o.QueryDocumentMinifier
import o.RequestBodyComposer
import o.ResponseFieldMarshaller
import o.ResponseParser
import o.ScalarTypeAdapters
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
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call; the key names must match the variable names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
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

    override fun marshaller(): Marshaller {
      return BnplPayWithOtpMutationVariablesMarshallerInlinedInvokeClosure1x1(this@BnplPayWithOtpMutation)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data and the wrapped type are the same, so no conversion is needed.
   */
  override fun wrapData(data: Data): Data = data

  override fun responseFieldMapper(): FieldMapper<Data> =
      BnplPayWithOtpMutationResponseFieldMapperInlinedInvokeClosure()

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ApolloResponse<Data> = parse(ByteStringBufferSource().read(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    fun parse(
      source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  fun composeRequestBody(
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.composeRequestBody(this, false, true, scalarTypeAdapters)

  fun composeRequestBody(): ByteString =
      RequestBodyComposer.composeRequestBody(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.composeRequestBody(this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val bnplPayWithOtp: BnplPayWithOtp
  ) : Operation.Data {
    // Writes the response back in the same shape it was read, using the field definition from
    // RESPONSE_FIELDS.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bnplPayWithOtp.marshaller())
    }

    companion object { 
      /**
       * Each argument maps to a Variable reference by name; these names must match the keys
       * written in valueMap and the $-parameters in QUERY_DOCUMENT, or the server receives unbound
       * arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.`ah$b`("bnplPayWithOtp", "bnplPayWithOtp", mapOf<String,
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

      operator fun invoke(reader: FieldReader): Data {
        // The mutation field itself is non-nullable in RESPONSE_FIELDS, so a null payload fails
        // here rather than producing Data with no result.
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], paymentResult?.marshaller())
    }

    companion object { 
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.`HaptikSDK$a`("__typename", "__typename", null, false, null),
          ResponseField.`ah$b`("paymentResult", "paymentResult", null, true, null)
				)

      operator fun invoke(reader: FieldReader): BnplPayWithOtp {
        // The response marks __typename as non-nullable, so the !! turns a missing value into a
        // NullPointerException instead of a half-built object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // paymentResult is declared nullable, so a response without it still parses and callers
        // must handle a null result.
        val paymentResult = reader.readObject<PaymentResult>(RESPONSE_FIELDS[1],
            BnplPayWithOtpMutationBnplPayWithOtpCompanionInvokePaymentResultClosure1x1)
        return BnplPayWithOtp(__typename, paymentResult)
      }
    }  
  }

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
       * Array order is the contract shared by marshaller() and invoke(): index N in both must
       * refer to the same field, so adding or reordering a field means updating all three
       * together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.`HaptikSDK$a`("__typename", "__typename", null, false, null),
          ResponseField.`$values`("status", "status", null, true, null),
          ResponseField.`HaptikSDK$a`("statusName", "statusName", null, true, null),
          ResponseField.`HaptikSDK$a`("orderId", "orderId", null, true, null),
          ResponseField.values("amount", "amount", null, true, null),
          ResponseField.`HaptikSDK$a`("transactionId", "transactionId", null, true, null),
          ResponseField.`$values`("subStatus", "subStatus", null, true, null),
          ResponseField.`HaptikSDK$a`("subStatusName", "subStatusName", null, true, null),
          ResponseField.`HaptikSDK$a`("paymentMode", "paymentMode", null, true, null),
          ResponseField.`HaptikSDK$a`("currency", "currency", null, true, null)
				)

      /**
       * Every field after __typename is read as nullable, so any subset may be absent without
       * failing the parse.
       */
      operator fun invoke(reader: FieldReader): PaymentResult {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readInt(RESPONSE_FIELDS[1])
        val statusName = reader.readString(RESPONSE_FIELDS[2])
        val orderId = reader.readString(RESPONSE_FIELDS[3])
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
     * The operation id is sent when persisted queries are used; it must be regenerated whenever
     * QUERY_DOCUMENT changes or the server will not recognise the operation.
     */
    const val OPERATION_ID: String =
        "c9f86b07f997ebc6c2088eef01df181b0726fcc7f5db263495e846ef1b8200db"

    /**
     * The document is minified once at class load; the trimMargin() call relies on every line
     * starting with the "|" margin.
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

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplPayWithOtp"
    }
  }
}
