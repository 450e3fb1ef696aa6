/*
 * Describes one GraphQL mutation call: the constructor arguments become the operation's variables,
 * and the fixed document and identifier go into the request body. The response JSON is read back
 * into a Data holding a CreatePaytmOrder. Requests are built through composeRequestBody, which
 * hands this object to OperationRequestBodyComposer. Responses go through the parse overloads to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Writing and reading
 * both index the same RESPONSE_FIELDS arrays, so the array order, the selection set in
 * QUERY_DOCUMENT and the keys in valueMap must stay in step.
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
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/** MUTATION OBJECT */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class PaytmOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent()
) : Mutation<PaytmOrderMutation.Data, PaytmOrderMutation.Data, Operation.Variables> {
  /**
   * Returns the companion constant, which does not depend on the variables, so every instance
   * reports the same value.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one Variables object created when this instance was constructed, not a fresh one
   * per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is created on each call; the parse path uses it to turn the top-level response
   * reader into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      PaytmOrderMutationResponseFieldMapperInlinedInvokeClosure()

  /**
   * Data is already the result type, so nothing is wrapped and a null passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other three parse overloads all end up here; an IOException from reading the source
   * reaches the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a new in-memory Buffer so that the BufferedSource overload can read
   * them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used; custom scalar handling needs
   * the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, a body built this way carries the
   * full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through unchanged; the two shorter overloads are this call with false and
   * true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a new map on each call from the constructor values; the keys must match the
      // $-variable names declared in QUERY_DOCUMENT.
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("accountKey", accountKey)
        put("merchantKey", merchantKey)
        put("orderNumber", orderNumber)
        put("amount", amount)
        put("checksum", checksum)
        put("base64Request", base64Request)
        put("customer", customer)
        put("postPaymentUrl", postPaymentUrl)
        // offerTags is the only optional variable. With the default Input.absent() the key is left
        // out and the map has eight entries. An Input that is defined but holds null still adds
        // the key with a null value, giving nine.
        if (offerTags.defined) {
          put("offerTags", offerTags.value)
        }
      }

      // The marshaller receives the enclosing mutation rather than this Variables object, so it
      // works from the constructor properties.
      override fun marshaller(): InputFieldMarshaller =
          PaytmOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(this@PaytmOrderMutation)
    }

  /** Represents result of `createPaytmOrder` mutation */
  data class CreatePaytmOrder(
    /** Returns name of the entity */
    val __typename: String,
    /** Returns GraphQL representation of `transaction reference number` field */
    val transactionRefNumber: String,
    /** Returns GraphQL representation of `merchant id` field */
    val merchantId: String,
    /** Returns GraphQL representation of `transaction token` field */
    val txnToken: String,
    /** Returns GraphQL representation of `order amount` field */
    val amount: Double,
    /** Returns GraphQL representation of `order callback uri` field */
    val callbackUrl: String
  ) {
    /**
     * Writes the fields in the same order and with the same descriptors that invoke reads, so the
     * output lines up with the parser.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
        writer.writeString(RESPONSE_FIELDS[2], merchantId)
        writer.writeString(RESPONSE_FIELDS[3], txnToken)
        writer.writeDouble(RESPONSE_FIELDS[4], amount)
        writer.writeString(RESPONSE_FIELDS[5], callbackUrl)
      }

    companion object {
      /**
       * Each descriptor pairs a response name with its type and marks it as not optional (fourth
       * argument false); both marshaller and invoke rely on these index positions.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
        ResponseField.forString("merchantId", "merchantId", null, false, null),
        ResponseField.forString("txnToken", "txnToken", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("callbackUrl", "callbackUrl", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CreatePaytmOrder = reader.run {
          // Each !! turns a missing or null field into a NullPointerException, which matches the
          // non-optional descriptors above.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val transactionRefNumber = readString(RESPONSE_FIELDS[1])!!
          val merchantId = readString(RESPONSE_FIELDS[2])!!
          val txnToken = readString(RESPONSE_FIELDS[3])!!
          val amount = readDouble(RESPONSE_FIELDS[4])!!.toDouble()
          val callbackUrl = readString(RESPONSE_FIELDS[5])!!
          CreatePaytmOrder(__typename = __typename, transactionRefNumber = transactionRefNumber,
              merchantId = merchantId, txnToken = txnToken, amount = amount, callbackUrl = callbackUrl)
        }
    }
  }

  data class Data(
    val createPaytmOrder: CreatePaytmOrder
  ) : Operation.Data {
    /**
     * Writes the single top-level object and leaves its fields to CreatePaytmOrder.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], createPaytmOrder.marshaller())
      }

    companion object {
      /**
       * The argument map records how the field is called: each Variable entry names a key from
       * valueMap, and version is a fixed literal that also appears in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("createPaytmOrder", "createPaytmOrder", mapOf(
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
            "offerTags" to mapOf(
                "kind" to "Variable",
                "variableName" to "offerTags"
              ),
            "version" to "V2"
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // readObject passes the nested reader to the closure to build CreatePaytmOrder; the !!
          // turns a null object into a NullPointerException instead of producing a Data with
          // nothing in it.
          val createPaytmOrder = readObject<CreatePaytmOrder>(RESPONSE_FIELDS[0],
              PaytmOrderMutationDataCompanionInvokeCreatePaytmOrderClosure1x1)!!
          Data(createPaytmOrder = createPaytmOrder)
        }
    }
  }

  companion object {
    /**
     * Constant returned by operationId for every instance.
     */
    const val OPERATION_ID: String = "a47a60f682e2c08588cde4177e34124a87a3c7e8beddd78698f92b216531d057"

    /**
     * Minified once when the companion is initialized and reused by every queryDocument call. Its
     * variable list makes offerTags the only nullable variable, which is why valueMap handles it
     * separately.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation PaytmOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, " +
            "\$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, " +
            "\$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!]) {\n" +
            "  createPaytmOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, " +
            "base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, " +
            "customer: \$customer, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, version: V2) {\n" +
            "    __typename\n" +
            "    transactionRefNumber\n" +
            "    merchantId\n" +
            "    txnToken\n" +
            "    amount\n" +
            "    callbackUrl\n" +
            "  }\n" +
            "}"
      )

    /**
     * The name returned here matches the mutation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "PaytmOrder"
      }
  }
}
