package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.PaymentInstrument
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

data class UPIMutation(
    val accountKey: String, 
    val merchantKey: String, 
    val orderNumber: String, 
    val amount: Double, 
    val checksum: String, 
    val base64Request: String, 
    val customer: Customer, 
    val postPaymentUrl: PaymentCallbackInput, 
    val paymentInstrument: PaymentInstrument
) : Mutation<UPIMutation.Data, UPIMutation.Data, Operation.Variables> {
  /**
   * Transient keeps the anonymous variables object out of Java serialization of this data class;
   * it is rebuilt from the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds the same nine values that the marshaller writes; the keys are the GraphQL variable
    // names.
    override fun valueMap(): Map<String, Any> = mapOf(
        "accountKey" to accountKey,
        "merchantKey" to merchantKey,
        "orderNumber" to orderNumber,
        "amount" to amount,
        "checksum" to checksum,
        "base64Request" to base64Request,
        "customer" to customer,
        "postPaymentUrl" to postPaymentUrl,
        "paymentInstrument" to paymentInstrument
        )

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // The names written here must equal the variable names declared in QUERY_DOCUMENT, or the
        // server sees them as missing required variables.
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("orderNumber", orderNumber)
        writer.writeDouble("amount", amount)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeObject("customer", customer.marshaller())
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        // The enum is sent as its raw value string, so that value must match the server's
        // PaymentInstrument enum names exactly.
        writer.writeString("paymentInstrument", paymentInstrument.rawValue)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a buffered source so both forms share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a body that sends the full query document and no persisted-query id.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class CreateUPIOrder(
    val __typename: String,
    val transactionRefNumber: String,
    val requestJsonString: String?
  ) {
    /**
     * The indices here must line up with RESPONSE_FIELDS, or a value is written under the wrong
     * field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
      it.writeString(RESPONSE_FIELDS[2], requestJsonString)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
          ResponseField.forString("requestJsonString", "requestJsonString", null, true, null)
        )

      /**
       * Fields are read in RESPONSE_FIELDS order; __typename and transactionRefNumber are
       * non-nullable and throw on null, while requestJsonString may be null.
       */
      operator fun invoke(reader: ResponseReader): CreateUPIOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!
        val requestJsonString = reader.readString(RESPONSE_FIELDS[2])
        return CreateUPIOrder(__typename, transactionRefNumber, requestJsonString)
      }
    }
  }

  data class Data(
    val createUPIOrder: CreateUPIOrder
    ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createUPIOrder.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the arguments in QUERY_DOCUMENT, including the literal version
       * V2; keep the two in step so cache keys match the sent query.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("createUPIOrder", "createUPIOrder", mapOf(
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
                  "paymentInstrument" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "paymentInstrument"
                    ), 
                  "version" to "V2"
                ), false, null)
        )

      /**
       * The !! turns a null createUPIOrder into a NullPointerException, which matches the field
       * being declared non-nullable in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<CreateUPIOrder>(RESPONSE_FIELDS[0]) { reader ->
          CreateUPIOrder(reader)
        }!!
      )
    }
  }

  companion object {
    /**
     * Sent as the operation id when the request body is composed with autoPersistQueries set, so
     * the server can look the query up by id; it must change whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "1a2ccf55c4cf302ffcac8b0fed2c13c9573968b6f0c97e279b8a3fba9d4133af"

    /**
     * Minified once at class load; every variable is non-null (!), so each constructor value must
     * be set.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation UPI(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: Customer!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}paymentInstrument: PaymentInstrument!) {
    |  createUPIOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, paymentInstrument: ${'$'}paymentInstrument, version: V2) {
    |    __typename
    |    transactionRefNumber
    |    requestJsonString
    |  }
    |}
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UPI"
    }
  }
}
