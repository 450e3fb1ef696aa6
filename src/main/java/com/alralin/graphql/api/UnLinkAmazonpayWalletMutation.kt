/*
 * Describes one GraphQL mutation for the Apollo client: it holds five required inputs, supplies
 * the minified query text and a fixed operation ID, and turns the server's JSON reply into typed
 * objects. Outgoing requests pass through composeRequestBody, which gives this object and its
 * flags to OperationRequestBodyComposer, while the variables object writes the five inputs, with
 * customer written by its own marshaller. Every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data and then the nested
 * UnlinkAmazonpayWallet from the fields in their RESPONSE_FIELDS arrays. The version argument is
 * fixed to V2 inside the query text and is not a variable.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Data fills both the data and the wrapped type parameters. Equality, hashCode and copy cover only
 * these five constructor values.
 */
data class UnLinkAmazonpayWalletMutation(
        val merchantKey: String,
        val accountKey: String,
        val customer: Customer,
        val base64Request: String,
        val checksum: String
) : Mutation<UnLinkAmazonpayWalletMutation.Data, UnLinkAmazonpayWalletMutation.Data, Operation.Variables> {
    companion object {

        /**
         * Must stay in step with QUERY_DOCUMENT, because the ID is sent to identify this exact
         * document when queries are persisted.
         */
        const val OPERATION_ID: String = "e52254c1fb252773aa35fb9582618dccf191f5ac648e06680d2921e5b46e106f"

        /**
         * Built once when the companion loads. The escaped \$ keeps Kotlin from reading
         * $merchantKey and the others as string templates. The literal version: V2 is repeated in
         * Data.RESPONSE_FIELDS, so the two must change together.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UnLinkAmazonpayWallet(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!) {\n  unlinkAmazonpayWallet(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum, version: V2) {\n    __typename\n    message\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UnLinkAmazonpayWallet"
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Returned unchanged because Data is both the parsed type and the wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Each key must match a variable name declared in QUERY_DOCUMENT, or the server sees
            // the variable as missing.
            return InputFieldMarshaller { writer ->
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("accountKey", accountKey)
                // Customer is an input object, not a scalar, so its own marshaller writes its
                // nested fields.
                writer.writeObject("customer", customer.marshaller())
                writer.writeString("base64Request", base64Request)
                writer.writeString("checksum", checksum)
            }
        }

        // Unlike the marshaller, this map holds the Customer object itself rather than its written
        // form.
        override fun valueMap(): Map<String, Any> = mapOf(
                "merchantKey" to merchantKey,
                "accountKey" to accountKey,
                "customer" to customer,
                "base64Request" to base64Request,
                "checksum" to checksum
        )
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Data's invoke is a plain function, not an operator, so it is called by name.
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full query
     * text.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are wrapped as a buffered source, so both parse paths share the single
        // SimpleOperationResponseParser route.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every other parse overload ends here, with the default adapters when none are passed.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    data class Data(val unlinkAmazonpayWallet: UnlinkAmazonpayWallet) : Operation.Data {
        /**
         * Writes through the same ResponseField used for reading, so reading and writing use the
         * same field name.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS.get(0), unlinkAmazonpayWallet.marshaller())
            }
        }

        companion object {

            /**
             * The argument map mirrors the query: each entry points at the variable of the same
             * name, while version is the fixed value "V2". The false marks the field as not
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("unlinkAmazonpayWallet", "unlinkAmazonpayWallet", mapOf(
                            "merchantKey" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "merchantKey"
                            ),
                            "accountKey" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "accountKey"
                            ),
                            "customer" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "customer"
                            ),
                            "base64Request" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "base64Request"
                            ),
                            "checksum" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "checksum"
                            ),
                            "version" to "V2"
                    ), false, null)
            )

            /**
             * The !! makes a null or missing unlinkAmazonpayWallet object throw a
             * NullPointerException instead of producing Data.
             */
            fun invoke(reader: ResponseReader): UnLinkAmazonpayWalletMutation.Data = Data(
                    reader.readObject<UnlinkAmazonpayWallet>(RESPONSE_FIELDS[0]) { reader ->
                        UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet.invoke(reader)
                    }!!
            )
        }
    }

    /**
     * Both fields are non-null. The query requests __typename, and the parser fills it from the
     * reply.
     */
    data class UnlinkAmazonpayWallet(
            val __typename: String,
            val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            with(writer) {
                // Indexes 0 and 1 must follow the order of RESPONSE_FIELDS below.
                writeString(RESPONSE_FIELDS[0], __typename)
                writeString(RESPONSE_FIELDS[1], message)
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * run makes the reader the receiver so readString can be called directly. Either field
             * coming back null throws through !!.
             */
            operator fun invoke(reader: ResponseReader) = reader.run {
                UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        message = readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }
}
