/*
 * Defines one GraphQL mutation for the Apollo client. The constructor values become the
 * operation's variables, and the companion holds the query text, its id and its name.
 * composeRequestBody hands all of these to OperationRequestBodyComposer to build the request. On
 * the way back, parse passes the raw response to SimpleOperationResponseParser, and Data.invoke
 * reads a single nested BnplInitiatePayment made of three required strings. Data and
 * BnplInitiatePayment also have marshallers that write the same fields back out, in the order
 * their RESPONSE_FIELDS arrays list them.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * offerTags is the only optional input, and it defaults to Input.absent() so callers can leave it
 * out. amount is a Double and goes to the server as GraphQL Float!.
 */
data class BnplInitiatePaymentMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val bnplName: BNPL,
    val amount: Double,
    val orderNumber: String,
    val postPaymentUrl: PaymentCallbackInput,
    val offerTags: Input<List<String>> = Input.absent(),
    val base64Request: String,
    val checksum: String
) : Mutation<BnplInitiatePaymentMutation.Data, BnplInitiatePaymentMutation.Data, Operation.Variables> {
  /**
   * Marked transient so that JVM serialization of the operation skips this object. It reads the
   * constructor properties only when valueMap or marshaller is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["bnplName"] = bnplName
      result["amount"] = amount
      result["orderNumber"] = orderNumber
      result["postPaymentUrl"] = postPaymentUrl
      // offerTags is only sent when it was set
      if (offerTags.defined) {
        result["offerTags"] = offerTags.value
      }
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    // The marshaller gets the whole mutation instance rather than this variables object.
    public override fun marshaller(): InputFieldMarshaller =
        BnplInitiatePaymentMutationVariablesMarshallerInlinedInvokeClosure1x1(this@BnplInitiatePaymentMutation)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the data unchanged, which is why Data serves as both the data type and the wrapped
   * type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      BnplInitiatePaymentMutationResponseFieldMapperInlinedInvokeClosure()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body is not auto-persisted and carries the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val bnplInitiatePayment: BnplInitiatePayment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes the nested object under the bnplInitiatePayment field using the child's own
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], bnplInitiatePayment.marshaller())
      }
    }

    companion object {
      /**
       * Each argument of bnplInitiatePayment is bound to a Variable of the same name, which is
       * resolved from valueMap when the request is built. The entries follow the argument order in
       * QUERY_DOCUMENT, not the constructor order. The false marks the field as not optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("bnplInitiatePayment", "bnplInitiatePayment", mapOf<String, Any?>(
          "merchantKey" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "merchantKey"
        ),
          "accountKey" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "accountKey"
        ),
          "customer" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "customer"
        ),
          "bnplName" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "bnplName"
        ),
          "checksum" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "checksum"
        ),
          "base64Request" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "base64Request"
        ),
          "amount" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "amount"
        ),
          "orderNumber" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "orderNumber"
        ),
          "postPaymentUrl" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "postPaymentUrl"
        ),
          "offerTags" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "offerTags"
        )
        ), false, null)
      )

      /**
       * If readObject yields null, the !! throws NullPointerException. A response without
       * bnplInitiatePayment therefore fails to parse instead of producing a Data with a null
       * field.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val bnplInitiatePayment = readObject<BnplInitiatePayment>(RESPONSE_FIELDS[0]) {
          BnplInitiatePayment.invoke(it)
        }!!
        Data(bnplInitiatePayment)
      }
    }
  }

  /**
   * Mirrors the selection set in QUERY_DOCUMENT. dueDate is kept as the raw string, with no date
   * parsing.
   */
  data class BnplInitiatePayment(
    val __typename: String,
    val dueDate: String,
    val txnRefNo: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes at indices 0, 1 and 2 of RESPONSE_FIELDS, the same order invoke reads them in.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], dueDate)
        writer.writeString(RESPONSE_FIELDS[2], txnRefNo)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("dueDate", "dueDate", null, false, null),
        ResponseField.forString("txnRefNo", "txnRefNo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BnplInitiatePayment = reader.run {
        // Each field uses !!, so a null for any of the three strings throws before the object is
        // built.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val dueDate = readString(RESPONSE_FIELDS[1])!!
        val txnRefNo = readString(RESPONSE_FIELDS[2])!!
        BnplInitiatePayment(__typename, dueDate, txnRefNo)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed literal and is not computed here, so editing
     * QUERY_DOCUMENT leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "c5a5398c8b2df798e710c255379544af55356b2396f175a0bb88be207422fe49"

    /**
     * ${"$"} puts a literal dollar sign into the raw string, trimMargin strips the leading |
     * margins, and minify compacts the text once when the companion initialises. offerTags is the
     * only variable without !, which matches its Input type.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation bnplInitiatePayment(${"$"}merchantKey: String!, ${"$"}accountKey: String!, ${"$"}customer: Customer!, ${"$"}bnplName: BNPL!, ${"$"}amount: Float!, ${"$"}orderNumber: String!, ${"$"}postPaymentUrl: PaymentCallbackInput!, ${"$"}offerTags: [String!], ${"$"}base64Request: String!, ${"$"}checksum: String!) {
        |  bnplInitiatePayment(merchantKey: ${"$"}merchantKey, accountKey: ${"$"}accountKey, customer: ${"$"}customer, bnplName: ${"$"}bnplName, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request, amount: ${"$"}amount, orderNumber: ${"$"}orderNumber, postPaymentUrl: ${"$"}postPaymentUrl, offerTags: ${"$"}offerTags) {
        |    __typename
        |    dueDate
        |    txnRefNo
        |  }
        |}
        """.trimMargin())

    /**
     * Returns the name declared in the mutation header of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplInitiatePayment"
    }
  }
}
