/*
 * Builds and reads one GraphQL mutation that takes two string variables, channelUrl and guid, and
 * returns one nullable boolean field, declineAndBlockRequest. On the way out, the constructor
 * values go through variables() and its marshaller into the body that composeRequestBody builds,
 * together with QUERY_DOCUMENT. On the way back, every parse overload ends in
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which builds Data through
 * Data.invoke. The companion constants are shared by all instances, and the argument names in the
 * document must line up with those in Data.RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response as GraphQlResponse
import okio.Buffer
import okio.ByteString

/**
 * Equality, hashCode and copy cover only channelUrl and guid, because the variables property is
 * declared in the body and not in the constructor.
 */
data class DeclineAndBlockRequestMutation(
    val channelUrl: String,
    val guid: String
) : Mutation<DeclineAndBlockRequestMutation.Data, DeclineAndBlockRequestMutation.Data, Operation.Variables> {
    /**
     * Rebuilt from the constructor properties, so it is kept out of Java serialization of this
     * data class.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A fresh map is built on each call, so callers never share or mutate a stored copy.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            // The map keys are the variable names from QUERY_DOCUMENT, so guid stays guid here
            // even though the server argument is userGuid.
            it["channelUrl"] = channelUrl
            it["guid"] = guid
        }

        // Both values are non-null Kotlin Strings, so the writer always gets a value for the
        // document's String! variables.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Field names here must match the variable names in QUERY_DOCUMENT, not the
                    // server argument names.
                    writer.writeString("channelUrl", this@DeclineAndBlockRequestMutation.channelUrl)
                    writer.writeString("guid", this@DeclineAndBlockRequestMutation.guid)
                }
            }
        }
    }

    /**
     * The id is a fixed constant and does not depend on the variables, so every instance reports
     * the same id whatever channelUrl and guid hold.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped type here, so no wrapping is needed and null passes
     * straight through.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * A new mapper object is built on each call, and it does the same work as Data.Mapper() by
     * delegating to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.Companion.invoke(responseReader)
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * This overload does the actual parsing, and the ByteString and default-adapter overloads
     * below all end up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> {
        // Wraps the bytes in a buffer and delegates to the stream overload, so both paths parse
        // the same way.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * The overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT, because
     * the operation uses only the built-in String and Boolean types.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): GraphQlResponse<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): GraphQlResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Sends the full query document and does not ask for a persisted query by id.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Uses the same flags as the overload above, in the order persistQuery=false,
     * withQueryDocument=true, with default adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes the caller's two flags through unchanged, so choosing them is left to the caller.
     */
    override fun composeRequestBody(
        persistQuery: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, persistQuery, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * declineAndBlockRequest is nullable because the field is declared optional, so a missing or
     * null result reads as null rather than false. The request is declined and its sender blocked
     * in one call.
     */
    data class Data(
        val declineAndBlockRequest: Boolean?
    ) : Operation.Data {
        /**
         * Writes the one field under RESPONSE_FIELDS[0], and a null declineAndBlockRequest is
         * written as null rather than false.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeBoolean(RESPONSE_FIELDS[0], this@Data.declineAndBlockRequest)
                }
            }
        }

        /**
         * In the single field descriptor, the response name and the field name are the same, so
         * there is no alias. The true marks the field as optional, and the null means it has no
         * conditions.
         */
        companion object {
            /**
             * The GraphQL argument is named userGuid but is bound to the operation variable guid,
             * so the argument map must keep that pairing with the query document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forBoolean(
                    "declineAndBlockRequest", "declineAndBlockRequest",
                    mapOf(
                        "channelUrl" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "channelUrl"),
                        "userGuid" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "guid"))
                    , true, null)
            )
            /**
             * Reads only the single boolean field; RESPONSE_FIELDS[0] must stay in step with
             * marshaller.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // For example, a response of {"declineAndBlockRequest": true} gives Data(true),
                // while an explicit null or a missing value gives Data(null).
                return Data(
                    declineAndBlockRequest = reader.readBoolean(RESPONSE_FIELDS[0])
                )
            }

            /**
             * Gives callers a mapper for Data without needing an instance of the mutation, and it
             * behaves the same as responseFieldMapper().
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.Companion.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * These constants are created once and shared by every instance of the mutation, which is why
     * operationId, queryDocument and name return the same objects each time.
     */
    companion object {
        /**
         * Identifies the operation when the query is persisted, and has to change whenever
         * QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "e00f95f41b21d58f79ce603fbd8fa42d1bb9ebf85314db9b019bf738e1e4e41e"
        /**
         * The document names its variable guid but passes it as userGuid, matching the field
         * arguments in Data.RESPONSE_FIELDS; renaming either side alone breaks the binding.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation DeclineAndBlockRequestMutation(${'$'}channelUrl:String!, ${'$'}guid:String!) {\n" +
                "  declineAndBlockRequest(channelUrl:${'$'}channelUrl, userGuid: ${'$'}guid)\n" +
                "}")

        /**
         * The returned name matches the operation name written in QUERY_DOCUMENT, so a change to
         * one has to be made to the other as well.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DeclineAndBlockRequestMutation"
            }
        }
    }
}
