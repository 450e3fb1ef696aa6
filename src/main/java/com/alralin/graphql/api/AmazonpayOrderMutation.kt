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
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class AmazonpayOrderMutation(
    val accountKey: String,
    val merchantKey: String,
    val orderNumber: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val customer: Customer,
    val postPaymentUrl: PaymentCallbackInput,
    val offerTags: Input<List<String>> = Input.absent()
) : Mutation<AmazonpayOrderMutation.Data, AmazonpayOrderMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Marked transient so the anonymous Variables object, which captures this mutation, is left
     * out when the data class is serialized. It is rebuilt from the constructor values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call from the current property values, so it always matches
        // the constructor arguments.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["accountKey"] = this@AmazonpayOrderMutation.accountKey
            result["merchantKey"] = this@AmazonpayOrderMutation.merchantKey
            result["orderNumber"] = this@AmazonpayOrderMutation.orderNumber
            result["amount"] = this@AmazonpayOrderMutation.amount
            result["checksum"] = this@AmazonpayOrderMutation.checksum
            result["base64Request"] = this@AmazonpayOrderMutation.base64Request
            result["customer"] = this@AmazonpayOrderMutation.customer
            result["postPaymentUrl"] = this@AmazonpayOrderMutation.postPaymentUrl
            // offerTags is added to the variable map only when it is defined, so an absent value
            // leaves the key out entirely. That differs from sending null, and the query declares
            // the variable as optional.
            if (this@AmazonpayOrderMutation.offerTags.defined) {
                result["offerTags"] = this@AmazonpayOrderMutation.offerTags.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return AmazonpayOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(this@AmazonpayOrderMutation)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AmazonpayOrderMutationResponseFieldMapperInlinedInvokeClosure()

    override fun variables(): Operation.Variables = variables

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which is enough
     * while every variable and field uses built-in scalar types.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * A ByteString is wrapped in a buffered source and parsed through the same path as a stream.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * By default the document text is not sent, and only the operation id goes out. The server
     * must already know the document under OPERATION_ID for such a request to resolve.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data and the wrapped result are the same type, so no conversion is applied.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    data class Data(
        val createAmazonpayOrder: CreateAmazonpayOrder
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], createAmazonpayOrder.marshaller())
            }
        }

        companion object {
            /**
             * Each argument is bound to a variable of the same name, while version is fixed to the
             * literal V2. This must stay in step with the argument list in QUERY_DOCUMENT, or
             * cache keys and response reading will disagree with the sent query.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("createAmazonpayOrder", "createAmazonpayOrder", mapOf<String, Any>("orderNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to "orderNumber"), "amount" to mapOf<String, Any>("kind" to "Variable", "variableName" to "amount"), "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"), "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"), "customer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"), "postPaymentUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to "postPaymentUrl"), "offerTags" to mapOf<String, Any>("kind" to "Variable", "variableName" to "offerTags"), "version" to "V2"), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The top-level field is non-null in the response fields, so a missing
                // createAmazonpayOrder throws here instead of yielding a Data holding null.
                val createAmazonpayOrder = reader.readObject<CreateAmazonpayOrder>(RESPONSE_FIELDS[0], AmazonpayOrderMutationDataCompanionInvokeCreateAmazonpayOrderClosure1x1)!!
                return Data(
                    createAmazonpayOrder = createAmazonpayOrder
                )
            }
        }
    }

    data class CreateAmazonpayOrder(
        val __typename: String,
        val transactionId: String,
        val success: Boolean,
        val message: String?,
        val chargeUrl: String?,
        val paymentResult: PaymentResult?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.transactionId)
                writer.writeBoolean(RESPONSE_FIELDS[2], this.success)
                writer.writeString(RESPONSE_FIELDS[3], this.message)
                writer.writeString(RESPONSE_FIELDS[4], this.chargeUrl)
                writer.writeObject(RESPONSE_FIELDS[5], this.paymentResult?.marshaller())
            }
        }

        companion object {
            /**
             * The order of this array is the order the marshaller writes, and the indexes used by
             * invoke depend on it. Insert new fields at the end or renumber every use.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("transactionId", "transactionId", null, false, null), ResponseField.forBoolean("success", "success", null, false, null), ResponseField.forString("message", "message", null, true, null), ResponseField.forString("chargeUrl", "chargeUrl", null, true, null), ResponseField.forObject("paymentResult", "paymentResult", null, true, null))

            operator fun invoke(reader: ResponseReader): CreateAmazonpayOrder {
                // __typename, transactionId and success are declared non-null, so the double-bang
                // reads throw if the server omits them. message, chargeUrl and paymentResult may
                // come back null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val transactionId = reader.readString(RESPONSE_FIELDS[1])!!
                val success = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val message = reader.readString(RESPONSE_FIELDS[3])
                val chargeUrl = reader.readString(RESPONSE_FIELDS[4])
                val paymentResult = reader.readObject<PaymentResult>(RESPONSE_FIELDS[5], AmazonpayOrderMutationCreateAmazonpayOrderCompanionInvokePaymentResultClosure1x1)
                return CreateAmazonpayOrder(
                    transactionId = transactionId,
                    __typename = __typename,
                    success = success,
                    message = message,
                    chargeUrl = chargeUrl,
                    paymentResult = paymentResult
                )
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
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this.status)
                writer.writeString(RESPONSE_FIELDS[2], this.statusName)
                writer.writeString(RESPONSE_FIELDS[3], this.orderId)
                writer.writeDouble(RESPONSE_FIELDS[4], this.amount)
                writer.writeString(RESPONSE_FIELDS[5], this.transactionId)
                writer.writeInt(RESPONSE_FIELDS[6], this.subStatus)
                writer.writeString(RESPONSE_FIELDS[7], this.subStatusName)
                writer.writeString(RESPONSE_FIELDS[8], this.paymentMode)
                writer.writeString(RESPONSE_FIELDS[9], this.currency)
            }
        }

        companion object {
            /**
             * Apart from __typename, every paymentResult field is nullable, so callers must handle
             * a result whose status, amount or ids are all null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("status", "status", null, true, null), ResponseField.forString("statusName", "statusName", null, true, null), ResponseField.forString("orderId", "orderId", null, true, null), ResponseField.forDouble("amount", "amount", null, true, null), ResponseField.forString("transactionId", "transactionId", null, true, null), ResponseField.forInt("subStatus", "subStatus", null, true, null), ResponseField.forString("subStatusName", "subStatusName", null, true, null), ResponseField.forString("paymentMode", "paymentMode", null, true, null), ResponseField.forString("currency", "currency", null, true, null))

            operator fun invoke(reader: ResponseReader): PaymentResult {
                // Only __typename is required here. A paymentResult object without it fails the
                // whole parse.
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
                return PaymentResult(
                    __typename = __typename,
                    status = status,
                    statusName = statusName,
                    orderId = orderId,
                    amount = amount,
                    transactionId = transactionId,
                    subStatus = subStatus,
                    subStatusName = subStatusName,
                    paymentMode = paymentMode,
                    currency = currency
                )
            }
        }
    }

    companion object {
        /**
         * This id is sent in place of the document text. It has to change whenever QUERY_DOCUMENT
         * changes, or the server will run a different query than the one these mappers read.
         */
        const val OPERATION_ID: String = "77721dc04128aa4167c39c359184f0289ea81cbceb01df55236bfa4017b330e4"

        /**
         * The margin markers are stripped and the text normalized once, when the class loads. The
         * variable list must match the keys produced by valueMap, including the optional
         * offerTags.
         */
        internal val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
              |mutation AmazonpayOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: Customer!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!]) {
              |  createAmazonpayOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags, version: V2) {
              |    __typename
              |    transactionId
              |    success
              |    message
              |    chargeUrl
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
            """.trimMargin())

        internal val OPERATION_NAME: OperationName = object : OperationName {
            // The name must equal the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "AmazonpayOrder"
        }
    }
}
