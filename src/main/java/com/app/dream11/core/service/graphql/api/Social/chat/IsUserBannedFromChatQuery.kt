/*
 * Defines a GraphQL query that asks whether one user, given by an Int userId, is banned from chat,
 * and reads back a required status flag and an optional muteEndDate. The outer class supplies the
 * document, name and variables, plus parse and request-body methods for the Apollo runtime.
 * Parsing goes from the outer class to Data, which reads one required object field and hands its
 * reader to IsUserBannedFromChat. Each RESPONSE_FIELDS array is indexed by position both when
 * reading and when marshalling, so its order is a contract with that code.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from the primary constructor, so two queries with the same
 * userId are equal and the variables property plays no part.
 */
data class IsUserBannedFromChatQuery(
    val userId: Int
) : Query<IsUserBannedFromChatQuery.Data, IsUserBannedFromChatQuery.Data,
    Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the response type and the wrapped type, so the value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    /**
     * All four parse overloads end here: a ByteString is copied into a Buffer, and a call without
     * adapters uses ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Going by the parameter order of the three-argument overload, this turns off automatic
        // persisted queries and puts the full query document in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["userId"] = this@IsUserBannedFromChatQuery.userId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("userId", this@IsUserBannedFromChatQuery.userId)
            }
        }
    }

    data class Data(
        val isUserBannedFromChat: IsUserBannedFromChat
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    this@Data.isUserBannedFromChat.marshaller()
                )
            }
        }

        companion object {
            /**
             * The argument map says the field's userId argument is bound to the query variable
             * named userId. The false flag marks the field as not optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("isUserBannedFromChat", "isUserBannedFromChat", mapOf(
                    Pair("userId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "userId")
                    ))
                ), false, null)
            )
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader -> Data(responseReader) }
            }

            /**
             * The !! throws a NullPointerException if the server returns null for this object,
             * which enforces the non-optional flag above.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return Data(
                    responseReader.readObject<IsUserBannedFromChat>(RESPONSE_FIELDS[0])
                    { reader -> IsUserBannedFromChat(reader) }!!
                )
            }
        }
    }

    data class IsUserBannedFromChat(
        val __typename: String = "Response",
        val status: Boolean,
        val muteEndDate: String?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@IsUserBannedFromChat.__typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], this@IsUserBannedFromChat.status)
                writer.writeString(RESPONSE_FIELDS[2], this@IsUserBannedFromChat.muteEndDate)
            }
        }

        companion object {
            /**
             * Indexes 0 to 2 are used by both invoke and marshaller, so reordering these entries
             * would pair names with the wrong values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("status", "status", null, false, null),
                ResponseField.forString("muteEndDate", "muteEndDate", null, true, null)
            )
            fun Mapper(): ResponseFieldMapper<IsUserBannedFromChat> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }

            operator fun invoke(responseReader: ResponseReader): IsUserBannedFromChat {
                // __typename and status are required, so a null fails fast through !!. muteEndDate
                // is nullable and passes through as read.
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val status = responseReader.readBoolean(RESPONSE_FIELDS[1])!!
                val muteEndDate = responseReader.readString(RESPONSE_FIELDS[2])
                return IsUserBannedFromChat(
                    __typename,
                    status,
                    muteEndDate
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID = "4eb760967ebe31a56029c8bf296d51488e560c7990da2e800cb86481eabf9626"
        /**
         * ${'$'} puts a literal dollar sign into the raw string. trimIndent and minify then remove
         * the layout whitespace before the text is used as the query document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query IsUserBannedFromChat(${'$'}userId: Int!) {
      isUserBannedFromChat(userId: ${'$'}userId) {
        __typename
        status
        muteEndDate
      }
    }
    """.trimIndent())
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "IsUserBannedFromChat"
            }
        }
    }
}
