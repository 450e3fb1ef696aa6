/*
 * Defines a GraphQL mutation that sends seven arguments to the bnplInitiatePaymentResendOtp field
 * and reads back a typename, a boolean status and a remaining-attempt count. Each instance holds
 * the arguments, and its variables object exposes them both as a map and through a marshaller that
 * writes them into the body built by OperationRequestBodyComposer. On reply, parse hands the bytes
 * to SimpleOperationResponseParser, which calls responseFieldMapper. That mapper builds Data and
 * then the nested BnplInitiatePaymentResendOtp, using each class's RESPONSE_FIELDS. The nested
 * marshallers write the same fields back out in the same index order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import okio.ByteString

/**
 * As a data class, equality, hashing and copy cover only these seven constructor values, not the
 * variables property declared in the body.
 */
data class BnplInitiatePaymentResendOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val txnRefNo: String,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplInitiatePaymentResendOtpMutation.Data, BnplInitiatePaymentResendOtpMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Values stay as their Kotlin objects here, so customer remains a Customer and bnplName
    // remains a BNPL constant; only the marshaller below converts them.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["bnplName"] = bnplName
      result["txnRefNo"] = txnRefNo
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        // The customer input is written as a nested object by Customer's own marshaller, not as a
        // string.
        writer.writeObject("customer", customer.marshaller())
        // The enum is sent as its rawValue string, the name used in the query, rather than the
        // Kotlin constant name.
        writer.writeString("bnplName", bnplName.rawValue)
        writer.writeString("txnRefNo", txnRefNo)
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

  /**
   * The parser reads the response through this operation's responseFieldMapper, so every overload
   * ends up building Data the same way.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wrapping the ByteString in an okio Buffer lets the byte overloads reuse the BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true here sends the full query text and does not use automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this@BnplInitiatePaymentResendOtpMutation, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = this@BnplInitiatePaymentResendOtpMutation.composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this@BnplInitiatePaymentResendOtpMutation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data serves as both the raw and the wrapped result type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val bnplInitiatePaymentResendOtp: BnplInitiatePaymentResendOtp
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0], bnplInitiatePaymentResendOtp.marshaller())
        }
      }

    companion object {
      /**
       * The arguments map names each argument as a Variable, to be filled from variables() when
       * the request is built. Its order follows the query document, with checksum before
       * base64Request, rather than the constructor. The false marks the field as non-null.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplInitiatePaymentResendOtp", "bnplInitiatePaymentResendOtp",
          mapOf<String, Any>(
          "merchantKey" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "merchantKey"
            ),
          "accountKey" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "accountKey"
            ),
          "customer" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "customer"
            ),
          "bnplName" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "bnplName"
            ),
          "checksum" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "checksum"
            ),
          "base64Request" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "base64Request"
            ),
          "txnRefNo" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "txnRefNo"
            )
        ), false, null)
      )

      /**
       * The !! throws a NullPointerException when the reader yields null for the field, even
       * though RESPONSE_FIELDS declares it non-null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val bnplInitiatePaymentResendOtp = reader.readObject<BnplInitiatePaymentResendOtp>(RESPONSE_FIELDS[0]) {
          BnplInitiatePaymentResendOtp.invoke(it)
        }!!
        return Data(
          bnplInitiatePaymentResendOtp = bnplInitiatePaymentResendOtp
        )
      }
    }
  }

  data class BnplInitiatePaymentResendOtp(
    val __typename: String,
    val status: Boolean,
    val attemptsRemaining: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], status)
          writer.writeInt(RESPONSE_FIELDS[2], attemptsRemaining)
        }
      }

    companion object {
      /**
       * Index positions 0 to 2 are shared by marshaller and invoke, so reordering this array means
       * updating both.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("status", "status", null, false, null),
        ResponseField.forInt("attemptsRemaining", "attemptsRemaining", null, false, null)
      )

      /**
       * Each field is declared non-null, so a missing or null value makes the matching !! throw
       * rather than produce a partial object.
       */
      operator fun invoke(reader: ResponseReader): BnplInitiatePaymentResendOtp {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val attemptsRemaining = reader.readInt(RESPONSE_FIELDS[2])!!
        return BnplInitiatePaymentResendOtp(
          __typename = __typename,
          status = status,
          attemptsRemaining = attemptsRemaining
        )
      }
    }
  }
  companion object {
    /**
     * operationId() returns this value to identify the document to the server. It is a fixed
     * constant and does not change when QUERY_DOCUMENT is edited.
     */
    const val OPERATION_ID: String = "3be43db11e0f463f73372e0e2e6e15fe80206669bdb35cc8873b4bb07782cfe4"

    /**
     * In the raw string, ${'$'} produces a literal dollar sign and trimMargin strips the |
     * margins. minify then compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation bnplInitiatePaymentResendOtp(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}txnRefNo: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
    |  bnplInitiatePaymentResendOtp(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, txnRefNo: ${'$'}txnRefNo) {
    |    __typename
    |    status
    |    attemptsRemaining
    |  }
    |}
    """.trimMargin())

    /**
     * This name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "bnplInitiatePaymentResendOtp"
      }
  }
}
