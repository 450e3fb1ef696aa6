/*
 * Describes one GraphQL mutation that creates a payment order from the constructor's values and
 * reads back the order fields the server returns. To build the request, variables() supplies
 * valueMap and a marshaller, and OperationRequestBodyComposer writes them; by default it leaves
 * automatic persisted queries off and includes the full query text. Every parse overload ends in
 * SimpleOperationResponseParser with this operation. The nested result is read into Data and
 * CreatePhonePeOrder through their companion invoke functions, and their marshallers write the
 * fields back in RESPONSE_FIELDS order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Each property becomes the GraphQL variable of the same name. offerTags defaults to absent, so
 * that variable is left out unless a caller supplies it. As a data class, equality and hashing use
 * only these constructor properties.
 */
data class PhonePeOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent()
) : Mutation<PhonePeOrderMutation.Data, PhonePeOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds a new mapper instance on every call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      PhonePeOrderMutationResponseFieldMapperInlinedInvokeClosure()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * ScalarTypeAdapters.DEFAULT means no custom scalar adapters are registered for this parse.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags false, true mean automatic persisted queries are off and the query document goes
   * into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight through, so a caller can send only the operation id by
   * setting withQueryDocument to false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)


  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $ names declared in QUERY_DOCUMENT. mutableMapOf keeps insertion
    // order, so variables come out in this order.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map.put("accountKey", accountKey)
      map.put("merchantKey", merchantKey)
      map.put("orderNumber", orderNumber)
      map.put("amount", amount)
      map.put("checksum", checksum)
      map.put("base64Request", base64Request)
      map.put("customer", customer)
      map.put("postPaymentUrl", postPaymentUrl)
      // offerTags is only sent when it was explicitly set
      if (offerTags.defined) {
        map.put("offerTags", offerTags.value)
      }
      return map
    }

    // The enclosing mutation is handed over, not this Variables object.
    override fun marshaller(): InputFieldMarshaller =
        PhonePeOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(this@PhonePeOrderMutation)
  }

  /**
   * All six fields are non-null strings, matching the non-optional ResponseFields below.
   */
  data class CreatePhonePeOrder(
    val __typename: String,
    val checksum: String,
    val base64Body: String,
    val apiEndPoint: String,
    val transactionId: String,
    val headers: String
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS entry at the same index that invoke reads. Reordering
     * one side alone would pair values with the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], checksum)
        writer.writeString(RESPONSE_FIELDS[2], base64Body)
        writer.writeString(RESPONSE_FIELDS[3], apiEndPoint)
        writer.writeString(RESPONSE_FIELDS[4], transactionId)
        writer.writeString(RESPONSE_FIELDS[5], headers)
      }
    }

    companion object {
      /**
       * The forString arguments are response name, field name, no arguments, not optional, and no
       * conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("checksum", "checksum", null, false, null),
          ResponseField.forString("base64Body", "base64Body", null, false, null),
          ResponseField.forString("apiEndPoint", "apiEndPoint", null, false, null),
          ResponseField.forString("transactionId", "transactionId", null, false, null),
          ResponseField.forString("headers", "headers", null, false, null)
      )

      /**
       * Each !! throws NullPointerException if the response lacks that field or holds null there,
       * instead of building a partial object.
       */
      operator fun invoke(reader: ResponseReader): CreatePhonePeOrder = CreatePhonePeOrder(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readString(RESPONSE_FIELDS[4])!!,
          reader.readString(RESPONSE_FIELDS[5])!!
      )
    }
  }

  /**
   * Wraps the single root field the mutation selects.
   */
  data class Data(
    val createPhonePeOrder: CreatePhonePeOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The nested object is written through CreatePhonePeOrder's own marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], createPhonePeOrder.marshaller())
      }
    }

    companion object {
      /**
       * Each "kind" to "Variable" entry marks an argument as taken from the named operation
       * variable, while version is the literal V2, as in the query text. Map order is irrelevant
       * here, even though it differs from the declaration order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createPhonePeOrder", "createPhonePeOrder", mapOf<String, Any>(
          "orderNumber" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "orderNumber"
          ),
          "amount" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "amount"
          ),
          "checksum" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "checksum"
          ),
          "base64Request" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "base64Request"
          ),
          "accountKey" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "accountKey"
          ),
          "merchantKey" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "merchantKey"
          ),
          "customer" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "customer"
          ),
          "postPaymentUrl" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "postPaymentUrl"
          ),
          "offerTags" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "offerTags"
          ),
          "version" to "V2"
          ), false, null)
      )

      /**
       * The !! throws if createPhonePeOrder comes back null, although the field is declared
       * non-optional.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<CreatePhonePeOrder>(RESPONSE_FIELDS[0],
              PhonePeOrderMutationDataCompanionInvokeCreatePhonePeOrderClosure1x1)!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() and used as the operation's identifier when the query text is not
     * sent.
     */
    const val OPERATION_ID: String = "f7fc6ab6afdad1e1367e883e9777895bda9a58eeb4c34e5764c6bd3aa4f02360"

    /**
     * Minified once when the class is initialised. The \$ escapes keep Kotlin from treating the
     * variables as string templates. offerTags, typed [String!] without !, is the only nullable
     * variable. amount is sent as Float from a Kotlin Double.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation phonePeOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!]) {\n" +
        "  createPhonePeOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, version: V2) {\n" +
        "    __typename\n" +
        "    checksum\n" +
        "    base64Body\n" +
        "    apiEndPoint\n" +
        "    transactionId\n" +
        "    headers\n" +
        "  }\n" +
        "}")

    /**
     * The name must equal the name given after mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "phonePeOrder"
    }
  }
}
