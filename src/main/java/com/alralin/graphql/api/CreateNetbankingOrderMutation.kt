/*
 * Describes one GraphQL mutation that sends customer, order and merchant details and gets back a
 * typename and url for the created netbanking order. The outer class holds the nine arguments. Its
 * variables object exposes them as a plain map and as a marshaller that writes each one with a
 * typed writer. composeRequestBody hands the operation and its document to Apollo's composer.
 * Responses go through parse into SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data; Data then reads CreateNetbankingOrder through the field tables in the companions.
 * All state is fixed at construction.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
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
import okio.ByteString

/**
 * Each constructor property matches one $-variable in QUERY_DOCUMENT. Data serves as both the
 * operation's data type and the wrapped result, which is why wrapData returns its argument
 * unchanged.
 */
data class CreateNetbankingOrderMutation(
        val customer: Customer,
        val orderNumber: String,
        val token: String,
        val amount: Double,
        val checksum: String,
        val base64Request: String,
        val postPaymentUrl: PaymentCallbackInput,
        val accountKey: String,
        val merchantKey: String
) : Mutation<CreateNetbankingOrderMutation.Data, CreateNetbankingOrderMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // Keys must match the variable names in QUERY_DOCUMENT. Values go in as raw objects, so
      // customer and postPaymentUrl stay as their input types here rather than being turned into
      // maps.
      return mutableMapOf<String, Any>().apply {
        put("customer", customer)
        put("orderNumber", orderNumber)
        put("token", token)
        put("amount", amount)
        put("checksum", checksum)
        put("base64Request", base64Request)
        put("postPaymentUrl", postPaymentUrl)
        put("accountKey", accountKey)
        put("merchantKey", merchantKey)
      }
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writing order follows the variable declarations. The two input objects delegate to their
      // own marshallers, and amount is written as a double to match the Float! type.
      return InputFieldMarshaller { writer ->
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("orderNumber", orderNumber)
        writer.writeString("token", token)
        writer.writeDouble("amount", amount)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The lambda receives the ResponseReader for the response's data object and forwards it to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * This is the main parse path. The other three overloads funnel into it, either by wrapping a
   * ByteString in a fresh okio Buffer or by supplying ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * minified document is always included. The three-argument form lets the caller choose both
   * flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
          autoPersistQueries: Boolean,
          withQueryDocument: Boolean,
          scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun wrapData(data: Data?): Data? = data

  data class Data(
          val createNetbankingOrder: CreateNetbankingOrder
  ) : Operation.Data {
    /**
     * Writes the nested object under the single field entry and delegates its contents to
     * CreateNetbankingOrder's marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createNetbankingOrder.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query. Each Variable entry names the variable whose value
       * fills that argument, while version is the literal V2. The false marks the field as
       * non-optional, and null means it has no conditions.
       */
      private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forObject("createNetbankingOrder", "createNetbankingOrder", mapOf<String, Any>(
                  "customer" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "customer"
                  ),
                  "orderNumber" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "orderNumber"
                  ),
                  "token" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "token"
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
                  "postPaymentUrl" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "postPaymentUrl"
                  ),
                  "accountKey" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "accountKey"
                  ),
                  "merchantKey" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "merchantKey"
                  ),
                  "version" to "V2"
              ), false, null)
      )

      /**
       * Reads the one object field and builds the nested value with CreateNetbankingOrder.invoke.
       * If createNetbankingOrder is null in the response, the !! throws a NullPointerException
       * instead of producing a Data with a missing value.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
                reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                  CreateNetbankingOrder.invoke(reader)
                }!!
        )
      }
    }
  }

  data class CreateNetbankingOrder(
          val __typename: String,
          val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is url. Both marshaller and invoke address fields by
       * these positions, so reordering the array changes what each one reads and writes.
       */
      private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * Both strings are declared non-optional, so the !! throws if the response omits or nulls
       * either one.
       */
      operator fun invoke(reader: ResponseReader): CreateNetbankingOrder {
        return CreateNetbankingOrder(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(). It reaches the request composer along with the
     * rest of this operation.
     */
    const val OPERATION_ID: String =
        "2cfc0ac30edc13d2db83a0a4b84d4128ab5a75abb0fad8261376e5dd0dd32531"

    /**
     * Minified once when the companion loads. The ${'$'} sequence yields a literal dollar sign
     * inside the raw string, so $customer and the other variables are not read as Kotlin string
     * templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    mutation CreateNetbankingOrder(${'$'}customer: Customer!, ${'$'}orderNumber: String!, ${'$'}token: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}accountKey:String!, ${'$'}merchantKey: String!) {
      createNetbankingOrder(customer: ${'$'}customer, orderNumber: ${'$'}orderNumber, token: ${'$'}token, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, postPaymentUrl: ${'$'}postPaymentUrl, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, version: V2) {
        __typename
        url
      }
    }
    """.trimIndent())

    /**
     * Returns the same name that heads the mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateNetbankingOrder"
    }
  }
}
