/*
 * Describes the blackListedUPIApps GraphQL query, which sends five string arguments and reads back
 * an optional list of strings. For a request, Apollo takes the variables and the minified document
 * through composeRequestBody. For a reply, the parse overloads or responseFieldMapper build a Data
 * through Data.invoke. Data.marshaller writes the same list back out. Reading and writing both use
 * the single RESPONSE_FIELDS entry, so that entry controls the field name and arguments in both
 * directions.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField

import java.io.IOException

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

/**
 * All five constructor values are non-null strings. Each one is sent as a required `String!`
 * variable of the same name.
 */
data class BlackListedUPIAppsQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val checksum: String,
    val base64Request: String
) : Query<BlackListedUPIAppsQuery.Data, BlackListedUPIAppsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds a new mapper on each call. The mapper hands the reader straight to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke(
            block = { reader -> Data.invoke(reader = reader) })

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer and reuses the BufferedSource overload. That way all
     * four parse variants end in SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = parse(source =
            Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The arguments follow the three-argument overload's order. False is autoPersistQueries and
     * true is withQueryDocument, so by default the full query text is sent and no persisted-query
     * hash is used.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
            ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
            ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    /**
     * @property blackListedUPIApps The Blacklisted UPI Apps
     */
    data class Data(
        val blackListedUPIApps: List<String>?
    ) : Operation.Data {
        // A null list is handed to writeList as is. A non-null list has each element written as a
        // string.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], blackListedUPIApps) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeString(it)
                }
            }
        }

        companion object {
            /**
             * Each argument refers to the query variable of the same name through a
             * `kind`/`variableName` map. The `version` argument is the fixed literal V2. The
             * `true` marks the field optional, which matches the nullable list in Data.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forList(
                    "blackListedUPIApps","blackListedUPIApps",
                    mapOf("merchantKey" to
                    mapOf("kind" to "Variable", "variableName" to
                    "merchantKey"), "accountKey" to
                    mapOf("kind" to "Variable", "variableName" to
                    "accountKey"), "customerId" to
                    mapOf("kind" to "Variable", "variableName" to
                    "customerId"), "checksum" to
                    mapOf("kind" to "Variable", "variableName" to
                    "checksum"), "base64Request" to
                    mapOf("kind" to "Variable", "variableName" to
                    "base64Request"), "version" to "V2"), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // When the whole list is absent, the result stays null. The `!!` makes any null
                // element inside a present list throw NullPointerException, so every element of a
                // non-null result is non-null.
                val blackListedUPIApps = reader.readList<String>(RESPONSE_FIELDS[0]) { listItemReader
                    ->
                    listItemReader.readString()
                }?.map { it!! }
                return Data(blackListedUPIApps = blackListedUPIApps)
            }
        }
    }

    companion object {
        /**
         * Fixed identifier that operationId() returns. It is sent together with the query
         * document.
         */
        const val OPERATION_ID: String =
                "17c70f8d213593b12b2e4cec0a917df2624542f02fd9d6d2b61c617dd4dcd5e5"

        /**
         * The readable query text is minified once, when the companion is set up. The result is
         * then shared by every instance.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query blackListedUPIApps(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!) {\n" +
                        "  blackListedUPIApps(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, version: V2)\n" +
                        "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "blackListedUPIApps"
        }
    }

    /**
     * Marked transient, so Java serialization skips it. The valueMap and the marshaller read the
     * five current constructor properties each time they are called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new mutable map on every call, keyed by the variable names used in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customerId"] = customerId
            result["checksum"] = checksum
            result["base64Request"] = base64Request
            return result
        }

        // Writes the same five variables in the same order as valueMap, all as strings.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("merchantKey", this@BlackListedUPIAppsQuery.merchantKey)
            writer.writeString("accountKey", this@BlackListedUPIAppsQuery.accountKey)
            writer.writeString("customerId", this@BlackListedUPIAppsQuery.customerId)
            writer.writeString("checksum", this@BlackListedUPIAppsQuery.checksum)
            writer.writeString("base64Request", this@BlackListedUPIAppsQuery.base64Request)
        }
    }
}
