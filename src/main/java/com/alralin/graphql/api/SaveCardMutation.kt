/*
 * Models one GraphQL mutation for the Apollo client that sends card details and merchant and
 * account keys and reads back a saveCard result holding a type name and an optional token. The
 * constructor values become the operation variables through the variables object, and
 * OperationRequestBodyComposer combines them with the minified query document or the operation id
 * to build the POST body. A response is parsed by SimpleOperationResponseParser using the field
 * mapper, and Data then reads the saveCard object into SaveCard. Each nested type keeps a
 * RESPONSE_FIELDS array that its reader and its marshaller both index, so the two stay in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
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

/**
 * Optional arguments default to Input.absent(), which leaves them out of the variables map
 * entirely rather than sending them as null; data-class equality and copy cover only these
 * constructor values.
 */
data class SaveCardMutation(
    val merchantKey: String,
    val accountKey: String,
    val cardNumber: String,
    val nameOnCard: Input<String> = Input.absent(),
    val nickname: Input<String> = Input.absent(),
    val customer: Customer,
    val expiry: CardExpiryInput,
    val checksum: String,
    val base64Request: String,
    val landingSource: Input<String> = Input.absent(),
    val consentType: Input<ConsentType> = Input.absent()
) : Mutation<SaveCardMutation.Data, SaveCardMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A new mapper instance is returned on every call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = SaveCardMutationResponseFieldMapperInlinedInvokeClosure()

    /**
     * Identity, because Data serves as both the raw and the wrapped result type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Parses a JSON response and returns a [GraphQlResponse] with the data for this operation.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Parses a JSON response and returns a [GraphQlResponse] with the data for this operation.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Parses a JSON response and returns a [GraphQlResponse] with the data for this operation.
     */
    override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Parses a JSON response and returns a [GraphQlResponse] with the data for this operation.
     */
    override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Creates the HTTP POST request body for this operation, based on the provided parameters,
     * including Apollo Persisted Queries configuration.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Creates the HTTP POST request body for this operation, based on the provided parameters,
     * including Apollo Persisted Queries configuration.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The other composeRequestBody overloads always pass autoPersistQueries = false and
     * withQueryDocument = true; only this one lets a caller choose both flags.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the fixed OPERATION_ID, which is sent in place of or beside the query text when
     * persisted queries are used.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Result object of the saveCard field; token is nullable because its ResponseField is declared
     * optional.
     */
    data class SaveCard(
        val __typename: String,
        val token: String?
    ) {
        /**
         * Writes fields by index into RESPONSE_FIELDS, so reordering that array changes which
         * value goes under which key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], token)
        }

        companion object {
            /**
             * The fourth argument marks optionality: __typename is required (false) and token may
             * be null (true).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("token", "token", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SaveCard = reader.run {
                // The !! throws NullPointerException if the response lacks __typename, since the
                // field is declared non-optional.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // No !! here, so a null or missing token yields SaveCard with token = null.
                val token = readString(RESPONSE_FIELDS[1])
                SaveCard(
                    __typename = __typename,
                    token = token
                )
            }
        }
    }

    data class Data(
        val saveCard: SaveCard
    ) : Operation.Data {
        /**
         * Delegates the nested object to SaveCard.marshaller(), writing it under the saveCard
         * field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], saveCard.marshaller())
        }

        companion object {
            /**
             * The argument map binds each saveCard argument to the same-named variable, and
             * "version" to the literal V2; it must match the argument list in QUERY_DOCUMENT, or
             * cached and written responses will not line up with the query.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "saveCard",
                    "saveCard",
                    mapOf<String, Any>(
                        "merchantKey" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "merchantKey"
                        ),
                        "accountKey" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "accountKey"
                        ),
                        "cardNumber" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "cardNumber"
                        ),
                        "nameOnCard" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "nameOnCard"
                        ),
                        "nickname" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "nickname"
                        ),
                        "customer" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "customer"
                        ),
                        "expiry" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "expiry"
                        ),
                        "checksum" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "checksum"
                        ),
                        "base64Request" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "base64Request"
                        ),
                        "landingSource" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "landingSource"
                        ),
                        "consentType" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "consentType"
                        ),
                        "version" to "V2"
                    ),
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // saveCard is declared non-optional, so a null saveCard in the response throws
                // here instead of producing Data.
                val saveCard = readObject<SaveCard>(RESPONSE_FIELDS[0], SaveCardMutationDataCompanionInvokeSaveCardClosure1x1)!!
                Data(
                    saveCard = saveCard
                )
            }
        }
    }

    companion object {
        /**
         * Identifies the operation for persisted-query requests; it has to change whenever
         * QUERY_DOCUMENT changes, or the server may resolve a different document.
         */
        const val OPERATION_ID: String =
            "0d7d8e9b3085156333cf5ca29d20f946620f8e54c76166a4dc9e7301fe2a857e"
        /**
         * Optional arguments in the declaration (nameOnCard, nickname, landingSource, consentType)
         * are exactly the Input-typed constructor parameters, and every required one is a plain
         * non-null property.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation SaveCardMutation(\$merchantKey: String!, \$accountKey: String!, \$cardNumber: String!, \$nameOnCard: String, \$nickname: String, \$customer: Customer!, \$expiry: CardExpiryInput!, \$checksum: String!, \$base64Request: String!, \$landingSource: String, \$consentType:ConsentType) {\n  saveCard(merchantKey: \$merchantKey, accountKey: \$accountKey, cardNumber: \$cardNumber, nameOnCard: \$nameOnCard, nickname: \$nickname, customer: \$customer, expiry: \$expiry, checksum: \$checksum, base64Request: \$base64Request, landingSource: \$landingSource, consentType:\$consentType, version: V2) {\n    __typename\n    token\n  }\n}")
        /**
         * Supplies the operation name "SaveCardMutation" returned by name().
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SaveCardMutation"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map per call: the seven required values always go in, and each optional
        // one only if defined. With all four optional inputs left absent the map has 7 entries;
        // passing nickname = Input.fromNullable(null) makes it 8, with nickname mapped to null,
        // which is sent as an explicit null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["cardNumber"] = cardNumber
            // defined separates "not given" from "given as null": only an absent Input skips the
            // key.
            if (nameOnCard.defined) {
                result["nameOnCard"] = nameOnCard.value
            }
            if (nickname.defined) {
                result["nickname"] = nickname.value
            }
            result["customer"] = customer
            result["expiry"] = expiry
            result["checksum"] = checksum
            result["base64Request"] = base64Request
            if (landingSource.defined) {
                result["landingSource"] = landingSource.value
            }
            if (consentType.defined) {
                result["consentType"] = consentType.value
            }
            return result
        }

        // Passes the enclosing SaveCardMutation so the marshaller can read the same constructor
        // values the map uses.
        override fun marshaller(): InputFieldMarshaller = SaveCardMutationVariablesMarshallerInlinedInvokeClosure1x1(this@SaveCardMutation)
    }
}
