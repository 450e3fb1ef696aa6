/*
 * Describes a GraphQL query for the Apollo client that fetches one user's profile for a given
 * access token. The query object supplies the minified document, the operation name, an id and the
 * single accessToken variable, and Apollo uses these to compose the request body. When a response
 * is parsed, responseFieldMapper delegates to Data.Mapper and then to GetUserInfo.Mapper. Each
 * mapper reads fields by index from its own RESPONSE_FIELDS array. The marshallers walk the same
 * arrays in the same order, so the arrays, mappers, marshallers and query text must change
 * together.
 */
package com.alneren.core

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

data class GetUserInfoQuery(
    val accessToken: String
) : Query<GetUserInfoQuery.Data, GetUserInfoQuery.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match the $accessToken variable declared in QUERY_DOCUMENT, and a new map
        // is built on every call.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("accessToken", accessToken)
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("accessToken", accessToken)
            }
        }
    }

    companion object {
        /**
         * The id is a fixed literal returned by operationId(); it is not derived from
         * QUERY_DOCUMENT, so editing the query text leaves it unchanged.
         */
        const val OPERATION_ID: String = "6798e3052841fdb11f7ba6aba2e6f46bdae0e8bd35a145389bb163e54616e670"
        /**
         * The readable text is minified once, when the companion object is initialized; __typename
         * is requested because GetUserInfo.Mapper reads it as non-null.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetUserInfo(\$accessToken:String!) {\n" +
                "  getUserInfo(accessToken: \$accessToken) {\n" +
                "    __typename\n" +
                "    userId\n" +
                "    name\n" +
                "    mobileNo\n" +
                "    email\n" +
                "    profilePic\n" +
                "  }\n" +
                "}"
        );

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUserInfo"
        }
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Data and the wrapped type are the same class, so data passes through unchanged, including
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.Mapper.map(responseReader)
    }

    /**
     * The other three parse overloads all end here: a ByteString is first written into a new
     * Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        this.parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = this.parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = this.parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, so the
     * body carries the full query text; only the three-argument form lets callers change these
     * flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * getUserInfo is non-null, so a response whose getUserInfo is null makes Mapper.map throw from
     * its !!.
     */
    data class Data(
        val getUserInfo: GetUserInfo
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(
                    RESPONSE_FIELDS[0], getUserInfo.marshaller()
                )
            }
        }

        companion object {
            // The accessToken argument is bound to the query variable of the same name
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "getUserInfo",
                    "getUserInfo",
                    mapOf(
                        "accessToken" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "accessToken"
                        )
                    ),
                    false,
                    null
                )
            )
        }

        // readObject hands a reader scoped to the nested getUserInfo object to GetUserInfo.Mapper.
        object Mapper {
            fun map(reader: ResponseReader): Data = Data(
                getUserInfo = reader.readObject(
                    RESPONSE_FIELDS[0]
                ) { innerReader -> GetUserInfo.Mapper.map(innerReader) }!!
            )
        }
    }

    /**
     * Nullability mirrors RESPONSE_FIELDS: mobileNo and email are the only optional fields.
     */
    data class GetUserInfo(
        val __typename: String,
        val userId: Int,
        val name: String,
        val mobileNo: String?,
        val email: String?,
        val profilePic: String
    ) {

        /**
         * The writes follow the RESPONSE_FIELDS indices 0 to 5; mobileNo and email may be written
         * as null.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], userId)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeString(RESPONSE_FIELDS[3], mobileNo)
                writer.writeString(RESPONSE_FIELDS[4], email)
                writer.writeString(RESPONSE_FIELDS[5], profilePic)
            }
        }

        companion object {
            /**
             * The indices are shared with marshaller and Mapper, so adding or reordering an entry
             * means updating both; the fourth argument marks whether the field may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("userId", "userId", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("mobileNo", "mobileNo", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("profilePic", "profilePic", null, false, null)
            )
        }

        object Mapper {
            /**
             * The !! on __typename, userId, name and profilePic throws a NullPointerException if
             * any of them is null; for example, "profilePic": null fails here, while a null email
             * just gives email = null.
             */
            fun map(reader: ResponseReader): GetUserInfo = GetUserInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                userId = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                mobileNo = reader.readString(RESPONSE_FIELDS[3]),
                email = reader.readString(RESPONSE_FIELDS[4]),
                profilePic = reader.readString(RESPONSE_FIELDS[5])!!
            )
        }
    }
}
