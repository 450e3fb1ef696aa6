/*
 * Describes a GraphQL mutation that sends a refresh token string and reads back an object holding
 * a typename and an access token. The mutation supplies the minified query document, its variables
 * and the request body built by OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper; that calls Data.map, which reads
 * the nested object through RefreshToken.map. The marshallers walk the same path in reverse
 * against the same FIELDS arrays. Overloads without an adapter argument use
 * ScalarTypeAdapters.DEFAULT.
 */
package com.alneren.core

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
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

data class RefreshTokenMutation(
    val refreshToken: String,
) : Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
    /**
     * Returns the document that was minified once in the companion object, so each call reuses the
     * same string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Both valueMap and marshaller read the refreshToken property under the key "refreshToken",
     * which must match the $refreshToken variable declared in QUERY_DOCUMENT.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call, so callers never share one mutable map.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["refreshToken"] = refreshToken
            return result
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("refreshToken", refreshToken)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper for the top-level data object; it only hands the reader on to
     * Data.map.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.map(reader)
    }

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so that both input forms share the BufferedSource
     * overload.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the fixed hex constant from the companion object.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the data unchanged, because the mutation declares Data as both its data type and its
     * wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val refreshToken: RefreshToken,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(FIELDS[0], refreshToken.marshaller())
        }

        companion object {
            /**
             * The field passes its refreshToken argument from the variable of the same name; false
             * marks the object as non-optional.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject("refreshToken", "refreshToken", mapOf("refreshToken" to mapOf("kind" to "Variable", "variableName" to "refreshToken")), false, null)
            )
            fun map(reader: ResponseReader): Data {
                // The !! throws a NullPointerException if the response has no refreshToken object.
                val refreshToken = reader.readObject(FIELDS[0]) { reader1 ->
                    RefreshToken.map(reader1)
                }!!
                return Data(refreshToken)
            }
        }
    }

    data class RefreshToken(
        val __typename: String,
        val accessToken: String,
    ) {
        /**
         * Writes the fields in FIELDS order, mirroring the reads in map.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(FIELDS[0], __typename)
            it.writeString(FIELDS[1], accessToken)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("accessToken", "accessToken", null, false, null)
            )
            
            /**
             * Both reads use !!, so a missing __typename or accessToken throws instead of yielding
             * a partial object.
             */
            fun map(reader: ResponseReader): RefreshToken {
                val __typename = reader.readString(FIELDS[0])!!
                val accessToken = reader.readString(FIELDS[1])!!
                return RefreshToken(__typename, accessToken)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "666699b1fad713ba49f82c9d53d5b1400118daed11ede7efe94577f01c88554c"

        /**
         * The backslash-dollar escapes keep $refreshToken literal rather than treating it as a
         * Kotlin template.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation RefreshToken(\$refreshToken: String!) {\n  refreshToken(refreshToken: \$refreshToken) {\n    __typename\n    accessToken\n  }\n}")

        /**
         * The returned name "RefreshToken" matches the operation name written in the query
         * document.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RefreshToken"
        }
    }
}
