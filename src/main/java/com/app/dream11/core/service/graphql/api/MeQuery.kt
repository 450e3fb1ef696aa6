/*
 * Defines one GraphQL query for the current user that takes no variables, and converts between its
 * JSON response and nested Kotlin data classes through the Apollo runtime. Every parse overload
 * ends in SimpleOperationResponseParser, which is handed this operation and a set of scalar
 * adapters. Data, Me, State and FirebaseKey each have a companion invoke that reads fields by
 * position from that class's own RESPONSE_FIELDS array; nested objects are read through
 * readObject. Each marshaller walks the same array in the same order to write an instance back
 * out. Request bodies are built from a fixed operation id, the minified query text and empty
 * variables.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.VerificationStatus
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Data is both the raw response type and the wrapped result type, and the query declares no
 * variables, so the third type argument is only ever filled with the empty variables instance.
 */
class MeQuery : Query<MeQuery.Data, MeQuery.Data, Operation.Variables> {
    data class Data(
        val me: Me
    ) : Operation.Data {
        companion object {
            /**
             * The fourth argument is the optional flag; false here means me may not be null, which
             * is why invoke asserts the read result with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("me", "me", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // If the reader yields null for me, !! throws NullPointerException, so a response
                // whose me is null fails here rather than producing a Data.
                val me1 = readObject<Me>(RESPONSE_FIELDS[0], MeQueryDataCompanionInvokeMeClosure1x1)!!

                Data(
                    me = me1
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return MeQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes me under the same descriptor that invoke reads it from, so the output uses the
         * same field name that invoke expects.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                val writer: ResponseWriter = it
                writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
            }
        }
    }

    /**
     * Only __typename, id, showOnboarding and verified are non-null, matching the four descriptors
     * below whose optional flag is false; the "User" default applies only when Me is built
     * directly, because invoke passes the value it read.
     */
    data class Me(
        val __typename: String = "User",
        val id: Int,
        val emailId: String?,
        val teamName: String?,
        val showOnboarding: Boolean,
        val verified: com.app.dream11.core.service.graphql.api.type.VerificationStatus,
        val name: String?,
        val isMobileVerified: Boolean?,
        val userSegment: Int?,
        val mobileNumber: String?,
        val referralCode: String?,
        val firstNameV1: String?,
        val utmRef: String?,
        val utmSource: String?,
        val state: State?,
        val firebaseKey: FirebaseKey?
    ){
        companion object {
            /**
             * Position in this array is the contract: invoke and marshaller both address fields by
             * index, so adding or moving a field means shifting the indices in both. The order
             * follows the selection set in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("emailId", "emailId", null, true, null),
                ResponseField.forString("teamName", "teamName", null, true, null),
                ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, null),
                ResponseField.forEnum("verified", "verified", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, true, null),
                ResponseField.forInt("userSegment", "userSegment", null, true, null),
                ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
                ResponseField.forString("referralCode", "referralCode", null, true, null),
                ResponseField.forString("firstNameV1", "firstNameV1", null, true, null),
                ResponseField.forString("utmRef", "utmRef", null, true, null),
                ResponseField.forString("utmSource", "utmSource", null, true, null),
                ResponseField.forObject("state", "state", null, true, null),
                ResponseField.forObject("firebaseKey", "firebaseKey", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Me = reader.run {
                // Required fields use !!; for example, if the response lacks id, readInt returns
                // null and the !! on the next line throws NullPointerException before Me is built.
                val __typename1 = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])!!
                val emailId = readString(RESPONSE_FIELDS[2])
                val teamName = readString(RESPONSE_FIELDS[3])
                val showOnboarding = readBoolean(RESPONSE_FIELDS[4])!!
                // verified travels as an enum string: it is read as raw text and turned into
                // VerificationStatus by safeValueOf, and the marshaller writes it back as
                // rawValue.
                val verified = com.app.dream11.core.service.graphql.api.type.VerificationStatus.safeValueOf(readString(RESPONSE_FIELDS[5])!!)
                val name = readString(RESPONSE_FIELDS[6])
                val isMobileVerified = readBoolean(RESPONSE_FIELDS[7])
                val userSegment = readInt(RESPONSE_FIELDS[8])
                val mobileNumber = readString(RESPONSE_FIELDS[9])
                val referralCode = readString(RESPONSE_FIELDS[10])
                val firstNameV1 = readString(RESPONSE_FIELDS[11])
                val utmRef = readString(RESPONSE_FIELDS[12])
                val utmSource = readString(RESPONSE_FIELDS[13])
                // state is declared optional (index 14, flag true), so a null from readObject is
                // kept as null instead of being asserted.
                val state = readObject<State>(RESPONSE_FIELDS[14], MeQueryMeCompanionInvokeStateClosure1x1)

                val firebaseKey = readObject<FirebaseKey>(RESPONSE_FIELDS[15], MeQueryMeCompanionInvokeFirebaseKeyClosure1x1)

                Me(
                    __typename = __typename1,
                    id = id,
                    emailId = emailId,
                    teamName = teamName,
                    showOnboarding = showOnboarding,
                    verified = verified,
                    name = name,
                    isMobileVerified = isMobileVerified,
                    userSegment = userSegment,
                    mobileNumber = mobileNumber,
                    referralCode = referralCode,
                    firstNameV1 = firstNameV1,
                    utmRef = utmRef,
                    utmSource = utmSource,
                    state = state,
                    firebaseKey = firebaseKey
                )
            }

            fun Mapper(): ResponseFieldMapper<Me> {
                return MeQueryMeCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Returns a marshaller bound to this instance; nothing is written until that marshaller is
         * invoked with a writer. Nullable scalars are passed through as they are, and nested
         * objects are marshalled only when present.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                val writer: ResponseWriter = it
                writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], emailId)
                writer.writeString(RESPONSE_FIELDS[3], teamName)
                writer.writeBoolean(RESPONSE_FIELDS[4], showOnboarding)
                // The enum is written as its raw string, the same form invoke reads with
                // readString.
                writer.writeString(RESPONSE_FIELDS[5], verified.rawValue)
                writer.writeString(RESPONSE_FIELDS[6], name)
                writer.writeBoolean(RESPONSE_FIELDS[7], isMobileVerified)
                writer.writeInt(RESPONSE_FIELDS[8], userSegment)
                writer.writeString(RESPONSE_FIELDS[9], mobileNumber)
                writer.writeString(RESPONSE_FIELDS[10], referralCode)
                writer.writeString(RESPONSE_FIELDS[11], firstNameV1)
                writer.writeString(RESPONSE_FIELDS[12], utmRef)
                writer.writeString(RESPONSE_FIELDS[13], utmSource)
                // A null state gives a null marshaller through ?., so writeObject is called with
                // null for this field.
                writer.writeObject(RESPONSE_FIELDS[14], state?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[15], firebaseKey?.marshaller())
            }
        }
    }

    /**
     * Every field of State is required, so all three reads in invoke are asserted with !!, and a
     * missing name makes the whole Me parse fail.
     */
    data class State(
        val __typename: String = "State",
        val id: Int,
        val name: String
    ){
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): State = reader.run {
                val __typename1 = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])!!
                val name = readString(RESPONSE_FIELDS[2])!!
                State(
                    __typename = __typename1,
                    id = id,
                    name = name
                )
            }

            fun Mapper(): ResponseFieldMapper<State> {
                return MeQueryStateCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                val writer: ResponseWriter = it
                writer.writeString(RESPONSE_FIELDS[0], this@State.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
            }
        }
    }

    /**
     * Only __typename is required here; the three project fields are optional strings and stay
     * null when the response omits them.
     */
    data class FirebaseKey(
        val __typename: String = "FirebaseData",
        val firebaseProjectName: String?,
        val firebaseProjectApiKey: String?,
        val firebaseProjectDbUrl: String?
    ){
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    "firebaseProjectName",
                    "firebaseProjectName",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "firebaseProjectApiKey",
                    "firebaseProjectApiKey",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "firebaseProjectDbUrl",
                    "firebaseProjectDbUrl",
                    null,
                    true,
                    null
                )
            )

