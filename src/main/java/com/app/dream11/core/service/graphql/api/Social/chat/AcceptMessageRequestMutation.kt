/*
 * Describes a GraphQL mutation that accepts a chat message request for a channel and a user
 * identifier, using Apollo's runtime API. The two constructor values feed the variables object,
 * which serializes them when a request body is composed. The parse overloads hand the response to
 * Apollo's parser, which builds a Data from the single field in RESPONSE_FIELDS. The query text,
 * operation id and operation name live in the companion object and are returned by the matching
 * overrides.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class AcceptMessageRequestMutation(
    val channelUrl: String,
    val guid: String
) : Mutation<AcceptMessageRequestMutation.Data, AcceptMessageRequestMutation.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization of the data class skips this anonymous object; it
     * reads the outer properties when it is called, so it never holds stale copies.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Both properties are non-null Strings, so the map always holds exactly the keys
        // channelUrl and guid, which must match the $-variables declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            this@AcceptMessageRequestMutation.channelUrl.let {
                result["channelUrl"] = it
            }
            this@AcceptMessageRequestMutation.guid.let {
                result["guid"] = it
            }
            return result
        }

        // Writes the same two variables as JSON strings when OperationRequestBodyComposer builds
        // the request body.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->

            writer.writeString("channelUrl", this@AcceptMessageRequestMutation.channelUrl)
            writer.writeString("guid", this@AcceptMessageRequestMutation.guid)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

    /**
     * The main parse path; the ByteString and default-adapter overloads below all end up here.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> =
        SimpleOperationResponseParser.parse(source = source, operation = this, scalarTypeAdapters =
            scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> =
        this.parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = this.parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = this.parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns off automatic persisted queries, so the server gets the
     * document rather than a hash alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(operation=this,
        autoPersistQueries=false, withQueryDocument=true, scalarTypeAdapters=scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation=this,
        autoPersistQueries=false, withQueryDocument=true, scalarTypeAdapters=ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(operation=this, autoPersistQueries=autoPersistQueries,
            withQueryDocument=withQueryDocument, scalarTypeAdapters=scalarTypeAdapters)

    /**
     * Returns the data unchanged, because the Data and wrapped data types are the same class here.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    /**
     * The field is declared optional, so acceptMessageRequestV2 is null when the response carries
     * null for it.
     */
    data class Data(
        val acceptMessageRequestV2: Boolean?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeBoolean(RESPONSE_FIELDS[0], this@Data.acceptMessageRequestV2)
        }

        companion object {
            /**
             * The arguments map binds the server argument userGuid to the variable guid, so the
             * Kotlin name guid differs from the argument it fills; true marks the field optional
             * and null means no conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("acceptMessageRequestV2",
                    "acceptMessageRequestV2", mapOf<String, Any>(
                        "channelUrl" to mapOf<String, Any>(
                            "kind" to "Variable", "variableName" to "channelUrl"),
                        "userGuid" to mapOf<String, Any>( "kind" to "Variable", "variableName" to "guid"))
                    , true, null)
            )

            /**
             * Reads the one Boolean field by its ResponseField descriptor; index 0 must stay in
             * step with the marshaller above.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val b = reader.readBoolean(RESPONSE_FIELDS[0])
                return Data(
                    acceptMessageRequestV2 = b
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                this.invoke(reader)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId().
         */
        const val OPERATION_ID: String =
            "3b9b6893592d5553ef87d34c0f0960dbfe178e084570a2f789675518198f8638"

        /**
         * The dollar signs are escaped so Kotlin doesn't read them as string templates; the
         * minifier shrinks the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation AcceptMessageRequest(\$channelUrl:String!,"+
        " \$guid:String!) {\n  acceptMessageRequestV2(channelUrl: \$channelUrl, userGuid: \$guid)\n}")

        /**
         * This name must match the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String ="AcceptMessageRequest"
        }
    }
}
