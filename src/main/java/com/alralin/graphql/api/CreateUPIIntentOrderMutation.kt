/*
 * Describes one GraphQL mutation for the Apollo client: it creates a UPI intent order and reads
 * back a transaction reference and an optional intent URL. The constructor values become the
 * operation's variables, and the request body is composed from the variables, QUERY_DOCUMENT and
 * OPERATION_ID. Every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data, and Data in turn reads the nested CreateUPIIntentOrder
 * object. The RESPONSE_FIELDS arrays, the argument map and QUERY_DOCUMENT must name the same
 * fields and arguments, or requests and parsing will disagree.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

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
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class CreateUPIIntentOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val pspName: Input<String> = Input.absent()
) : Mutation<CreateUPIIntentOrderMutation.Data, CreateUPIIntentOrderMutation.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization of the data class; it captures
   * the enclosing mutation and reads its properties each time valueMap is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("accountKey", accountKey)
      put("merchantKey", merchantKey)
      put("orderNumber", orderNumber)
      put("amount", amount)
      put("checksum", checksum)
      put("base64Request", base64Request)
      put("customer", customer)
      put("postPaymentUrl", postPaymentUrl)
      // With the default Input.absent() the pspName key is left out of the map entirely, while
      // Input.fromNullable(null) is defined and puts an explicit null, so the server can tell "not
      // given" from "null".
      if (pspName.defined) {
        put("pspName", pspName.value)
      }
    }

    // Writing of typed variable values is delegated to a separate marshaller that is given this
    // mutation instance, not to valueMap.
    override fun marshaller() : InputFieldMarshaller =
        CreateUPIIntentOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(this@CreateUPIIntentOrderMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this with a reader positioned at the response's data object, so Data.invoke
   * starts reading from the root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * The bytes are copied into a fresh okio Buffer so that both the ByteString and BufferedSource
   * forms go through the same parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(
      Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true fill autoPersistQueries and withQueryDocument as named in the
   * three-argument overload, so by default the full query text is sent and no persisted-query hash
   * is used.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is returned unchanged because this operation's wrapped type and its data type are the
   * same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  data class CreateUPIIntentOrder(
    val __typename: String,
    val transactionRefNumber: String,
    val intentURL: String?
  ) {
    /**
     * Fields are written in the same RESPONSE_FIELDS order and with the same indices that invoke
     * reads, so the object survives a round trip through the cache or serialization.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
      it.writeString(RESPONSE_FIELDS[2], intentURL)
    }

    companion object {
      /**
       * The fourth argument marks a field optional: only intentURL is true, so __typename and
       * transactionRefNumber are required and their reads below use !!, which throws if the server
       * sends null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false,
              null),
          ResponseField.forString("intentURL", "intentURL", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CreateUPIIntentOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!
        // No !! here, because intentURL is the one field the schema allows to be null.
        val intentURL = reader.readString(RESPONSE_FIELDS[2])
        return CreateUPIIntentOrder(
            __typename = __typename,
            transactionRefNumber = transactionRefNumber,
            intentURL = intentURL
        )
      }
    }
  }

  data class Data(
    val createUPIIntentOrder: CreateUPIIntentOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createUPIIntentOrder.marshaller())
    }

    companion object {
      /**
       * Each argument points by name to an operation variable, and "version" is the fixed literal
       * V2, matching version: V2 in QUERY_DOCUMENT. Changing an argument requires editing both
       * places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createUPIIntentOrder", "createUPIIntentOrder", mapOf(
              "orderNumber" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "orderNumber"
              ),
              "amount" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "amount"
              ),
              "checksum" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "checksum"
              ),
              "base64Request" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "base64Request"
              ),
              "accountKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "accountKey"
              ),
              "merchantKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "merchantKey"
              ),
              "customer" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "customer"
              ),
              "postPaymentUrl" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "postPaymentUrl"
              ),
              "pspName" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "pspName"
              ),
              "version" to "V2"
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject passes a nested reader for the createUPIIntentOrder object; the !! makes a
        // null result fail here instead of producing Data with a missing order.
        val createUPIIntentOrder = reader.readObject<CreateUPIIntentOrder>(RESPONSE_FIELDS[0]) {
          CreateUPIIntentOrder(it)
        }!!
        return Data(
            createUPIIntentOrder = createUPIIntentOrder
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and sent with the request when persisted queries are used.
     */
    const val OPERATION_ID: String =
        "c396a932b9239b8868c068d63014c0cf624d26814eb78be8183107981bbfb464"

    /**
     * The \$ escapes keep Kotlin from treating the variables as string templates; minify collapses
     * the whitespace. pspName is the only variable declared without !, which is why it may be
     * absent.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation createUPIIntentOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$pspName: String) {\n" +
        "  createUPIIntentOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, pspName: \$pspName, version: V2) {\n" +
        "    __typename\n" +
        "    transactionRefNumber\n" +
        "    intentURL\n" +
        "  }\n" +
        "}")

    /**
     * This name must stay equal to the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createUPIIntentOrder"
    }
  }
}
