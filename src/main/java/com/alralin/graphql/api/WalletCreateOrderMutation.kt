/*
 * Describes one GraphQL mutation for Apollo. The constructor arguments become the operation's
 * variables, and the companion supplies the fixed query text, id and name. The nested Data,
 * WalletCreateOrder and PaymentResult classes mirror the response's selection set. Requests go out
 * through composeRequestBody, and responses come back through parse and responseFieldMapper into
 * Data. Each nested class keeps a private RESPONSE_FIELDS array whose index order is shared by its
 * marshaller and its invoke reader. That array, QUERY_DOCUMENT and the variable map list the same
 * fields in parallel.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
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

/**
 * Every argument except walletVersionCode is required, matching the non-null types in
 * QUERY_DOCUMENT's header, where walletVersionCode alone is a nullable Int. As a data class,
 * equals and hashCode cover only these twelve constructor properties, not the private variables
 * field declared in the body.
 */
data class WalletCreateOrderMutation(
    val accountKey: String,
    val merchantKey: String,
    val orderNumber: String,
    val amount: Double,
    val customer: Customer,
    val deviceId: String,
    val checksum: String,
    val base64Request: String,
    val postPaymentUrl: PaymentCallbackInput,
    val walletName: Wallet,
    val walletVersionCode: Input<Int> = Input.absent(),
    val orderType: OrderTypeEnum
) : Mutation<WalletCreateOrderMutation.Data, WalletCreateOrderMutation.Data, Operation.Variables> {
    override fun operationId(): String =
        OPERATION_ID

    /**
     * Returns the minified text, which is built once when the companion initialises, not on each
     * call.
     */
    override fun queryDocument(): String =
        QUERY_DOCUMENT

    override fun name(): OperationName =
        OPERATION_NAME

    /**
     * Hands out the same Variables object for the life of this instance. Its valueMap is rebuilt
     * on every call from the constructor vals.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data and the wrapped type are the same class here, so wrapping is the identity and a null
     * input stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns a new WalletCreateOrderMutationResponseFieldMapperInlinedInvokeClosure on each call.
     * It is the entry point for turning a response into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        WalletCreateOrderMutationResponseFieldMapperInlinedInvokeClosure()

    /**
     * The other three parse overloads end here, with ScalarTypeAdapters.DEFAULT filled in when
     * none is given. An IOException raised while reading the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a buffer source and hands off to the source overload, so all four parse
     * variants end in SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the no-argument one both pass autoPersistQueries=false and
     * withQueryDocument=true. The body therefore carries the full query document and does not ask
     * for automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags through unchanged, whereas the two shorter overloads fix them at false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // With the default walletVersionCode the map holds eleven keys, and a defined Input
            // adds a twelfth whose value can itself be null. mutableMapOf gives a LinkedHashMap,
            // so keys keep this insertion order.
            val result = mutableMapOf<String, Any?>()
            result["accountKey"] = this@WalletCreateOrderMutation.accountKey
            result["merchantKey"] = this@WalletCreateOrderMutation.merchantKey
            result["orderNumber"] = this@WalletCreateOrderMutation.orderNumber
            // amount is a Kotlin Double supplied for the Float! variable, and GraphQL Float is
            // double precision.
            result["amount"] = this@WalletCreateOrderMutation.amount
            result["customer"] = this@WalletCreateOrderMutation.customer
            result["deviceId"] = this@WalletCreateOrderMutation.deviceId
            result["checksum"] = this@WalletCreateOrderMutation.checksum
            result["base64Request"] = this@WalletCreateOrderMutation.base64Request
            result["postPaymentUrl"] = this@WalletCreateOrderMutation.postPaymentUrl
            result["walletName"] = this@WalletCreateOrderMutation.walletName
            // the optional version code is only sent when it was given
            if (this@WalletCreateOrderMutation.walletVersionCode.defined) {
                result["walletVersionCode"] = this@WalletCreateOrderMutation.walletVersionCode.value
            }
            result["orderType"] = this@WalletCreateOrderMutation.orderType
            return result
        }

        // The marshaller is built from the outer mutation rather than from this Variables object,
        // and valueMap above does not go through it.
        override fun marshaller(): InputFieldMarshaller =
            WalletCreateOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(this@WalletCreateOrderMutation)
    }

    /**
     * Root of the response, holding the single walletCreateOrder object, which is required.
     */
    data class Data(
        val walletCreateOrder: WalletCreateOrder
    ) : Operation.Data {
        /**
         * Writes the nested object under RESPONSE_FIELDS[0] by delegating to WalletCreateOrder's
         * own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer -> 
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.walletCreateOrder.marshaller())
        }

        companion object {
            /**
             * The single field carries the argument map for walletCreateOrder, in the same order
             * as QUERY_DOCUMENT's arguments (walletName before postPaymentUrl). Each entry names
             * the operation variable it draws from, except version, which is the literal V2. The
             * false flag marks the field non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("walletCreateOrder", "walletCreateOrder", mapOf(
                "accountKey" to mapOf(
                "kind" to "Variable", 
            "variableName" to "accountKey"), 
                "merchantKey" to mapOf(
                "kind" to "Variable", 
            "variableName" to "merchantKey"), 
                "orderNumber" to mapOf(
                "kind" to "Variable", 
            "variableName" to "orderNumber"), 
                "amount" to mapOf(
                "kind" to "Variable", 
            "variableName" to "amount"), 
                "customer" to mapOf(
                "kind" to "Variable", 
            "variableName" to "customer"), 
                "deviceId" to mapOf(
                "kind" to "Variable", 
            "variableName" to "deviceId"), 
                "checksum" to mapOf(
                "kind" to "Variable", 
            "variableName" to "checksum"), 
                "base64Request" to mapOf(
                "kind" to "Variable", 
            "variableName" to "base64Request"), 
                "walletName" to mapOf(
                "kind" to "Variable", 
            "variableName" to "walletName"), 
                "postPaymentUrl" to mapOf(
                "kind" to "Variable", 
            "variableName" to "postPaymentUrl"), 
                "walletVersionCode" to mapOf(
                "kind" to "Variable", 
            "variableName" to "walletVersionCode"), 
                "version" to "V2", 
                "orderType" to mapOf(
                "kind" to "Variable", 
            "variableName" to "orderType")
                ), false, null)
            )

            /**
             * Reads the root through
             * WalletCreateOrderMutationDataCompanionInvokeWalletCreateOrderClosure1x1. The !!
             * throws NullPointerException if the reader yields null, so a response without
             * walletCreateOrder fails here instead of producing Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject(RESPONSE_FIELDS[0],
                    WalletCreateOrderMutationDataCompanionInvokeWalletCreateOrderClosure1x1)!!
            )
        }
    }

    /**
     * Mirrors the walletCreateOrder selection: five strings flagged non-optional in
     * RESPONSE_FIELDS, plus the nullable chargeUrl and paymentResult.
     */
    data class WalletCreateOrder(
        val __typename: kotlin.String,
        val status: kotlin.String,
        val message: kotlin.String,
        val redirect: kotlin.String,
        val txnRefNo: kotlin.String,
        val chargeUrl: kotlin.String?,
        val paymentResult: PaymentResult?
    ) {
        /**
         * Writes in RESPONSE_FIELDS index order. When paymentResult is null the safe call passes a
         * null marshaller for index 6.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer -> 
            writer.writeString(RESPONSE_FIELDS[0], this@WalletCreateOrder.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@WalletCreateOrder.status)
            writer.writeString(RESPONSE_FIELDS[2], this@WalletCreateOrder.message)
            writer.writeString(RESPONSE_FIELDS[3], this@WalletCreateOrder.redirect)
            writer.writeString(RESPONSE_FIELDS[4], this@WalletCreateOrder.txnRefNo)
            writer.writeString(RESPONSE_FIELDS[5], this@WalletCreateOrder.chargeUrl)
            writer.writeObject(RESPONSE_FIELDS[6], this@WalletCreateOrder.paymentResult?.marshaller())
        }

        companion object {
            /**
             * Index order here is shared by marshaller and invoke, so inserting a field shifts
             * every later index in both. The fourth argument, the optional flag, is true only for
             * chargeUrl and paymentResult, matching the nullable properties.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forString("redirect", "redirect", null, false, null),
                ResponseField.forString("txnRefNo", "txnRefNo", null, false, null),
                ResponseField.forString("chargeUrl", "chargeUrl", null, true, null),
                ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
            )

            /**
             * Indices 0 to 4 are asserted with !!, so a null in any of those five strings throws
             * NullPointerException. Indices 5 and 6 pass null through unchanged.
             */
            operator fun invoke(reader: ResponseReader): WalletCreateOrder = WalletCreateOrder(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])!!,
                reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readString(RESPONSE_FIELDS[4])!!,
                reader.readString(RESPONSE_FIELDS[5]),
                reader.readObject(RESPONSE_FIELDS[6],
                    WalletCreateOrderMutationWalletCreateOrderCompanionInvokePaymentResultClosure1x1)
            )
        }
    }

    /**
     * Only __typename is non-null. Every other field of the paymentResult selection is nullable,
     * so a partly filled result still maps.
     */
    data class PaymentResult(
        val __typename: kotlin.String,
        val status: kotlin.Int?,
        val statusName: kotlin.String?,
        val orderId: kotlin.String?,
        val amount: kotlin.Double?,
        val transactionId: kotlin.String?,
        val subStatus: kotlin.Int?,
        val subStatusName: kotlin.String?,
        val paymentMode: kotlin.String?,
        val currency: kotlin.String?,
        val device: kotlin.String?
    ) {
        /**
         * status and subStatus go through writeInt and amount through writeDouble, matching the
         * forInt and forDouble entries at indices 1, 6 and 4.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer -> 
            writer.writeString(RESPONSE_FIELDS[0], this@PaymentResult.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@PaymentResult.status)
            writer.writeString(RESPONSE_FIELDS[2], this@PaymentResult.statusName)
            writer.writeString(RESPONSE_FIELDS[3], this@PaymentResult.orderId)
            writer.writeDouble(RESPONSE_FIELDS[4], this@PaymentResult.amount)
            writer.writeString(RESPONSE_FIELDS[5], this@PaymentResult.transactionId)
            writer.writeInt(RESPONSE_FIELDS[6], this@PaymentResult.subStatus)
            writer.writeString(RESPONSE_FIELDS[7], this@PaymentResult.subStatusName)
            writer.writeString(RESPONSE_FIELDS[8], this@PaymentResult.paymentMode)
            writer.writeString(RESPONSE_FIELDS[9], this@PaymentResult.currency)
            writer.writeString(RESPONSE_FIELDS[10], this@PaymentResult.device)
        }

        companion object {
            /**
             * Eleven entries in the same order as the constructor, with only index 0 marked
             * non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("status", "status", null, true, null),
                ResponseField.forString("statusName", "statusName", null, true, null),
                ResponseField.forString("orderId", "orderId", null, true, null),
                ResponseField.forDouble("amount", "amount", null, true, null),
                ResponseField.forString("transactionId", "transactionId", null, true, null),
                ResponseField.forInt("subStatus", "subStatus", null, true, null),
                ResponseField.forString("subStatusName", "subStatusName", null, true, null),
                ResponseField.forString("paymentMode", "paymentMode", null, true, null),
                ResponseField.forString("currency", "currency", null, true, null),
                ResponseField.forString("device", "device", null, true, null)
            )

            /**
             * Only __typename is asserted with !!. The other ten values are passed through as
             * read, null included.
             */
            operator fun invoke(reader: ResponseReader): PaymentResult = PaymentResult(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readInt(RESPONSE_FIELDS[1]),
                reader.readString(RESPONSE_FIELDS[2]),
                reader.readString(RESPONSE_FIELDS[3]),
                reader.readDouble(RESPONSE_FIELDS[4]),
                reader.readString(RESPONSE_FIELDS[5]),
                reader.readInt(RESPONSE_FIELDS[6]),
                reader.readString(RESPONSE_FIELDS[7]),
                reader.readString(RESPONSE_FIELDS[8]),
                reader.readString(RESPONSE_FIELDS[9]),
                reader.readString(RESPONSE_FIELDS[10])
            )
        }
    }

    companion object {
        /**
         * Fixed literal returned by operationId. Nothing here derives it from QUERY_DOCUMENT, so
         * editing the document text leaves it unchanged.
         */
        const val OPERATION_ID: String = "3512e9243b645ff95cf1ebbe9645a891bc4366a8fbba046eed38d93dde089b96"

        /**
         * Built and minified once at companion initialisation. Because .plus binds tighter than +,
         * the chained literals join the second string first, but concatenation is associative so
         * the text is unchanged. Its variables and selections parallel valueMap and the
         * RESPONSE_FIELDS arrays, including the fixed version: V2.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation WalletCreateOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}customer: Customer!, ${'$'}deviceId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}walletName: Wallet!, ${'$'}walletVersionCode: Int, ${'$'}orderType: OrderTypeEnum!) {\n" +
                "  walletCreateOrder(accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, customer: ${'$'}customer, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, postPaymentUrl: ${'$'}postPaymentUrl, walletVersionCode: ${'$'}walletVersionCode, version: V2, orderType: ${'$'}orderType) {\n"
                .plus("    __typename\n")
                .plus("    status\n")
                .plus("    message\n")
                .plus("    redirect\n")
                .plus("    txnRefNo\n")
                .plus("    chargeUrl\n")
                .plus("    paymentResult {\n")
                .plus("      __typename\n")
                .plus("      status\n")
                .plus("      statusName\n")
                .plus("      orderId\n")
                .plus("      amount\n")
                .plus("      transactionId\n")
                .plus("      subStatus\n")
                .plus("      subStatusName\n")
                .plus("      paymentMode\n")
                .plus("      currency\n")
                .plus("      device\n")
                .plus("    }\n")
                .plus("  }\n")
                .plus("}")
        )

        /**
         * Returns the name written after the mutation keyword in QUERY_DOCUMENT, which is not the
         * class name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "WalletCreateOrder"
        }
    }
}
