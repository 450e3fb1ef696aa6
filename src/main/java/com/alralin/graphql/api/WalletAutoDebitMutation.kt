/*
 * Describes one GraphQL mutation, walletAutoDebit, and the typed models for its response, all
 * built on the Apollo runtime API. The constructor values become the operation's variables. Those
 * variables, the minified query text and the operation id are combined into a request body by
 * OperationRequestBodyComposer. A response is parsed by SimpleOperationResponseParser, which walks
 * the nested companion invoke readers in the order Data, then WalletAutoDebit, then PaymentResult,
 * using each level's RESPONSE_FIELDS array. The marshaller methods write the same trees back out
 * through the same field arrays, so the field order, the query text and the model properties must
 * all change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Nine required values are plain constructor parameters, and three optional ones are wrapped in
 * Input with an absent default. Because it is a data class, equality and hashCode cover only these
 * twelve parameters, not the variables property declared in the body.
 */
data class WalletAutoDebitMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val base64Request: String,
    val checksum: String,
    val walletName: Wallet,
    val orderNumber: String,
    val amount: Double,
    val postPaymentUrl: PaymentCallbackInput,
    val deviceId: Input<String> = Input.absent(),
    val offerTags: Input<List<String?>> = Input.absent(),
    val walletVersionCode: Input<Int> = Input.absent()
) : Mutation<WalletAutoDebitMutation.Data, WalletAutoDebitMutation.Data, Operation.Variables> {

    /**
     * Returns the fixed OPERATION_ID constant from the companion, so every instance reports the
     * same id whatever its variable values.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped type of this mutation, so wrapping is the
     * identity and a null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Exposes the single Variables object built when this instance was constructed; it reads the
     * constructor properties lazily, each time its methods are called.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A new mapper instance is created on every call, so callers should not rely on getting the
     * same object back.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        WalletAutoDebitMutationResponseFieldMapperInlinedInvokeClosure()

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Passes this operation to the parser so it can reach responseFieldMapper and build Data;
        // any IOException from reading the source propagates to the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in a fresh okio Buffer so that ByteString input goes through the same
        // BufferedSource path as streamed input.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to ScalarTypeAdapters.DEFAULT; custom scalar mappings are only used when the
        // caller passes adapters explicitly.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Chains through the ByteString overload with default adapters, ending up in the
        // BufferedSource overload that takes adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * With autoPersistQueries false and withQueryDocument true, the body always includes the full
     * minified query text rather than relying on the server already knowing the id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        // Same request as the overload above, but with default scalar adapters.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Only this overload lets the caller choose whether persisted-query behaviour is requested and
     * whether the query text is left out; leaving it out only works if the server can resolve the
     * operation some other way.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps insertion order, so the variables come out in the order
            // written below: the nine required ones first, then whichever optional ones are
            // defined.
            return linkedMapOf<String, Any?>().apply {
                put("merchantKey", merchantKey)
                put("accountKey", accountKey)
                // The input objects customer and postPaymentUrl and the enum walletName are stored
                // as objects here; turning them into wire values is left to the marshaller.
                put("customer", customer)
                put("base64Request", base64Request)
                put("checksum", checksum)
                put("walletName", walletName)
                put("orderNumber", orderNumber)
                put("amount", amount)
                put("postPaymentUrl", postPaymentUrl)
                // Optional inputs are only sent when they were set explicitly.
                if (deviceId.defined) {
                    // An Input that is defined but holds null still adds the key with a null
                    // value, which sends an explicit null; an absent Input leaves the key out
                    // entirely.
                    put("deviceId", deviceId.value)
                }
                if (offerTags.defined) {
                    // The list is put as it stands, so a defined list may contain null elements
                    // when it reaches the marshaller.
                    put("offerTags", offerTags.value)
                }
                if (walletVersionCode.defined) {
                    put("walletVersionCode", walletVersionCode.value)
                }
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            // Hands the outer mutation instance to the marshaller so it reads the same constructor
            // properties that valueMap reports.
            return WalletAutoDebitMutationVariablesMarshallerInlinedInvokeClosure1x1(this@WalletAutoDebitMutation)
        }
    }

    /**
     * The response root holds exactly one non-null field, walletAutoDebit, and there is no
     * fallback when the server omits it.
     */
    data class Data(
        val walletAutoDebit: WalletAutoDebit
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the single root object under RESPONSE_FIELDS[0], delegating the nested fields
            // to WalletAutoDebit.marshaller.
            return ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], walletAutoDebit.marshaller())
            }
        }

        companion object {
            /**
             * The single root field lists its arguments: each one refers by name to a variable of
             * the same name, except version, which is the literal V2, just as in QUERY_DOCUMENT.
             * The map's key order follows the call site in the query text, with checksum before
             * base64Request, not the constructor order, so adding an argument means editing this
             * map, the query text and valueMap together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    /*responseName =*/ "walletAutoDebit",
                    /*fieldName =*/ "walletAutoDebit",
                    /*arguments =*/ mapOf<String, Any>(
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
                        "checksum" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "checksum"
                        ),
                        "base64Request" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "base64Request"
                        ),
                        "walletName" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "walletName"
                        ),
                        "orderNumber" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "orderNumber"
                        ),
                        "amount" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "amount"
                        ),
                        "deviceId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "deviceId"
                        ),
                        "postPaymentUrl" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "postPaymentUrl"
                        ),
                        "offerTags" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "offerTags"
                        ),
                        "walletVersionCode" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "walletVersionCode"
                        ),
                        "version" to "V2"
                    ),
                    /*optional =*/ false,
                    /*conditions =*/ null
                )
            )

            /**
             * Reads the root object through the given closure, then asserts non-null with !!. A
             * null or missing walletAutoDebit therefore throws NullPointerException instead of
             * yielding a Data with a missing field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val walletAutoDebit = reader.readObject<WalletAutoDebit>(
                    RESPONSE_FIELDS[0],
                    WalletAutoDebitMutationDataCompanionInvokeWalletAutoDebitClosure1x1
                )!!
                return Data(walletAutoDebit)
            }
        }
    }

    /**
     * Mirrors the walletAutoDebit selection set: __typename, status, message, redirect and
     * txnRefNo are non-null, while chargeUrl and paymentResult are nullable, matching the optional
     * flags in RESPONSE_FIELDS.
     */
    data class WalletAutoDebit(
        val __typename: String,
        val status: String,
        val message: String,
        val redirect: String,
        val txnRefNo: String,
        val chargeUrl: String?,
        val paymentResult: PaymentResult?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            // Each write uses the index of the matching field, from 0 for __typename to 6 for
            // paymentResult. If the array is reordered without updating these indexes, values are
            // written under the wrong names.
            return ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], status)
                writer.writeString(RESPONSE_FIELDS[2], message)
                writer.writeString(RESPONSE_FIELDS[3], redirect)
                writer.writeString(RESPONSE_FIELDS[4], txnRefNo)
                writer.writeString(RESPONSE_FIELDS[5], chargeUrl)
                // A null paymentResult turns into a null marshaller through the safe call, so the
                // field is written as null instead of failing.
                writer.writeObject(RESPONSE_FIELDS[6], paymentResult?.marshaller())
            }
        }

        companion object {
            /**
             * Seven fields in selection order. Only chargeUrl (index 5) and paymentResult (index
             * 6) are optional, which is what allows their reads below to return null without an
             * assertion.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    /*responseName =*/ "__typename",
                    /*fieldName =*/ "__typename",
                    /*arguments =*/ null,
                    /*optional =*/ false,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "status",
                    /*fieldName =*/ "status",
                    /*arguments =*/ null,
                    /*optional =*/ false,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "message",
                    /*fieldName =*/ "message",
                    /*arguments =*/ null,
                    /*optional =*/ false,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "redirect",
                    /*fieldName =*/ "redirect",
                    /*arguments =*/ null,
                    /*optional =*/ false,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "txnRefNo",
                    /*fieldName =*/ "txnRefNo",
                    /*arguments =*/ null,
                    /*optional =*/ false,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "chargeUrl",
                    /*fieldName =*/ "chargeUrl",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forObject(
                    /*responseName =*/ "paymentResult",
                    /*fieldName =*/ "paymentResult",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                )
            )

            operator fun invoke(reader: ResponseReader): WalletAutoDebit {
                // The five required strings use !!, so a null for any of them throws
                // NullPointerException and aborts building the whole response.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val status = reader.readString(RESPONSE_FIELDS[1])!!
                val message = reader.readString(RESPONSE_FIELDS[2])!!
                val redirect = reader.readString(RESPONSE_FIELDS[3])!!
                val txnRefNo = reader.readString(RESPONSE_FIELDS[4])!!
                // chargeUrl and paymentResult are read without assertion, so a server null simply
                // becomes a Kotlin null here.
                val chargeUrl = reader.readString(RESPONSE_FIELDS[5])
                // The nested object is built through the given closure only when the reader finds
                // a value, and the result stays nullable.
                val paymentResult = reader.readObject<PaymentResult>(
                    RESPONSE_FIELDS[6],
                    WalletAutoDebitMutationWalletAutoDebitCompanionInvokePaymentResultClosure1x1
                )
                return WalletAutoDebit(
                    __typename = __typename,
                    status = status,
                    message = message,
                    redirect = redirect,
                    txnRefNo = txnRefNo,
                    chargeUrl = chargeUrl,
                    paymentResult = paymentResult
                )
            }
        }
    }

    /**
     * Mirrors the paymentResult selection set. Only __typename is non-null, and the nine payment
     * details, including the Int status codes and the Double amount, may each be null
     * independently.
     */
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
            // Uses the typed writeInt and writeDouble calls to match the forInt and forDouble
            // field definitions, and passes nullable values through unchanged, indexes 0 to 9
            // following RESPONSE_FIELDS.
            return ResponseFieldMarshaller.Companion.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], status)
                writer.writeString(RESPONSE_FIELDS[2], statusName)
                writer.writeString(RESPONSE_FIELDS[3], orderId)
                writer.writeDouble(RESPONSE_FIELDS[4], amount)
                writer.writeString(RESPONSE_FIELDS[5], transactionId)
                writer.writeInt(RESPONSE_FIELDS[6], subStatus)
                writer.writeString(RESPONSE_FIELDS[7], subStatusName)
                writer.writeString(RESPONSE_FIELDS[8], paymentMode)
                writer.writeString(RESPONSE_FIELDS[9], currency)
            }
        }

        companion object {
            /**
             * Ten fields: index 0 is the required __typename, indexes 1 and 6 are Int, index 4 is
             * Double, and the rest are String. All except index 0 are optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    /*responseName =*/ "__typename",
                    /*fieldName =*/ "__typename",
                    /*arguments =*/ null,
                    /*optional =*/ false,
                    /*conditions =*/ null
                ),
                ResponseField.forInt(
                    /*responseName =*/ "status",
                    /*fieldName =*/ "status",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "statusName",
                    /*fieldName =*/ "statusName",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "orderId",
                    /*fieldName =*/ "orderId",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forDouble(
                    /*responseName =*/ "amount",
                    /*fieldName =*/ "amount",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "transactionId",
                    /*fieldName =*/ "transactionId",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forInt(
                    /*responseName =*/ "subStatus",
                    /*fieldName =*/ "subStatus",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "subStatusName",
                    /*fieldName =*/ "subStatusName",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "paymentMode",
                    /*fieldName =*/ "paymentMode",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                ),
                ResponseField.forString(
                    /*responseName =*/ "currency",
                    /*fieldName =*/ "currency",
                    /*arguments =*/ null,
                    /*optional =*/ true,
                    /*conditions =*/ null
                )
            )

            operator fun invoke(reader: ResponseReader): PaymentResult {
                // Only __typename is asserted with !!. For example, a payload containing just
                // __typename and status 2 gives a PaymentResult with status 2 and nulls in the
                // other eight detail fields.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The typed readers must match the field kinds above; reading an Int field with
                // readString, for instance, would not line up with the forInt definition.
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
         * Minified once, when the companion is initialized, and shared by every instance. The
         * variable declarations mark the nine constructor parameters without Input as non-null (!)
         * and leave deviceId, offerTags and walletVersionCode nullable, matching which values
         * valueMap always puts and which it puts only when defined.
         */
        private val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                "mutation WalletAutoDebitMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$walletName: Wallet!, \$orderNumber: String!, \$amount: Float!, \$postPaymentUrl: PaymentCallbackInput!, \$deviceId: String, \$offerTags: [String!], \$walletVersionCode: Int) {\n  walletAutoDebit(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, orderNumber: \$orderNumber, amount: \$amount, deviceId: \$deviceId, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, walletVersionCode: \$walletVersionCode, version: V2) {\n    __typename\n    status\n    message\n    redirect\n    txnRefNo\n    chargeUrl\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}"
            )

        /**
         * A compile-time constant returned unchanged by operationId; it is reported alongside the
         * query text and is not derived from it at run time.
         */
        const val OPERATION_ID: String =
            "dd078484b1c5c69f4d1c636bd5cd23a56e46a7468655fb3a53cfcaa5e0a317cf"

        /**
         * The name returned here is the same as the operation name written in QUERY_DOCUMENT, and
         * it is created once and shared by all instances through name().
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "WalletAutoDebitMutation"
            }
        }
    }
}
