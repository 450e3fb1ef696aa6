/*
 * Defines a GraphQL query with no variables that fetches the signed-in user's chat credentials, a
 * user id and a token under me.sendBirdToken. Requests are built from the operation id and the
 * minified query document through OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data reads Me, and
 * Me reads SendBirdToken, each through its own invoke(reader). Each nested type keeps one
 * RESPONSE_FIELDS array shared by its reader and marshaller, so the array order must match the
 * query's selection set.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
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

class ChatAuthParamsQuery : Query<ChatAuthParamsQuery.Data, ChatAuthParamsQuery.Data,
        Operation.Variables>
{
    
    override fun operationId(): String = OPERATION_ID
    
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    
    override fun name(): OperationName = OPERATION_NAME
    
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    
    /**
     * Wraps the bytes in a new okio Buffer so that both input kinds reach the same BufferedSource
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> = parse(Buffer().write(byteString),
                scalarTypeAdapters)
    
    /**
     * These single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, since the query
     * declares no custom scalars of its own.
     */
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)
    
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)
    
    /**
     * Both shorthand overloads pass false and then true as the two flags, in the same order the
     * three-argument overload forwards its includeNulls and optimize parameters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
        false, true, scalarTypeAdapters)
    
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT)
    
    override fun composeRequestBody(
        includeNulls: Boolean,
        optimize: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, includeNulls, optimize, scalarTypeAdapters)
    
    /**
     * Data is both the raw data type and the wrapped result type in the Query generics, so it is
     * returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    
    data class Data(
        val me: Me,
    ) : Operation.Data {
        /**
         * Writes me as a nested object by delegating to Me's own marshaller, which mirrors the
         * reading order.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.me.marshaller())
        }
        
        companion object {
            /**
             * The arguments are response name "me", field name "me", no arguments, optional set to
             * false, and no conditions. Index 0 is used by both invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("me",
                    "me", null, false, null)
            )
            
            operator fun invoke(reader: ResponseReader):Data {
                // The `!!` turns a missing or null me into a NullPointerException, which matches
                // the field being declared non-optional.
                val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) {
                    Me(it)
                }!!
                return Data(me)
            }
            
            /**
             * Builds Data the same way as responseFieldMapper, for callers that need a mapper
             * without a query instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }
        }
    }
    
    data class Me(
        val __typename: String = "User",
        val sendBirdToken: SendBirdToken,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Me.sendBirdToken.marshaller())
        }
        
        companion object {
            /**
             * The __typename field sits at index 0 and sendBirdToken at index 1. Both the reader
             * and the marshaller address fields by these positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("sendBirdToken",
                    "sendBirdToken", null, false, null)
            )
            
            operator fun invoke(reader: ResponseReader): Me {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The nested reader hands its own ResponseReader to SendBirdToken.invoke. A null
                // object here also throws, because of the `!!` that follows.
                val sendBirdToken = reader.readObject<SendBirdToken>(RESPONSE_FIELDS[1]) {
                    SendBirdToken(it)
                }!!
                return Me(__typename, sendBirdToken)
            }
            
            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke {
                Me(it)
            }
        }
    }
    
    data class SendBirdToken(
        val __typename: String = "SendBirdUserToken",
        val userId: String,
        val token: String,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SendBirdToken.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@SendBirdToken.userId)
            writer.writeString(RESPONSE_FIELDS[2], this@SendBirdToken.token)
        }
        
        companion object {
            /**
             * The three strings are all non-optional and are indexed 0, 1 and 2 in that order.
             * invoke reads them in the same order, and marshaller writes them in the same order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userId", "userId", null, false, null),
                ResponseField.forString("token", "token", null, false, null)
            )
            
            operator fun invoke(reader: ResponseReader): SendBirdToken {
                // Any of the three values that is absent or null makes its `!!` throw, so a
                // partial token never reaches the constructor.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val userId = reader.readString(RESPONSE_FIELDS[1])!!
                val token = reader.readString(RESPONSE_FIELDS[2])!!
                return SendBirdToken(__typename, userId, token)
            }
            
            fun Mapper(): ResponseFieldMapper<SendBirdToken> = ResponseFieldMapper.invoke {
                SendBirdToken(it)
            }
        }
    }
    
    companion object {
        /**
         * This fixed identifier is returned by operationId().
         */
        const val OPERATION_ID: String =
                "74a5d7b4f4c5d47e555c736b0820b5ca16ea987419d126a1b8f74988d9d192cb"
        
        /**
         * The query text is minified once, when the companion object initialises. Its selected
         * fields must stay in step with the RESPONSE_FIELDS arrays of Data, Me and SendBirdToken.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query ChatAuthParams {
              me {
                __typename
                sendBirdToken {
                  __typename
                  userId
                  token
                }
              }
            }
            """.trimIndent()
        )
        
        /**
         * The name returned here matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ChatAuthParams"
        }
    }
}
