/*
 * Fetches one user by integer id, along with their GUID, connection status, total skill score and
 * head-to-head score, as an Apollo GraphQL query. The query object supplies the minified document,
 * the operation id and name, and a variables object that exposes userId both as a map and through
 * an input marshaller. SimpleOperationResponseParser hands a ResponseReader to Data's invoke,
 * which builds User, which in turn builds SkillScoreTotal and HeadToHeadScore from nested readers.
 * Each class's marshaller writes its fields back through the same RESPONSE_FIELDS array that its
 * invoke reads, and both index that array by position.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetOpponentInformationForChatWindowQuery(val userId: Int) : Query<GetOpponentInformationForChatWindowQuery.Data, GetOpponentInformationForChatWindowQuery.Data, Operation.Variables> {
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["userId"] = this@GetOpponentInformationForChatWindowQuery.userId
            return result
        }

        // Writes userId as a GraphQL Int into the variables section of the request body.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("userId", this@GetOpponentInformationForChatWindowQuery.userId)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * Every other parse overload ends up here: the ByteString overloads wrap the bytes in an okio
     * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = this.parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = this.parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = this.parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both composeRequestBody overloads without flags pass autoPersist false and withQueryDocument
     * true, so the full query text is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's flags through unchanged, so a caller can choose automatic persisted
     * queries, where OPERATION_ID identifies the document.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * Identifier sent for persisted-query requests alongside, or instead of, the document
         * text.
         */
        const val OPERATION_ID = "7ebc1e179afb0f3e074c1e3a082414d79368e1ced7ab18537fb238e00902c9a0"
        /**
         * The $ signs are escaped so that Kotlin does not interpolate them. The field names in
         * this text must match the names in the RESPONSE_FIELDS arrays below.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetOpponentInformationForChatWindow(\$userId:Int!) {\n  user(id: \$userId) {\n    __typename\n    userGuid\n    relationStatus\n    skillScoreTotal {\n      __typename\n      totalScore\n    }\n    headToHeadScore {\n      __typename\n      self\n      opponent\n    }\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetOpponentInformationForChatWindow"
            }
        }
    }
    /**
     * Root of the response. It holds exactly one user, and that user is non-null.
     */
    data class Data(val user: User) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
                }
            }
        }
        companion object {
            /**
             * The id argument is stored as a variable reference, not a literal, so it is resolved
             * from the request's userId value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                // "id" argument bound to the $userId variable
                ResponseField.forObject("user", "user", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "userId")), false, null)
            )

            /**
             * readObject returns null when user is absent or null, and the !! then throws a
             * NullPointerException, so the whole parse fails instead of producing a Data.
             */
            operator fun invoke(reader: ResponseReader): GetOpponentInformationForChatWindowQuery.Data {
                val user = reader.readObject<GetOpponentInformationForChatWindowQuery.User>(RESPONSE_FIELDS[0]) {
                    User(it)
                }!!
                return Data(user)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Every field except __typename is nullable. The "Opponent" default applies only when a User
     * is built directly, because invoke passes the value it read.
     */
    data class User(
        val __typename: String = "Opponent",
        val userGuid: String?,
        val relationStatus: MyConnectionStatus?,
        val skillScoreTotal: SkillScoreTotal?,
        val headToHeadScore: HeadToHeadScore?
    ) {
        fun marshaller(): ResponseFieldMarshaller? {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@User.userGuid)
                    // Writes the enum as its rawValue string, the form that invoke later reads
                    // back through safeValueOf.
                    writer.writeString(RESPONSE_FIELDS[2], this@User.relationStatus?.rawValue)
                    writer.writeObject(RESPONSE_FIELDS[3], this@User.skillScoreTotal?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[4], this@User.headToHeadScore?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Array order matters. marshal and invoke both use indexes 0 to 4, so adding or
             * reordering a field means updating both methods.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userGuid", "userGuid", null, true, null),
                ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
                ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
                ResponseField.forObject("headToHeadScore", "headToHeadScore", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): User {
                // __typename is declared non-nullable (false above), so !! throws if the response
                // leaves it out.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val userGuid = reader.readString(RESPONSE_FIELDS[1])
                // Enums arrive as strings. A null string leaves relationStatus null without
                // calling safeValueOf.
                val relationStatus = reader.readString(RESPONSE_FIELDS[2])?.let{
                    MyConnectionStatus.safeValueOf(it)
                }
                // The lambda receives a reader scoped to the nested object. A null object yields
                // null without calling SkillScoreTotal's invoke.
                val skillScoreTotal = reader.readObject<SkillScoreTotal>(RESPONSE_FIELDS[3]) {
                    SkillScoreTotal(it)
                }
                val headToHeadScore = reader.readObject<HeadToHeadScore>(RESPONSE_FIELDS[4]) {
                    HeadToHeadScore(it)
                }
                return User(__typename, userGuid, relationStatus, skillScoreTotal, headToHeadScore)
            }

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * totalScore is nullable, so a user without a score still parses.
     */
    data class SkillScoreTotal(val __typename: String = "SkillScoreTotal", val totalScore: Int?) {
        fun marshaller(): ResponseFieldMarshaller? {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@SkillScoreTotal.__typename)
                    writer.writeInt(RESPONSE_FIELDS[1], this@SkillScoreTotal.totalScore)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("totalScore", "totalScore", null, true, null))
            operator fun invoke(reader: ResponseReader): GetOpponentInformationForChatWindowQuery.SkillScoreTotal {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readInt returns null for a missing or null value, and that null is kept as is.
                val totalScore = reader.readInt(RESPONSE_FIELDS[1])
                return GetOpponentInformationForChatWindowQuery.SkillScoreTotal(__typename, totalScore)
            }

            fun Mapper(): ResponseFieldMapper<SkillScoreTotal> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * self and opponent are non-null Ints. For example, a response of
     * {"__typename":"HeadToHeadScore","self":3,"opponent":1} becomes
     * HeadToHeadScore("HeadToHeadScore", 3, 1).
     */
    data class HeadToHeadScore(val __typename: String = "HeadToHeadScore", val self: Int, val opponent: Int) {
        fun marshaller(): ResponseFieldMarshaller? {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@HeadToHeadScore.__typename)
                    writer.writeInt(RESPONSE_FIELDS[1], this@HeadToHeadScore.self)
                    writer.writeInt(RESPONSE_FIELDS[2], this@HeadToHeadScore.opponent)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("self", "self", null, false, null), ResponseField.forInt("opponent", "opponent", null, false, null))
            operator fun invoke(reader: ResponseReader): GetOpponentInformationForChatWindowQuery.HeadToHeadScore {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The !! makes a null self or opponent throw during parsing, which keeps the
                // non-null constructor parameters valid.
                val self = reader.readInt(RESPONSE_FIELDS[1])!!
                val opponent = reader.readInt(RESPONSE_FIELDS[2])!!
                return GetOpponentInformationForChatWindowQuery.HeadToHeadScore(__typename, self, opponent)
            }

            /**
             * Same mapper as calling invoke directly, exposed for callers that need a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<HeadToHeadScore> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }
}
