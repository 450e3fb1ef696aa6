/*
 * Defines a GraphQL mutation for the Apollo client that sends one integer, secondUserId, to the
 * server's unblock field and turns the reply into typed Kotlin objects. On the way out, the
 * variables object and the query document are combined into the request body by
 * OperationRequestBodyComposer. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, then
 * Unblock.invoke. The marshallers run the same path in reverse, reading each class's
 * RESPONSE_FIELDS by the same indexes as its reader.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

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
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class UnblockMutation(
    public val secondUserId: Int
)  : Mutation<UnblockMutation.Data, UnblockMutation.Data, Operation.Variables> {
    /**
     * Kotlin maps this to a JVM transient field, so Java serialization skips it. The data class's
     * equals and copy also ignore it, because it is not a constructor property.
     */
    @Transient
    private val variables: Operation.Variables = object :Operation.Variables(){
        // The key must match the $secondUserId name in QUERY_DOCUMENT. For example, secondUserId =
        // 42 yields {"secondUserId": 42}.
        public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["secondUserId"] = secondUserId
        }
        // Writes the same value under the same name, typed as an Int to match the Int!
        // declaration.
        public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeInt("secondUserId", secondUserId)
        }

    }
    public override fun queryDocument(): String = QUERY_DOCUMENT
    public override fun variables(): Operation.Variables = variables

    public override fun name(): OperationName = OPERATION_NAME
    /**
     * The parser uses this mapper to build Data from the top-level response reader.
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<UnblockMutation.Data> =
            ResponseFieldMapper { responseReader ->
            UnblockMutation.Data.invoke(responseReader)
    }

    /**
     * Every other parse overload funnels into this one.
     */
    @Throws(IOException::class)
    public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<UnblockMutation.Data>  = SimpleOperationResponseParser.parse(source,
        this,
        scalarTypeAdapters)
    /**
     * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<UnblockMutation.Data>  = parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    public override fun parse(source: BufferedSource):
            Response<UnblockMutation.Data>  = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    public override fun parse(byteString: ByteString):
            Response<UnblockMutation.Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the full query text
     * is included in the body.
     */
    public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this@UnblockMutation, false, true, scalarTypeAdapters)
    public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this@UnblockMutation, false,
        true, ScalarTypeAdapters.DEFAULT)
    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this@UnblockMutation,
        autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    public override fun operationId(): String = OPERATION_ID
    /**
     * Returns the data unchanged, since the data and wrapped types are the same class here.
     */
    public override fun wrapData(data: UnblockMutation.Data?): UnblockMutation.Data? = data
    data class Data(
        val unblock: Unblock?
    )  : Operation.Data {
        /**
         * Writes null for the unblock object when unblock is absent.
         */
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], unblock?.marshaller())
        }

        companion object {
            /**
             * The argument map binds unblock's secondUserId argument to the operation variable of
             * the same name. The true flag marks the field optional, which matches the nullable
             * unblock property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("unblock", "unblock", mapOf<String, Any?>("secondUserId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "secondUserId")), true, null))
            public operator fun invoke(reader: ResponseReader): UnblockMutation.Data =
                UnblockMutation.Data(reader.readObject<UnblockMutation.Unblock>(RESPONSE_FIELDS[0]) { reader ->
                    UnblockMutation.Unblock.invoke(reader)
                })
            public fun Mapper(): ResponseFieldMapper<UnblockMutation.Data> = ResponseFieldMapper { reader ->
                UnblockMutation.Data.invoke(reader)
            }

        }

    }

    data class Unblock(
        public val __typename: String = "GeneralResponse",
        val message: String,
        val status: MyConnectionStatus
    )  {
        /**
         * Field order follows RESPONSE_FIELDS, with typename at 0, message at 1 and status at 2.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], message)
            // The enum is serialized back as its rawValue string.
            writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("message", "message", null, false, null), ResponseField.forEnum("status", "status", null, false, null))
            /**
             * All three fields are declared non-optional, so the !! calls throw
             * NullPointerException if the response lacks any of them. The status string goes
             * through MyConnectionStatus.safeValueOf.
             */
            public operator fun invoke(reader: ResponseReader): UnblockMutation.Unblock =
                UnblockMutation.Unblock(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!.let{MyConnectionStatus.safeValueOf(it)})
            public fun Mapper(): ResponseFieldMapper<UnblockMutation.Unblock> = ResponseFieldMapper { reader ->
                UnblockMutation.Unblock.invoke(reader)
            }

        }

    }

    companion object {
        /**
         * Returned by operationId() and handed to the request composer along with the operation.
         */
        const val OPERATION_ID: String = ("ba6e0b452ea52a18997593cb20756da97d8032cec01de9d43b368b1c6c42e1cd")
        /**
         * The dollar signs are escaped so Kotlin keeps them literal instead of treating them as
         * string templates. The minified text is what queryDocument() returns.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("mutation UnblockMutation(\$secondUserId: Int!) {\n" + "  unblock(secondUserId: \$secondUserId) {\n" + "    __typename\n" + "    message\n" + "    status\n" + "  }\n" + "}")

        val OPERATION_NAME: OperationName = object :OperationName {
            override fun name(): String = "UnblockMutation"
        }
    }

}
