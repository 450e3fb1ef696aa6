/*
 * Describes one GraphQL mutation that pays with a card token, built on the Apollo runtime. The
 * constructor properties become the request variables through the variables object, and
 * composeRequestBody sends them with the minified QUERY_DOCUMENT. A reply goes to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data and its nested
 * PayWithCardToken from the RESPONSE_FIELDS tables. The query text, the argument map in
 * Data.RESPONSE_FIELDS and the field tables must stay in step, because each is matched against the
 * others by name.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Every property except consentType is a required variable in the query. consentType defaults to
 * Input.absent(), so callers that never set it leave it out of the request.
 */
data class PayWithCardMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val orderNumber: String,
    val cardToken: String,
    val amount: Double,
    val cvv: String,
    val checksum: String,
    val base64Request: String,
    val postPaymentUrl: PaymentCallbackInput,
    val consentType: Input<ConsentType> = Input.absent()
) : Mutation<PayWithCardMutation.Data, PayWithCardMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps the keys in insertion order, which follows the order of the
            // variable declarations in QUERY_DOCUMENT. Each key must match a $ name there.
            val result = LinkedHashMap<String, Any?>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customer"] = customer
            result["orderNumber"] = orderNumber
            result["cardToken"] = cardToken
            result["amount"] = amount
            result["cvv"] = cvv
            result["checksum"] = checksum
            result["base64Request"] = base64Request
            result["postPaymentUrl"] = postPaymentUrl
            // consentType is only sent when it was explicitly set
            if (consentType.defined) {
                // A defined Input whose value is null still adds the key, mapped to null, unlike
                // an absent one, which adds nothing.
                result["consentType"] = consentType.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The marshaller is handed the enclosing mutation, so it reads the same property
            // values as valueMap.
            return PayWithCardMutationVariablesMarshallerInlinedInvokeClosure1x1(this@PayWithCardMutation)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * When no adapter set is given, parsing falls back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The bytes are written into a fresh Buffer, so the ByteString path reuses the BufferedSource
     * parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Passes autoPersist false and withQueryDocument true, so every body built here carries the
     * full query text. Only the three-argument overload lets a caller change these flags.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        PayWithCardMutationResponseFieldMapperInlinedInvokeClosure()

    /**
     * Data serves as both the raw and the wrapped type, so the parsed data is returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val payWithCardToken: PayWithCardToken
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke {
                // Index 0 is the only entry in Data.RESPONSE_FIELDS.
                it.writeObject(Data.RESPONSE_FIELDS[0],
                    payWithCardToken.marshaller())
            }

        companion object {
            /**
             * This argument map mirrors the call in QUERY_DOCUMENT, and each entry names the
             * variable that feeds it. For example, the server argument token takes the cardToken
             * variable, while version is the literal V2 rather than a variable. The false flag
             * marks the field as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "payWithCardToken",
                    "payWithCardToken",
                    mapOf(
                        "customer" to mapOf("kind" to "Variable", "variableName" to
                                "customer"),
                        "orderNumber" to mapOf("kind" to "Variable", "variableName" to
                                "orderNumber"),
                        "token" to mapOf("kind" to "Variable", "variableName" to
                                "cardToken"),
                        "amount" to mapOf("kind" to "Variable", "variableName" to
                                "amount"),
                        "cvv" to mapOf("kind" to "Variable", "variableName" to
                                "cvv"),
                        "checksum" to mapOf("kind" to "Variable", "variableName" to
                                "checksum"),
                        "base64Request" to mapOf("kind" to "Variable", "variableName" to
                                "base64Request"),
                        "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to
                                "postPaymentUrl"),
                        "accountKey" to mapOf("kind" to "Variable", "variableName" to
                                "accountKey"),
                        "merchantKey" to mapOf("kind" to "Variable", "variableName" to
                                "merchantKey"),
                        "consentType" to mapOf("kind" to "Variable", "variableName" to
                                "consentType"),
                        "version" to "V2"),
                    false,
                    null)
            )

            /**
             * The !! throws NullPointerException if the reader yields no payWithCardToken object,
             * so a reply without that object cannot produce Data.
             */
            operator fun invoke(reader: ResponseReader): PayWithCardMutation.Data {
                return Data(
                    reader.readObject<PayWithCardMutation.PayWithCardToken>(Data.RESPONSE_FIELDS[0],
                        PayWithCardMutationDataCompanionInvokePayWithCardTokenClosure1x1)!!
                )
            }

        }
    }

    data class PayWithCardToken(
        val __typename: String,
        val url: String,
        val message: String,
        val dPOrderNumber: String,
        val amount: Double
    ) {
        /**
         * Values are written by index into RESPONSE_FIELDS, so the order here must match that
         * array.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], url)
                it.writeString(RESPONSE_FIELDS[2], message)
                it.writeString(RESPONSE_FIELDS[3], dPOrderNumber)
                it.writeDouble(RESPONSE_FIELDS[4], amount)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forString("DPOrderNumber", "DPOrderNumber", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null)
            )

            /**
             * All five fields are declared non-null, and each !! throws if the reader returns null
             * for one of them.
             */
            operator fun invoke(reader: ResponseReader): PayWithCardMutation.PayWithCardToken {
                return PayWithCardToken(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!,
                    reader.readDouble(RESPONSE_FIELDS[4])!!.toDouble()
                )
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId() for every instance.
         */
        const val OPERATION_ID: String =
            "64a58c3dfc039bfbebeffed766fe7da78c384cfa9df2690e7f74a5c2ebe0b8c8"

        /**
         * Inside the raw string, ${"$"} yields a literal dollar sign before each variable name,
         * and trimIndent removes the shared indent before minify runs. consentType is the only
         * variable declared without !, which matches the Input wrapper on that property.
         */
        internal val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation PayWithCardMutation(${"$"}merchantKey: String!, ${"$"}accountKey: String!, ${"$"}customer: Customer!, ${"$"}orderNumber: String!, ${"$"}cardToken: String!, ${"$"}amount: Float!, ${"$"}cvv: String!, ${"$"}checksum: String!, ${"$"}base64Request: String!, ${"$"}postPaymentUrl: PaymentCallbackInput!, ${"$"}consentType:ConsentType) {
          payWithCardToken(customer: ${"$"}customer, orderNumber: ${"$"}orderNumber, token: ${"$"}cardToken, amount: ${"$"}amount, cvv: ${"$"}cvv, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request, postPaymentUrl: ${"$"}postPaymentUrl, accountKey: ${"$"}accountKey, merchantKey: ${"$"}merchantKey, consentType:${"$"}consentType, version: V2) {
            __typename
            url
            message
            DPOrderNumber
            amount
          }
        }
        """.trimIndent())

        internal val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the name given after mutation in QUERY_DOCUMENT.
            override fun name(): String = "PayWithCardMutation"
        }
    }
}