            /**
             * Reads the four fields in array order; only the first read is asserted, because the
             * other three descriptors are marked optional.
             */
            operator fun invoke(reader: ResponseReader): FirebaseKey = reader.run {
                val __typename1 = readString(RESPONSE_FIELDS[0])!!
                val firebaseProjectName = readString(RESPONSE_FIELDS[1])
                val firebaseProjectApiKey = readString(RESPONSE_FIELDS[2])
                val firebaseProjectDbUrl = readString(RESPONSE_FIELDS[3])
                FirebaseKey(
                    __typename = __typename1,
                    firebaseProjectName = firebaseProjectName,
                    firebaseProjectApiKey = firebaseProjectApiKey,
                    firebaseProjectDbUrl = firebaseProjectDbUrl
                )
            }

            fun Mapper(): ResponseFieldMapper<FirebaseKey> {
                return MeQueryFirebaseKeyCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                val writer: ResponseWriter = it
                writer.writeString(RESPONSE_FIELDS[0], this@FirebaseKey.__typename)
                writer.writeString(RESPONSE_FIELDS[1], firebaseProjectName)
                writer.writeString(RESPONSE_FIELDS[2], firebaseProjectApiKey)
                writer.writeString(RESPONSE_FIELDS[3], firebaseProjectDbUrl)
            }
        }
    }

    companion object {
        /**
         * A fixed string returned by operationId; it is not computed from QUERY_DOCUMENT at
         * runtime, so editing the query text leaves it unchanged.
         */
        const val OPERATION_ID: String = "56af398733970abc69ef536471ab62fa8db175ec7eca38e2169e381b7980af76"

        /**
         * trimMargin removes everything up to and including the leading | on each line, and minify
         * then compacts the text; the order of fields in this selection set matches the
         * RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query MeQuery {
        |  me {
        |    __typename
        |    id
        |    emailId
        |    teamName
        |    showOnboarding
        |    verified
        |    name
        |    isMobileVerified
        |    userSegment
        |    mobileNumber
        |    referralCode
        |    firstNameV1
        |    utmRef
        |    utmSource
        |    state {
        |      __typename
        |      id
        |      name
        |    }
        |    firebaseKey {
        |      __typename
        |      firebaseProjectName
        |      firebaseProjectApiKey
        |      firebaseProjectDbUrl
        |    }
        |  }
        |}
        """.trimMargin())

        /**
         * One anonymous OperationName shared by all instances, returned by name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MeQuery"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The query has no arguments, so the library's empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Returns its argument unchanged, since the raw and wrapped data types are both Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Each call builds a fresh mapper object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return MeQueryResponseFieldMapperInlinedInvokeClosure()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // Every other parse overload ends here, passing this operation so the parser can use its
        // response field mapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // Wraps the bytes in a new Buffer so the BufferedSource overload can read them; for
        // example, parse(byteString) calls this overload with DEFAULT adapters, which calls
        // parse(Buffer, DEFAULT), which reaches SimpleOperationResponseParser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> {
        // Uses the library's default scalar adapters when the caller supplies none.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The positional false and true match autoPersistQueries and withQueryDocument in the
        // three-argument overload below, so this body carries the full query text and does not
        // request persisted-query handling.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Same body as the overload above, but with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The only overload where the caller chooses whether to request persisted queries and
        // whether to include the query text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
}
