/*
 * Defines a GraphQL mutation that sends one required user id and reads back an object holding a
 * type name, a status and a message. The outer data class carries userGuid, and its variables
 * object passes that value to the request in two ways: as a map and through a marshaller.
 * composeRequestBody hands this operation to OperationRequestBodyComposer, which builds the
 * outgoing body. The parse overloads all reach SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data, and Data in turn builds UnblockAndFollow. The marshaller
 * methods go the other way, writing a parsed object back out field by field.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UnblockAndFollowMutation(val userGuid: String) :
    Mutation<UnblockAndFollowMutation.Data, UnblockAndFollowMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // The key must match the $userGuid variable name in QUERY_DOCUMENT and in the argument
            // map of Data.RESPONSE_FIELDS; renaming only one of them breaks the binding.
            override fun valueMap(): Map<String, Any?> {
                return mutableMapOf<String, Any?>().apply {
                    this["userGuid"] = userGuid
                }
            }

            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller {
                    // userGuid is a non-null String, so the required String! variable is always
                    // written.
                    it.writeString("userGuid", userGuid)
                }
            }
        }

    override fun queryDocument(): String = Companion.QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so nothing needs wrapping.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(
                responseReader
            )
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The other three parse overloads funnel into this one.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wrapping the bytes in an okio Buffer turns them into a BufferedSource, so ByteString
        // input takes the same parsing path.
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

    override fun composeRequestBody(): ByteString {
        // false and true mean no automatic persisted queries and the full query document included,
        // the same defaults as the overload below.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return Companion.OPERATION_ID
    }

    override fun name(): OperationName = Companion.OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
            "e838933bd7c482d9cfeeb324e3d205053a4c7e558113318d9dad6c0433603e89"

        /**
         * The ${"\$"} template yields a literal dollar sign, so the minified document declares and
         * uses $userGuid.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation UnblockAndFollowMutation(${"\$"}userGuid: String!) {\n" +
                "  unblockAndFollow(userGuid: ${"\$"}userGuid) {\n" +
                "    __typename\n" +
                "    status\n" +
                "    responseMessage\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UnblockAndFollowMutation"
            }
        }
    }

    data class Data(
        val unblockAndFollow: UnblockAndFollow
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Index 0 is the only field; invoke reads the same entry, so both sides stay in
                // step.
                it.writeObject(RESPONSE_FIELDS[0], unblockAndFollow.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map tells Apollo that the userGuid argument takes its value from the
             * variable of that name, not from a literal.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "unblockAndFollow",
                    fieldName = "unblockAndFollow",
                    arguments = mapOf(
                        "userGuid" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "userGuid"
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> invoke(responseReader) }

            /**
             * optional = false is matched by the !! below, so a null unblockAndFollow object
             * throws NullPointerException instead of yielding a Data.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                    unblockAndFollow = reader.readObject<UnblockAndFollow>(RESPONSE_FIELDS[0]) { reader ->
                        UnblockAndFollow.invoke(
                            reader
                        )
                    }!!
                )
            }
        }
    }

    data class UnblockAndFollow(
        val __typename: String = "ActionResponse",
        val status: MyConnectionStatus,
        val responseMessage: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The enum goes out as its rawValue string, the reverse of the safeValueOf call in
                // invoke.
                it.writeString(RESPONSE_FIELDS[1], status.rawValue)
                it.writeString(RESPONSE_FIELDS[2], responseMessage)
            }
        }

        companion object {
            /**
             * Positions 0 to 2 are shared by marshaller and invoke, so reordering this array
             * changes which value each index reads or writes.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forEnum(
                    responseName = "status",
                    fieldName = "status",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "responseMessage",
                    fieldName = "responseMessage",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<UnblockAndFollow> = ResponseFieldMapper { responseReader -> invoke(responseReader) }

            fun invoke(reader: ResponseReader): UnblockAndFollow {
                // Each of the three fields is non-optional, and any null read from the response
                // fails at its !!. The status string is converted to MyConnectionStatus through
                // safeValueOf.
                return UnblockAndFollow(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    status = MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                    responseMessage = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

}
