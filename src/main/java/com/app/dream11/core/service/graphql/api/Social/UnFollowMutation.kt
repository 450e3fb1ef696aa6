/*
 * Sends a GraphQL mutation that unfollows the user identified by `guuid`, then reads back a status
 * and a message. The `guuid` value goes out in two forms: as a value map, and through an
 * `InputFieldMarshaller` that writes it as a string variable. The query document binds that
 * variable to the `userGuid` argument of `unFollow`. `OperationRequestBodyComposer` builds request
 * bodies from this operation. For responses, `SimpleOperationResponseParser` calls
 * `responseFieldMapper`, which builds `Data`, and `Data` builds `UnFollow` from the nested object.
 * Every `parse` overload ends at the `BufferedSource` one and uses `ScalarTypeAdapters.DEFAULT`
 * when no adapters are given.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

data class UnFollowMutation(
        val guuid: String
) : Mutation<UnFollowMutation.Data, UnFollowMutation.Data, Operation.Variables> {
    /**
     * The field is marked transient, so Java serialization skips it. It sits outside the primary
     * constructor, so the data class's `equals` and `hashCode` ignore it and compare only `guuid`.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "guuid" must match both the `$guuid` variable in `QUERY_DOCUMENT` and the
        // `variableName` in `Data.RESPONSE_FIELDS`, or the server will not receive the argument.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["guuid"] = guuid
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // `guuid` is a non-null Kotlin String, which fits the `String!` type declared for
                // the variable in the document.
                it.writeString("guuid", guuid)
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The operation's data type and its wrapped type are both `Data`, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            Data.invoke(it)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // Wraps the bytes in a fresh okio `Buffer` so they can be read as a `BufferedSource`, then
        // hands off to the source-based overload.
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
        // With `autoPersistQueries` false and `withQueryDocument` true, the full minified document
        // is sent in the body.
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
        // Lets the caller choose the two flags that the other overloads fix at false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(
            val unFollow: UnFollow
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], unFollow.marshaller())
            }
        }

        companion object {
            /**
             * The argument map marks `userGuid` as a "Variable" whose value comes from `guuid`.
             * The field is declared non-nullable.
             */
            private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forObject(
                            "unFollow",
                            "unFollow",
                            mapOf("userGuid" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "guuid"
                            )),
                            false,
                            null
                    ))

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    Data.invoke(it)
                }
            }

            /**
             * The `!!` throws if `unFollow` is absent or null, which matches the non-null
             * declaration in `RESPONSE_FIELDS`.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject(RESPONSE_FIELDS[0]) {
                            UnFollow.invoke(it)
                        }!!
                )
            }
        }
    }

    /**
     * `__typename` has a default, so a locally built instance can leave it out. `invoke` always
     * passes the value read from the response.
     */
    data class UnFollow(
            val __typename: String = "ActionResponse",
            val status: MyConnectionStatus,
            val responseMessage: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The enum is written as its `rawValue` string, the reverse of the `safeValueOf`
                // lookup in `invoke`.
                it.writeString(RESPONSE_FIELDS[1], status.rawValue)
                it.writeString(RESPONSE_FIELDS[2], responseMessage)
            }
        }

        companion object {
            private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum(
                            "status",
                            "status",
                            null,
                            false,
                            null
                    ), ResponseField.forString("responseMessage", "responseMessage", null, false, null))

            fun Mapper(): ResponseFieldMapper<UnFollow> {
                return ResponseFieldMapper {
                    UnFollow.invoke(it)
                }
            }

            operator fun invoke(reader: ResponseReader): UnFollow {
                // Each field is read by its index in `RESPONSE_FIELDS`. Any `!!` throws if the
                // server sends that field as null, since every field is declared non-nullable.
                return UnFollow(
                        reader.readString(RESPONSE_FIELDS[0])!!, MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!), reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by `operationId()`.
         */
        const val OPERATION_ID = "816f90541982fdee5dbd408e1437964fc4f1ea22ccf565919238fa7b0b038d4a"
        /**
         * Minified once at class load. The `${'$'}` escape produces a literal dollar sign, so
         * `$guuid` stays GraphQL variable syntax instead of becoming a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
                mutation unFollowMutation(${'$'}guuid: String!) {
                  unFollow(userGuid: ${'$'}guuid) {
                    __typename
                    status
                    responseMessage
                  }
                }""".trimIndent()
        )

        /**
         * The name "unFollowMutation" matches the operation name declared in `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "unFollowMutation"
        }
    }
}
