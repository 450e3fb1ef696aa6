/*
 * Defines an Apollo GraphQL mutation that sends card payment details and reads back one
 * payAndSaveCard result object. The constructor values become request variables through valueMap,
 * and the QUERY_DOCUMENT text, OPERATION_NAME and OPERATION_ID identify the operation to Apollo.
 * Every parse overload ends in SimpleOperationResponseParser with this operation, and Data then
 * reads the nested object whose companion reads its five scalar fields. In both nested classes the
 * reader and marshaller share one RESPONSE_FIELDS array by index, so field positions must line up
 * on both sides.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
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
import okio.ByteString
import java.io.IOException

/**
 * Takes fifteen properties; all but saveCard and consentType are plain values that valueMap always
 * puts. Those two default to Input.absent(), so a caller leaves them out simply by not passing
 * them.
 */
data class PayAndSaveCardMutation(
  val customer: Customer,
  val nameOnCard: String,
  val orderNumber: String,
  val amount: Double,
  val cvv: String,
  val checksum: String,
  val base64Request: String, 
  val postPaymentUrl: PaymentCallbackInput,
  val saveCard: Input<Boolean> = Input.absent(),
  val accountKey: String,
  val merchantKey: String,
  val cardNumber: String,
  val nickname: String,
  val expiry: CardExpiryInput,
  val consentType: Input<ConsentType> = Input.absent()
) : Mutation<PayAndSaveCardMutation.Data, PayAndSaveCardMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Built once per instance from the constructor values; every map key must equal a variable name
   * declared in QUERY_DOCUMENT.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new insertion-ordered map on each call. With both optional inputs absent it holds
    // 13 entries; each defined optional adds one, up to 15.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("customer", customer)
      put("nameOnCard", nameOnCard)
      put("orderNumber", orderNumber)
      put("amount", amount)
      put("cvv", cvv)
      put("checksum", checksum)
      put("base64Request", base64Request)
      put("postPaymentUrl", postPaymentUrl)
      // Optional inputs are only sent when they were set
      if (saveCard.defined) {
        // A defined Input whose value is null still adds the key with a null value, which differs
        // from leaving the key out when the input is absent.
        put("saveCard", saveCard.value)
      }
      put("accountKey", accountKey)
      put("merchantKey", merchantKey)
      put("cardNumber", cardNumber)
      put("nickname", nickname)
      put("expiry", expiry)

      // Same rule as saveCard: the key is added only when consentType is defined.
      if (consentType.defined) {
        put("consentType", consentType.value)
      }
    }

    // Serialization of these variables is handed to a separate class that receives this mutation
    // instance.
    override fun marshaller(): InputFieldMarshaller =
        PayAndSaveCardMutationVariablesMarshallerInlinedInvokeClosure1x1(this@PayAndSaveCardMutation)
  }

  /**
   * Returns the same cached object each time rather than a new one.
   */
  override fun variables(): Operation.Variables = variables 

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is created on every call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      PayAndSaveCardMutationResponseFieldMapperInlinedInvokeClosure()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so this overload reuses the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional flags mean autoPersistQueries is false and withQueryDocument is true, so this
   * body carries the full query text; the three-argument overload lets callers change both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString  = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

  override fun operationId(): String  = OPERATION_ID

  /**
   * No wrapping: the response Data and the wrapped type are the same class, so the value passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data?  = data

  data class Data(
    val payAndSaveCard: PayAndSaveCard
  ) : Operation.Data {

    /**
     * Writes the nested object under field index 0 and leaves its contents to PayAndSaveCard's own
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeObject(RESPONSE_FIELDS.get(0), payAndSaveCard.marshaller())
    }

    companion object {
      /**
       * One non-optional object field. Each GraphQL argument points to a variable of the same
       * name, and "version" is a literal "V2", matching version: V2 in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("payAndSaveCard", "payAndSaveCard", mapOf( "customer" to
            mapOf( "kind" to
           "Variable",  "variableName" to
           "customer"), "nameOnCard" to  mapOf("kind" to
           "Variable", "variableName" to
           "nameOnCard"), "orderNumber" to mapOf("kind" to
           "Variable", "variableName" to
           "orderNumber"), "amount" to mapOf("kind" to
           "Variable", "variableName" to
           "amount"), "cvv" to  mapOf("kind" to
           "Variable", "variableName" to
           "cvv"), "checksum" to  mapOf("kind" to
           "Variable", "variableName" to
           "checksum"), "base64Request" to  mapOf("kind" to
           "Variable", "variableName" to
           "base64Request"), "postPaymentUrl" to  mapOf("kind" to
           "Variable", "variableName" to
           "postPaymentUrl"), "saveCard" to  mapOf("kind" to
           "Variable", "variableName" to
           "saveCard"), "accountKey" to  mapOf("kind" to
           "Variable", "variableName" to
           "accountKey"), "merchantKey" to  mapOf("kind" to
           "Variable", "variableName" to
           "merchantKey"), "cardNumber" to  mapOf("kind" to
           "Variable", "variableName" to
           "cardNumber"), "nickname" to  mapOf("kind" to
           "Variable", "variableName" to
           "nickname"), "expiry" to  mapOf("kind" to
           "Variable", "variableName" to
           "expiry"), "consentType" to mapOf("kind" to
           "Variable", "variableName" to
           "consentType"), "version" to  "V2"), false, null)
      )

      /**
       * If the reader yields null for the object, the !! throws, so such a response fails to parse
       * instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val payAndSaveCard = reader.readObject<PayAndSaveCard>(RESPONSE_FIELDS.get(0),
            PayAndSaveCardMutationDataCompanionInvokePayAndSaveCardClosure1x1)!!
        return Data(
           payAndSaveCard
        )
      }
    }
  }


  /**
   * Holds the five scalar fields of the result; dPOrderNumber is filled from the response key
   * DPOrderNumber.
   */
  data class PayAndSaveCard(
    val __typename: String,
    val url: String,
    val message: String,
    val dPOrderNumber: String,
    val amount: Double
  ) {
    /**
     * Writes in the same index order that the companion's reader uses: typename, url, message,
     * order number, amount.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS.get(0), __typename)
      writer.writeString(RESPONSE_FIELDS.get(1), url)
      writer.writeString(RESPONSE_FIELDS.get(2), message)
      writer.writeString(RESPONSE_FIELDS.get(3), dPOrderNumber)
      writer.writeDouble(RESPONSE_FIELDS.get(4), amount)
    }

    companion object {
      /**
       * The response and field names keep the server's spelling "DPOrderNumber", even though the
       * Kotlin property name differs in case.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forString("DPOrderNumber", "DPOrderNumber", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * Reads fields by array index. Every field is non-optional, and each !! turns a null value
       * into an exception during parsing.
       */
      operator fun invoke(reader: ResponseReader): PayAndSaveCard {
        val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
        val url = reader.readString(RESPONSE_FIELDS.get(1))!!
        val message = reader.readString(RESPONSE_FIELDS.get(2))!!
        val dPOrderNumber = reader.readString(RESPONSE_FIELDS.get(3))!!
        val amount = reader.readDouble(RESPONSE_FIELDS.get(4))!!.toDouble()
        return PayAndSaveCard(
           __typename,
           url,
           message,
           dPOrderNumber,
           amount
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d2f050635ddf2fcd7b03dd7f2565b9829077b6b87d28380de0fb4b0dc27f4173"

    /**
     * Minified once, when the companion is initialized. Each ${'$'} yields a literal dollar sign
     * inside the Kotlin raw string, and trimMargin removes the leading "|" margins before
     * minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation payAndSaveCardMutation(${'$'}customer: Customer!, ${'$'}nameOnCard: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}cvv: String!, ${'$'}checksum: String!, ${'$'}base64Request : String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}saveCard: Boolean, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}cardNumber: String!, ${'$'}nickname: String!, ${'$'}expiry: CardExpiryInput!, ${'$'}consentType:ConsentType) {
        |  payAndSaveCard(customer: ${'$'}customer, nameOnCard: ${'$'}nameOnCard, orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, cvv: ${'$'}cvv, checksum: ${'$'}checksum, base64Request : ${'$'}base64Request, postPaymentUrl: ${'$'}postPaymentUrl, saveCard: ${'$'}saveCard, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, cardNumber: ${'$'}cardNumber, nickname: ${'$'}nickname, expiry: ${'$'}expiry, consentType:${'$'}consentType, version: V2) {
        |    __typename
        |    url
        |    message
        |    DPOrderNumber
        |    amount
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The returned name must equal the mutation name inside QUERY_DOCUMENT,
     * payAndSaveCardMutation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "payAndSaveCardMutation"
    }
  }
}
