/*
 * Defines a GraphQL mutation that sends one integer user id to the blockV2 field and reads back a
 * typed result holding a message and a status. The instance carries the id as its only variable,
 * and the request-body methods pass the whole instance to OperationRequestBodyComposer, which
 * takes the document, name and variables from it. On the response side every parse overload
 * funnels into SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and
 * Data in turn builds the nested BlockV2. The marshallers walk the same field tables in the other
 * direction to write those objects back out.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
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
import java.io.IOException

data class BlockMutation(val secondUserId: Int) :
    Mutation<BlockMutation.Data, BlockMutation.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization; the anonymous object closes over secondUserId, so valueMap
     * and the marshaller report the id this instance was built with.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match both $secondUserId in QUERY_DOCUMENT and the variableName in Data's
        // field argument, e.g. id 42 yields {"secondUserId": 42}.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["secondUserId"] = secondUserId
        }

        // Writes the id as an Int to match the Int! type the document declares for the variable.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("secondUserId", secondUserId)
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is used for both the raw and the wrapped type parameters of Mutation, so no conversion
     * is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation.Data.invoke(
                responseReader
            )
        }
    }

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> {
        // Every other parse overload ends up here.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> {
        // Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Per the overload below, the positional flags mean autoPersistQueries = false and
        // withQueryDocument = true, so the default body carries the full document text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer
            .compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * blockV2 is nullable because its field is declared optional, so a null from the server yields
     * Data(null) and the marshaller writes null back.
     */
    data class Data(val blockV2: BlockV2?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], blockV2?.marshaller())
            }
        }

        companion object {
            /**
             * Arguments are response name, field name, argument map, optional = true and no
             * conditions; the "Variable" kind lets the argument resolve from the operation
             * variables.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                // The field argument refers to the operation variable of the same name
                ResponseField.forObject(
                    "blockV2",
                    "blockV2",
                    mapOf(
                        "secondUserId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "secondUserId"
                        )
                    ), true, null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data.invoke(responseReader)
                }
            }

            /**
             * Reads the object field and hands its nested reader to BlockV2.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        BlockV2.invoke(reader)
                    }
                )
            }
        }
    }

    /**
     * The default __typename applies only to direct construction; parsed instances take the value
     * from the response.
     */
    data class BlockV2(
        val __typename: String = "GeneralResponse",
        val message: String,
        val status: MyConnectionStatus
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
                // The enum is written as its raw string, mirroring the read in invoke.
                writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
            }
        }

        companion object {
            /**
             * The marshaller and invoke both index this array by position, so entries 0, 1 and 2
             * must keep this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<BlockV2> {
                return ResponseFieldMapper { responseReader -> BlockV2.invoke(responseReader) }
            }

            /**
             * All three fields are declared non-optional, so a missing value makes the !! throw a
             * NullPointerException instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): BlockV2 {
                return BlockV2(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(); the composer can send it when persisted queries are enabled.
         */
        const val OPERATION_ID =
            "3870d59ac9ccb30a58c9cdb217b5d5a862206ce83768337bd9bdad349784a347"
        /**
         * ${'$'} puts a literal dollar sign into the raw string, which would otherwise start a
         * template; minify then compacts the whitespace.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            ("""
              mutation BlockMutation(${'$'}secondUserId: Int!) {
                blockV2(secondUserId:${'$'}secondUserId) {
                  __typename
                  message
                  status
                }
              }
            """.trimIndent()
                    )
        )

        /**
         * Supplies the operation name that the request body reports alongside the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "BlockMutation"
        }
    }
}
