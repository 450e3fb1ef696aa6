/*
 * Fetches one user's mini profile by numeric id, optionally with unlocked awards, and turns the
 * JSON response into nested immutable data classes. The query object supplies its document, id,
 * name and variables. parse hands the response to SimpleOperationResponseParser, which uses the
 * mapper from responseFieldMapper to build Data; Data reads User, and User reads its nested
 * objects and lists. Each nested class keeps a private RESPONSE_FIELDS array that its invoke
 * reader and its marshaller both index by position. The isAwardsEnabled variable decides whether
 * the awards selection is requested, and so whether User.awards can be filled.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.UserType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * The two variables are the constructor properties, so two queries with the same id and flag are
 * equal and hash alike. The variables object below is declared in the body and takes no part in
 * equality.
 */
data class MiniProfileQuery(
    val id: Int,
    val isAwardsEnabled: Boolean
) : Query<MiniProfileQuery.Data, MiniProfileQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A LinkedHashMap keeps insertion order, so id always comes before isAwardsEnabled;
        // MiniProfileQuery(42, true) yields {id=42, isAwardsEnabled=true}.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["id"] = this@MiniProfileQuery.id
            this["isAwardsEnabled"] = this@MiniProfileQuery.isAwardsEnabled
        }

        // Delegates the writing of variables to a separate class that is given this query, so
        // valueMap and this marshaller are two independent views of the same two properties.
        override fun marshaller(): InputFieldMarshaller =
            MiniProfileQueryVariablesMarshallerInlinedInvokeClosure1x1(this@MiniProfileQuery)
    }

    /**
     * Returns the companion constant, which does not depend on the variables, so every instance
     * reports the same id.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document, not the indented text written in the companion.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data and the wrapped result share one type, so wrapping is the identity and a null data
     * stays null.
     */
    override fun wrapData(data: MiniProfileQuery.Data?): MiniProfileQuery.Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Builds a new mapper on each call; the response parser uses it to read the top-level data
     * object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<MiniProfileQuery.Data> =
        MiniProfileQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Every other parse overload ends here. The parser reads JSON from source, uses this
     * operation's mapper for the data field and the given adapters for custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so the ByteString path reuses the streaming parser
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT; the selected fields are built-in scalars, and
     * enums are read as strings.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and no persisted-query hash, because autoPersistQueries is
     * false and withQueryDocument is true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that lets the caller choose automatic persisted queries or leave out the
     * document; for example, compose with true and false sends the hash without the text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * A career stat row in which every field is non-null. statType is held as a StatType but
     * travels on the wire as its raw string.
     */
    data class CareerStat(
        val __typename: String = "CareerStat",
        val statName: String,
        val statType: StatType,
        val opp: String
    ) {
        // Writes fields in the same index order as RESPONSE_FIELDS. The enum goes out as rawValue,
        // so a stat that is parsed and then marshalled again writes the same string it was read
        // from.
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], statName)
                writer.writeString(RESPONSE_FIELDS[2], statType.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], opp)
            }
        }

        companion object {
            /**
             * These positions are the contract shared by invoke and marshaller: index 2 is
             * statType in both. Inserting a field means shifting every later index in both places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("statName", "statName", null, false, null),
                ResponseField.forEnum("statType", "statType", null, false, null),
                ResponseField.forString("opp", "opp", null, false, null)
            )

            /**
             * Reads each field through its descriptor. A null in any of the four makes !! throw a
             * NullPointerException, because the schema marks all of them non-null.
             */
            operator fun invoke(reader: ResponseReader): CareerStat {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val statName = reader.readString(RESPONSE_FIELDS[1])!!
                // The enum arrives as a string and is converted through StatType.safeValueOf only
                // after the null check.
                val statType = reader.readString(RESPONSE_FIELDS[2])!!.let {
                    StatType.safeValueOf(it)
                }
                val opp = reader.readString(RESPONSE_FIELDS[3])!!

                return CareerStat(__typename, statName, statType, opp)
            }

            /**
             * Returns a fresh mapper object on each call; despite the capital letter, it is an
             * ordinary function.
             */
            fun Mapper(): ResponseFieldMapper<CareerStat> =
                MiniProfileQueryCareerStatCompanionMapperInlinedInvokeClosure()
        }
    }

    data class ChannelInfo(
        val __typename: String = "ChannelInfo",
        val channelUrl: String,
        val customType: ChannelCustomType
    ) {
        /**
         * Writes customType as its raw string so the output matches what invoke reads back.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], channelUrl)
                writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                ResponseField.forEnum("customType", "customType", null, false, null)
            )

            /**
             * All three fields are required, so a null channelUrl or customType stops parsing of
             * this ChannelInfo with a NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): ChannelInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val channelUrl = reader.readString(RESPONSE_FIELDS[1])!!
                val customType = reader.readString(RESPONSE_FIELDS[2])!!.let {
                    ChannelCustomType.safeValueOf(it)
                }

                return ChannelInfo(__typename, channelUrl, customType)
            }

            fun Mapper(): ResponseFieldMapper<ChannelInfo> =
                MiniProfileQueryChannelInfoCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The default __typename applies only when an Image is built by hand; invoke always passes the
     * value read from the response, which may differ from the default.
     */
    data class Image(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Image {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!

                return Image(__typename, src)
            }

            fun Mapper(): ResponseFieldMapper<Image> =
                MiniProfileQueryImageCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Has the same two fields and the same default typename as Image and ProfilePic, yet the three
     * types cannot be used in place of one another.
     */
    data class OfficialTick(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): OfficialTick {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!

                return OfficialTick(__typename, src)
            }

            fun Mapper(): ResponseFieldMapper<OfficialTick> =
                MiniProfileQueryOfficialTickCompanionMapperInlinedInvokeClosure()
        }
    }

    data class ProfilePic(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Both fields are required, so a picture entry without src throws during parsing.
             */
            operator fun invoke(reader: ResponseReader): ProfilePic {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!

                return ProfilePic(__typename, src)
            }

            fun Mapper(): ResponseFieldMapper<ProfilePic> =
                MiniProfileQueryProfilePicCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * totalScore is the only nullable field here: it is read without !! and written as null when
     * absent. A response of {"__typename":"SkillScoreTotal","totalScore":null} parses to
     * SkillScoreTotal("SkillScoreTotal", null).
     */
    data class SkillScoreTotal(
        val __typename: String = "SkillScoreTotal",
        val totalScore: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], totalScore)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalScore", "totalScore", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SkillScoreTotal {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val totalScore = reader.readInt(RESPONSE_FIELDS[1])

                return SkillScoreTotal(__typename, totalScore)
            }

            fun Mapper(): ResponseFieldMapper<SkillScoreTotal> =
                MiniProfileQuerySkillScoreTotalCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * An award entry holding its images; the list and each image in it must be present.
     */
    data class Edge(
        val __typename: String = "Award",
        val image: List<Image>
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each list item is written through a separate closure object. The list and its
                // items are non-null here.
                writer.writeList(RESPONSE_FIELDS[1], image, MiniProfileQueryEdgeMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("image", "image", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The first !! rejects a missing list, and map with it!! rejects any null item. So
                // [null] fails, while [] parses to an empty list.
                val image = reader.readList(RESPONSE_FIELDS[1], MiniProfileQueryEdgeCompanionInvokeImageClosure1x1)!!
                    .map { it!! }

                return Edge(__typename, image)
            }

            fun Mapper(): ResponseFieldMapper<Edge> =
                MiniProfileQueryEdgeCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * totalAwards is required but edges may be absent, so a response with totalAwards 3 and edges
     * null still parses.
     */
    data class Awards(
        val __typename: String = "AwardsResponse",
        val totalAwards: Int,
        val edges: List<Edge>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
                writer.writeList(RESPONSE_FIELDS[2], edges, MiniProfileQueryAwardsMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Awards {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val totalAwards = reader.readInt(RESPONSE_FIELDS[1])!!
                // The safe call keeps a null edges list as null, but any null entry inside a
                // present list still throws through it!!.
                val edges = reader.readList(RESPONSE_FIELDS[2], MiniProfileQueryAwardsCompanionInvokeEdgesClosure1x1)
                    ?.map { it!! }

                return Awards(__typename, totalAwards, edges)
            }

            fun Mapper(): ResponseFieldMapper<Awards> =
                MiniProfileQueryAwardsCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Only __typename, id and isMobileVerified are required; every other field may be null. Unlike
     * Edge.image, the list fields here may also hold null items.
     */
    data class User(
        val __typename: String = "Opponent",
        val id: Int,
        val userGuid: String?,
        val userType: UserType?,
        val userFullName: String?,
        val userLocation: String?,
        val teamName: String?,
        val name: String?,
        val profilePic: List<ProfilePic?>?,
        val officialTick: List<OfficialTick?>?,
        val skillScoreTotal: SkillScoreTotal?,
        val isMobileVerified: Boolean,
        val relationStatus: MyConnectionStatus?,
        val careerStats: List<CareerStat?>?,
        val channelInfo: ChannelInfo?,
        val awards: Awards?
    ) {
        /**
         * Writes all sixteen fields in RESPONSE_FIELDS order. The safe calls pass null instead of
         * a rawValue or marshaller, so absent enums and nested objects are written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], userGuid)
                writer.writeString(RESPONSE_FIELDS[3], userType?.rawValue)
                writer.writeString(RESPONSE_FIELDS[4], userFullName)
                writer.writeString(RESPONSE_FIELDS[5], userLocation)
                writer.writeString(RESPONSE_FIELDS[6], teamName)
                writer.writeString(RESPONSE_FIELDS[7], name)
                writer.writeList(RESPONSE_FIELDS[8], profilePic, MiniProfileQueryUserMarshallerClosure1x1)
                writer.writeList(RESPONSE_FIELDS[9], officialTick, MiniProfileQueryUserMarshallerClosure1x2)
                writer.writeObject(RESPONSE_FIELDS[10], skillScoreTotal?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
                writer.writeString(RESPONSE_FIELDS[12], relationStatus?.rawValue)
                writer.writeList(RESPONSE_FIELDS[13], careerStats, MiniProfileQueryUserMarshallerClosure1x3)
                writer.writeObject(RESPONSE_FIELDS[14], channelInfo?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[15], awards?.marshaller())
            }
        }

        companion object {
            /**
             * Sixteen descriptors whose positions are shared with marshaller and invoke; awards is
             * last, at index 15.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("userGuid", "userGuid", null, true, null),
                ResponseField.forEnum("userType", "userType", null, true, null),
                ResponseField.forString("userFullName", "userFullName", null, true, null),
                ResponseField.forString("userLocation", "userLocation", null, true, null),
                ResponseField.forString("teamName", "teamName", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forList("profilePic", "profilePic", null, true, null),
                ResponseField.forList("officialTick", "officialTick", null, true, null),
                ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
                ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
                ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
                ResponseField.forList("careerStats", "careerStats", null, true, null),
                ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
                // Only requested when the isAwardsEnabled variable is true
                ResponseField.forObject("awards", "awards", mapOf("status" to "UNLOCKED"), true,
                    listOf(
                        ResponseField.Condition.booleanCondition("isAwardsEnabled", false)
                    )
                ),
            )

            /**
             * Reads in descriptor order. Only __typename, id and isMobileVerified use !!, so any
             * other field can be null and a User is still produced.
             */
            operator fun invoke(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val userGuid = reader.readString(RESPONSE_FIELDS[2])
                // The enum is converted only when a string is present, so a null userType stays
                // null instead of reaching UserType.safeValueOf.
                val userType = reader.readString(RESPONSE_FIELDS[3])?.let {
                    UserType.safeValueOf(it)
                }
                val userFullName = reader.readString(RESPONSE_FIELDS[4])
                val userLocation = reader.readString(RESPONSE_FIELDS[5])
                val teamName = reader.readString(RESPONSE_FIELDS[6])
                val name = reader.readString(RESPONSE_FIELDS[7])
                // Lists are kept as read, without the element-level !! used in Edge and Awards, so
                // null entries survive into profilePic, officialTick and careerStats.
                val profilePic = reader.readList(RESPONSE_FIELDS[8],
                    MiniProfileQueryUserCompanionInvokeProfilePicClosure1x1)
                val officialTick = reader.readList(RESPONSE_FIELDS[9],
                    MiniProfileQueryUserCompanionInvokeOfficialTickClosure1x1)
                val skillScoreTotal = reader.readObject(RESPONSE_FIELDS[10],
                    MiniProfileQueryUserCompanionInvokeSkillScoreTotalClosure1x1)
                val isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[11])!!
                val relationStatus = reader.readString(RESPONSE_FIELDS[12])?.let {
                    MyConnectionStatus.safeValueOf(it)
                }
                val careerStats = reader.readList(RESPONSE_FIELDS[13],
                    MiniProfileQueryUserCompanionInvokeCareerStatsClosure1x1)
                val channelInfo = reader.readObject(RESPONSE_FIELDS[14],
                    MiniProfileQueryUserCompanionInvokeChannelInfoClosure1x1)
                // awards is null both when the server returns null and when the descriptor's
                // condition makes the reader skip the field, so this field alone cannot tell the
                // two cases apart.
                val awards = reader.readObject(RESPONSE_FIELDS[15],
                    MiniProfileQueryUserCompanionInvokeAwardsClosure1x1)

                return User(
                    __typename,
                    id,
                    userGuid,
                    userType,
                    userFullName,
                    userLocation,
                    teamName,
                    name,
                    profilePic,
                    officialTick,
                    skillScoreTotal,
                    isMobileVerified,
                    relationStatus,
                    careerStats,
                    channelInfo,
                    awards
                )
            }

            fun Mapper(): ResponseFieldMapper<User> =
                MiniProfileQueryUserCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * The root of the parsed response. user is required, so a response whose user is null fails in
     * invoke instead of producing a Data.
     */
    data class Data(
        val user: User
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
            }
        }

        companion object {
            /**
             * The argument map names the variable id rather than a literal, so the field's
             * arguments are resolved from the query's variables; with id 42 the field stands for
             * user(id: 42).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                "user", "user", mapOf(
                    "id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "id"
                        )
                ), false, null
                    )
                )

            operator fun invoke(reader: ResponseReader): Data {
                // !! turns a null user into a NullPointerException during parsing.
                val user = reader.readObject(RESPONSE_FIELDS[0], MiniProfileQueryDataCompanionInvokeUserClosure1x1)!!

                return Data(user)
            }

            fun Mapper(): ResponseFieldMapper<Data> =
                MiniProfileQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    companion object {
        /**
         * Returned by operationId() for every instance. It is a constant and is not computed from
         * QUERY_DOCUMENT here, so editing the document leaves it unchanged.
         */
        const val OPERATION_ID: String = "bb3243d12533d3d31d30d666f359b045dc33f2b7866ad1f6286fd339d904946a"

        /**
         * ${'$'} writes a literal dollar sign inside the raw string, trimIndent removes the shared
         * indent, and minify collapses whitespace once, when the companion is initialised. The
         * selections must stay in step with the RESPONSE_FIELDS arrays, which read fields by
         * position.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query MiniProfileQuery(${'$'}id: Int!, ${'$'}isAwardsEnabled: Boolean!) {
          user(id: ${'$'}id) {
            __typename
            id
            userGuid
            userType
            userFullName
            userLocation
            teamName
            name
            profilePic {
              __typename
              src
            }
            officialTick {
              __typename
              src
            }
            skillScoreTotal {
              __typename
              totalScore
            }
            isMobileVerified
            relationStatus
            careerStats {
              __typename
              statName
              statType
              opp
            }
            channelInfo {
              __typename
              channelUrl
              customType
            }
            awards(status: UNLOCKED) @include(if: ${'$'}isAwardsEnabled) {
              __typename
              totalAwards
              edges {
                __typename
                image {
                  __typename
                  src
                }
              }
            }
          }
        }
        """.trimIndent())

        /**
         * Reports the same name that follows the query keyword in QUERY_DOCUMENT.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "MiniProfileQuery"
        }
    }
}
