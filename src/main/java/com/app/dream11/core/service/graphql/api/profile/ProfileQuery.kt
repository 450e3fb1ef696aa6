/*
 * Defines a GraphQL query operation that fetches one user's profile and the typed model its
 * response is parsed into. The profile covers career stats, pages of recent and common matches,
 * channel info and, when requested, unlocked awards. The top-level class supplies the query text,
 * operation name, operation id and six variables, and Apollo's request composer and response
 * parser call back into it. Each nested data class has a companion invoke(reader) that reads its
 * fields by index from a private RESPONSE_FIELDS array and recurses into child types. Its
 * marshaller() writes the same fields back through the same indices, so each array, reader and
 * writer must be edited together.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import com.app.dream11.core.service.graphql.api.type.AwardType
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.TierType
import com.app.dream11.core.service.graphql.api.type.UserType

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * The six constructor properties are the query's variables; as a data class, two queries with
 * equal variables compare equal. The class also serves as Apollo's Query with Data as both the raw
 * and the wrapped result type.
 */
data class ProfileQuery(
    val userId: Int,
    val sites: List<String>,
    val limit: Int,
    val after: String,
    val isAwardsEnabled: Boolean,
    val showSkillScore: Boolean
) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call with one entry per declared variable. For
        // ProfileQuery(42, listOf("s1"), 10, "c1", true, false) the entries are userId=42,
        // sites=[s1], limit=10, after=c1, isAwardsEnabled=true, showSkillScore=false.
        override fun valueMap(): Map<String, Any?> {
            // mutableMapOf returns a LinkedHashMap, so iteration follows the insertion order
            // below, which matches the variable order declared in QUERY_DOCUMENT.
            val result = mutableMapOf<String, Any?>()
            result["userId"] = userId
            result["sites"] = sites
            result["limit"] = limit
            result["after"] = after
            result["isAwardsEnabled"] = isAwardsEnabled
            result["showSkillScore"] = showSkillScore
            return result
        }

        // Hands the enclosing query to the input marshaller, which writes the variables into the
        // request body's variables object.
        override fun marshaller(): InputFieldMarshaller =
            ProfileQueryVariablesMarshallerInlinedInvokeClosure1x1(this@ProfileQuery)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Apollo calls this to obtain the mapper that turns the top-level response object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ProfileQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Every parse overload ends up here. For example parse(bytes) goes to parse(bytes, DEFAULT),
     * which wraps the bytes in a Buffer and calls this with that buffer.
     * SimpleOperationResponseParser then reads the JSON and applies responseFieldMapper() to the
     * data object.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource by the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters; the response model here holds only built-in scalar and
     * enum types.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes a body that includes the full query text and no persisted-query extension, because
     * autoPersistQueries is false and withQueryDocument is true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose persisted-query behaviour. With autoPersistQueries true and
     * withQueryDocument false the body carries OPERATION_ID instead of QUERY_DOCUMENT.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the constant id that the composer writes into the persisted-query extension when
     * autoPersistQueries is true.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped result type, so the parsed value is passed through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * Used only through operationId(); the default composeRequestBody overloads never send it
         * because they pass autoPersistQueries = false.
         */
        const val OPERATION_ID: String = "60f3b0d2d6fa0d2d8ae71b3c278c8ab62e1039caff8ac3a3cd67de69241eabc8"

        /**
         * Minified once when the companion is initialized. Both fragment definitions are appended
         * after the query so that the ...GRecentPerformance and ...GRecentCommonMatch spreads
         * resolve on the server. The Badges alias and the AwardEdge alias inside it become the
         * response keys that Badges and AwardEdge read. The Badges block is only requested when
         * $isAwardsEnabled is true.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query profileQuery(\$userId: Int!, \$sites: [String!]!, \$limit: Int!, \$after: String!, \$isAwardsEnabled: Boolean!, \$showSkillScore: Boolean!) {\n  user(id: \$userId) {\n    __typename\n    id\n    teamName\n    name\n    coverPicColorCode\n    userType\n    coverPic {\n      __typename\n      src\n    }\n    profilePic {\n      __typename\n      src\n    }\n    officialTick {\n      __typename\n      src\n    }\n    userTeamPrivacy {\n      __typename\n      isPrivacyEnabled\n      message\n    }\n    referralCode\n    isMobileVerified\n    mobileNumber\n    skillScore {\n      __typename\n      totalScore\n      matchesRemaining\n    }\n    userGuid\n    userLocation\n    relationStatus\n    countOfFollowers {\n      __typename\n      count\n    }\n    countOfFollowing {\n      __typename\n      count\n    }\n    careerStats(showSkillScore: \$showSkillScore) {\n      __typename\n      you\n      opp\n      statName\n      statType\n      youDisplayName\n      oppDisplayName\n    }\n    recentPerformance(sites: \$sites) {\n      __typename\n      recentMatches(limit: \$limit, after: \$after) {\n        __typename\n        ...GRecentPerformance\n      }\n    }\n    recentCommonMatches(sites: \$sites) {\n      __typename\n      commonMatchesStats {\n        __typename\n        commonMatchesCount\n        commonStats {\n          __typename\n          you\n          opp\n          statName\n          statType\n          youDisplayName\n          oppDisplayName\n        }\n      }\n      commonMatches(limit: \$limit, after: \$after) {\n        __typename\n        edges {\n          __typename\n          ...GRecentCommonMatch\n        }\n      }\n    }\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n    Badges: awards(status: UNLOCKED) @include(if: \$isAwardsEnabled) {\n      __typename\n      totalAwards\n      AwardEdge: edges {\n        __typename\n        id\n        tag {\n          __typename\n          src\n        }\n        isSeen\n        image {\n          __typename\n          src\n        }\n        awardType\n        labelDisplayName\n        tierType\n      }\n    }\n  }\n}\nfragment GRecentPerformance on PaginatedRecentMatches {\n  __typename\n  edges {\n    __typename\n    id\n    tour {\n      __typename\n      id\n    }\n    name\n    startTime\n    userTeamsCount\n    dreamTeamPoints\n    roundResult\n    slug\n    displayName\n    squads {\n      __typename\n      flag {\n        __typename\n        src\n      }\n      shortName\n    }\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n}\nfragment GRecentCommonMatch on RecentCommonMatch {\n  __typename\n  id\n  name\n  startTime\n  slug\n  displayName\n  squads {\n    __typename\n    flag {\n      __typename\n      src\n    }\n    shortName\n  }\n  roundResult\n  youTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  oppTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  tour {\n    __typename\n    id\n  }\n}")

        /**
         * Apollo reads this name for the request body's operationName, so it must equal the name
         * after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "profileQuery"
        }
    }

  /**
   * Only __typename, id and isMobileVerified are non-null. Every other property may be null,
   * matching the optional flags in RESPONSE_FIELDS. careerStats, when present, holds no null
   * elements, while the three image lists may contain null entries.
   */
  data class User(
    val __typename: String = "User",
    val id: Int,
    val teamName: String?,
    val name: String?,
    val coverPicColorCode: String?,
    val userType: UserType?,
    val coverPic: List<CoverPic?>?,
    val profilePic: List<ProfilePic?>?,
    val officialTick: List<OfficialTick?>?,
    val userTeamPrivacy: UserTeamPrivacy?,
    val referralCode: String?,
    val isMobileVerified: Boolean,
    val mobileNumber: String?,
    val skillScore: SkillScore?,
    val userGuid: String?,
    val userLocation: String?,
    val relationStatus: MyConnectionStatus?,
    val countOfFollowers: CountOfFollowers?,
    val countOfFollowing: CountOfFollowing?,
    val careerStats: List<CareerStat>?,
    val recentPerformance: RecentPerformance?,
    val recentCommonMatches: RecentCommonMatches?,
    val channelInfo: ChannelInfo?,
    val badges: Badges?
  ) {

    /**
     * Writes all 24 fields in RESPONSE_FIELDS order. Nullable child objects pass a null
     * marshaller, which writes the field as null instead of skipping it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->

      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is written as a non-null Int; this matches the non-optional flag at index 1.
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], teamName)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], coverPicColorCode)
      // Enums are written back as their raw string, so a null userType writes null instead of
      // calling rawValue.
      writer.writeString(RESPONSE_FIELDS[5], userType?.rawValue)
      // Each list is written through a per-item writer object, and a null coverPic list writes the
      // field as null.
      writer.writeList(RESPONSE_FIELDS[6], coverPic, ProfileQueryUserMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[7], profilePic, ProfileQueryUserMarshallerClosure1x2)
      writer.writeList(RESPONSE_FIELDS[8], officialTick, ProfileQueryUserMarshallerClosure1x3)
      // A null userTeamPrivacy yields a null marshaller; writeObject then writes the field as
      // null.
      writer.writeObject(RESPONSE_FIELDS[9], userTeamPrivacy?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], referralCode)
      writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
      writer.writeString(RESPONSE_FIELDS[12], mobileNumber)
      writer.writeObject(RESPONSE_FIELDS[13], skillScore?.marshaller())
      writer.writeString(RESPONSE_FIELDS[14], userGuid)
      writer.writeString(RESPONSE_FIELDS[15], userLocation)
      writer.writeString(RESPONSE_FIELDS[16], relationStatus?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[17], countOfFollowers?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[18], countOfFollowing?.marshaller())
      // careerStats is typed List<CareerStat>, so its item writer never receives a null element
      // from this class.
      writer.writeList(RESPONSE_FIELDS[19], careerStats, ProfileQueryUserMarshallerClosure1x4)
      writer.writeObject(RESPONSE_FIELDS[20], recentPerformance?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[21], recentCommonMatches?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[22], channelInfo?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[23], badges?.marshaller())
    }

    companion object {
      /**
       * The fourth argument is the optional flag. The three entries with false (__typename, id,
       * isMobileVerified) are exactly the values that invoke forces with !!. The last entry uses
       * response key "Badges" to match the alias in QUERY_DOCUMENT. Response keys coverPic through
       * channelInfo equal the field names in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("coverPicColorCode", "coverPicColorCode", null, true, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forList("coverPic", "coverPic", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forList("officialTick", "officialTick", null, true, null),
        ResponseField.forObject("userTeamPrivacy", "userTeamPrivacy", null, true, null),
        ResponseField.forString("referralCode", "referralCode", null, true, null),
        ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
        ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
        ResponseField.forObject("skillScore", "skillScore", null, true, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forString("userLocation", "userLocation", null, true, null),
        ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
        ResponseField.forObject("countOfFollowers", "countOfFollowers", null, true, null),
        ResponseField.forObject("countOfFollowing", "countOfFollowing", null, true, null),
        ResponseField.forList("careerStats", "careerStats", null, true, null),
        ResponseField.forObject("recentPerformance", "recentPerformance", null, true, null),
        ResponseField.forObject("recentCommonMatches", "recentCommonMatches", null, true, null),
        ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
        ResponseField.forObject("Badges", "badges", null, true, null)
      )

      /**
       * Reads each field by index and delegates nested objects and lists to per-field reader
       * objects. A missing __typename, id or isMobileVerified makes !! throw NullPointerException
       * and fails the whole parse. careerStats is mapped with it!!, so one null element also fails
       * the parse. Enum strings are only converted when non-null.
       */
      operator fun invoke(reader: ResponseReader): User = User(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        teamName = reader.readString(RESPONSE_FIELDS[2]),
        name = reader.readString(RESPONSE_FIELDS[3]),
        coverPicColorCode = reader.readString(RESPONSE_FIELDS[4]),
        userType = reader.readString(RESPONSE_FIELDS[5])?.let { UserType.safeValueOf(it) },
        coverPic = reader.readList(RESPONSE_FIELDS[6],
            ProfileQueryUserCompanionInvokeCoverPicClosure1x1),
        profilePic = reader.readList(RESPONSE_FIELDS[7],
            ProfileQueryUserCompanionInvokeProfilePicClosure1x1),
        officialTick = reader.readList(RESPONSE_FIELDS[8],
            ProfileQueryUserCompanionInvokeOfficialTickClosure1x1),
        userTeamPrivacy =
            reader.readObject<UserTeamPrivacy>(RESPONSE_FIELDS[9],
            ProfileQueryUserCompanionInvokeUserTeamPrivacyClosure1x1),
        referralCode = reader.readString(RESPONSE_FIELDS[10]),
        isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[11])!!,
        mobileNumber = reader.readString(RESPONSE_FIELDS[12]),
        skillScore = reader.readObject<SkillScore>(RESPONSE_FIELDS[13],
            ProfileQueryUserCompanionInvokeSkillScoreClosure1x1),
        userGuid = reader.readString(RESPONSE_FIELDS[14]),
        userLocation = reader.readString(RESPONSE_FIELDS[15]),
        relationStatus = reader.readString(RESPONSE_FIELDS[16])?.let {
            // Converts the raw relation string through MyConnectionStatus.safeValueOf only when
            // the field is present; a JSON null stays null.
            MyConnectionStatus.safeValueOf(it) },
        countOfFollowers =
            reader.readObject<CountOfFollowers>(RESPONSE_FIELDS[17],
            ProfileQueryUserCompanionInvokeCountOfFollowersClosure1x1),
        countOfFollowing =
            reader.readObject<CountOfFollowing>(RESPONSE_FIELDS[18],
            ProfileQueryUserCompanionInvokeCountOfFollowingClosure1x1),
        careerStats = reader.readList(RESPONSE_FIELDS[19],
            ProfileQueryUserCompanionInvokeCareerStatsClosure1x1)?.map { it!! },
        recentPerformance =
            reader.readObject<RecentPerformance>(RESPONSE_FIELDS[20],
            ProfileQueryUserCompanionInvokeRecentPerformanceClosure1x1),
        recentCommonMatches =
            reader.readObject<RecentCommonMatches>(RESPONSE_FIELDS[21],
            ProfileQueryUserCompanionInvokeRecentCommonMatchesClosure1x1),
        channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[22],
            ProfileQueryUserCompanionInvokeChannelInfoClosure1x1),
        badges = reader.readObject<Badges>(RESPONSE_FIELDS[23],
            ProfileQueryUserCompanionInvokeBadgesClosure1x1)
      )

      /**
       * Each call builds a new mapper object; it holds no state of its own.
       */
      fun Mapper(): ResponseFieldMapper<User> = ProfileQueryUserCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Both payload fields are nullable, so a privacy block with only __typename still parses.
   */
  data class UserTeamPrivacy(
    val __typename: String = "UserTeamPrivacy",
    val isPrivacyEnabled: Boolean?,
    val message: String?
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; a null isPrivacyEnabled is written as a
     * JSON null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isPrivacyEnabled)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isPrivacyEnabled", "isPrivacyEnabled", null, true, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * Only __typename is forced with !!. A response of {"__typename":"UserTeamPrivacy"} with
       * nothing else yields isPrivacyEnabled = null and message = null.
       */
      operator fun invoke(reader: ResponseReader): UserTeamPrivacy = UserTeamPrivacy(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        isPrivacyEnabled = reader.readBoolean(RESPONSE_FIELDS[1]),
        message = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<UserTeamPrivacy> =
          ProfileQueryUserTeamPrivacyCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One unlocked award. Only tag and isSeen are nullable; image is a required list with non-null
   * elements, and both enums are required.
   */
  data class AwardEdge(
          val __typename: String = "Award",
          val id: Int,
          val tag: List<Tag>?,
          val isSeen: Boolean?,
          val image: List<Image>,
          val awardType: AwardType,
          val labelDisplayName: String,
          val tierType: TierType
  ) {
      companion object {


          /**
           * The non-optional entries at indices 0, 1 and 4 to 7 are the ones invoke forces with
           * !!.
           */
          private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forInt("id", "id", null, false, null),
                  ResponseField.forList("tag", "tag", null, true, null),
                  ResponseField.forBoolean("isSeen", "isSeen", null, true, null),
                  ResponseField.forList("image", "image", null, false, null),
                  ResponseField.forEnum("awardType", "awardType", null, false, null),
                  ResponseField.forString("labelDisplayName", "labelDisplayName", null, false, null),
                  ResponseField.forEnum("tierType", "tierType", null, false, null)
          )

          /**
           * Uses positional arguments, so the read order must follow the constructor order
           * (__typename, id, tag, isSeen, image, awardType, labelDisplayName, tierType). A missing
           * image list throws at the first !!, and a null image element throws in the map. A
           * missing awardType or tierType throws before safeValueOf is reached.
           */
          operator fun invoke(reader: ResponseReader): AwardEdge {
              return AwardEdge(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      reader.readInt(RESPONSE_FIELDS[1])!!,
                      reader.readList(RESPONSE_FIELDS[2], ProfileQueryAwardEdgeCompanionInvokeTagClosure1x1)?.map { it!! },
                      reader.readBoolean(RESPONSE_FIELDS[3]),
                      reader.readList(RESPONSE_FIELDS[4], ProfileQueryAwardEdgeCompanionInvokeImageClosure1x1)!!.map { it!! },
                      AwardType.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
                      reader.readString(RESPONSE_FIELDS[6])!!,
                      TierType.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
              )
          }

          /**
           * Returns a new mapper object on each call.
           */
          fun Mapper(): ResponseFieldMapper<AwardEdge> {
              return ProfileQueryAwardEdgeCompanionMapperInlinedInvokeClosure()
          }
      }

      /**
       * Mirrors invoke field for field. The two enums are written as their rawValue strings, so a
       * parse followed by a marshal sends back the strings that safeValueOf received.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], id)
              writer.writeList(RESPONSE_FIELDS[2], tag, ProfileQueryAwardEdgeMarshallerClosure1x1)
              writer.writeBoolean(RESPONSE_FIELDS[3], isSeen)
              writer.writeList(RESPONSE_FIELDS[4], image, ProfileQueryAwardEdgeMarshallerClosure1x2)
              // awardType is non-null, so rawValue is read directly with no null check.
              writer.writeString(RESPONSE_FIELDS[5], awardType.rawValue)
              writer.writeString(RESPONSE_FIELDS[6], labelDisplayName)
              writer.writeString(RESPONSE_FIELDS[7], tierType.rawValue)
          }
      }
  }

    /**
     * Holds the aliased awards result. The whole object is null when the server sends no Badges
     * value, for example when the query runs with isAwardsEnabled = false and the block is
     * skipped.
     */
    data class Badges(
            val __typename: String = "AwardsResponse",
            val totalAwards: Int,
            val awardEdge: List<AwardEdge>?
    ) {
        companion object {


            /**
             * Index 2 reads response key "AwardEdge", the alias for edges in QUERY_DOCUMENT; a key
             * that did not match the alias would find no value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
                    ResponseField.forList("AwardEdge", "edges", null, true, null)
            )

            /**
             * totalAwards is required and forced with !!. The edge list may be absent, giving
             * null, but any null element inside it throws. The constructor receives these values
             * in position order.
             */
            operator fun invoke(reader: ResponseReader): Badges {
                return Badges(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readInt(RESPONSE_FIELDS[1])!!,
                        reader.readList(RESPONSE_FIELDS[2], ProfileQueryBadgesCompanionInvokeAwardEdgeClosure1x1)?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Badges> {
                return ProfileQueryBadgesCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes totalAwards and the edge list in index order; a null awardEdge list is written as
         * a JSON null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
                writer.writeList(RESPONSE_FIELDS[2], awardEdge, ProfileQueryBadgesMarshallerClosure1x1)
            }
        }
    }

    /**
     * One row of the user's career stats. you, opp and statName are required strings, statType is
     * a required enum, and only the two display names may be null.
     */
    data class CareerStat(
        val __typename: String = "CareerStat",
        val you: String,
        val opp: String,
        val statName: String,
        val statType: StatType,
        val youDisplayName: String?,
        val oppDisplayName: String?
    ) {

        /**
         * Writes all seven fields in index order; statType goes out as its rawValue string.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CareerStat.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@CareerStat.you)
                writer.writeString(RESPONSE_FIELDS[2], this@CareerStat.opp)
                writer.writeString(RESPONSE_FIELDS[3], this@CareerStat.statName)
                writer.writeString(RESPONSE_FIELDS[4], this@CareerStat.statType.rawValue)
                writer.writeString(RESPONSE_FIELDS[5], this@CareerStat.youDisplayName)
                writer.writeString(RESPONSE_FIELDS[6], this@CareerStat.oppDisplayName)
            }
        }

        companion object {
            /**
             * Entries 0 to 4 are non-optional and entries 5 and 6 optional, matching the
             * nullability of the constructor parameters.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("you", "you", null, false, null),
                ResponseField.forString("opp", "opp", null, false, null),
                ResponseField.forString("statName", "statName", null, false, null),
                ResponseField.forEnum("statType", "statType", null, false, null),
                ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
                ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null)
            )

            /**
             * Reads every field into a local before building the object, so the first missing
             * required field throws before the constructor runs.
             */
            operator fun invoke(reader: ResponseReader): CareerStat {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val you = reader.readString(RESPONSE_FIELDS[1])!!
                val opp = reader.readString(RESPONSE_FIELDS[2])!!
                val statName = reader.readString(RESPONSE_FIELDS[3])!!
                // The enum string is forced non-null first and only then converted, so a missing
                // statType throws NullPointerException instead of reaching safeValueOf.
                val statType = StatType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
                // Display names are read without !!; absent or null values stay null.
                val youDisplayName = reader.readString(RESPONSE_FIELDS[5])
                val oppDisplayName = reader.readString(RESPONSE_FIELDS[6])
                return CareerStat(
                    __typename = __typename,
                    you = you,
                    opp = opp,
                    statName = statName,
                    statType = statType,
                    youDisplayName = youDisplayName,
                    oppDisplayName = oppDisplayName
                )
            }

            fun Mapper(): ResponseFieldMapper<CareerStat> {
                return ProfileQueryCareerStatCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Both the URL and the enum are required, so a channel block that lacks either one fails the
     * parse.
     */
    data class ChannelInfo(
        val __typename: String = "ChannelInfo",
        val channelUrl: String,
        val customType: ChannelCustomType
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ChannelInfo.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@ChannelInfo.channelUrl)
                writer.writeString(RESPONSE_FIELDS[2], this@ChannelInfo.customType.rawValue)
            }
        }

        companion object {
            /**
             * Index 2 is declared with forEnum but is read and written as a plain string and
             * converted by ChannelCustomType.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                ResponseField.forEnum("customType", "customType", null, false, null)
            )

            /**
             * Reads __typename, channelUrl and customType in order; each uses !!, so any null
             * throws.
             */
            operator fun invoke(reader: ResponseReader): ChannelInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val channelUrl = reader.readString(RESPONSE_FIELDS[1])!!
                val customType = ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
                return ChannelInfo(
                    __typename = __typename,
                    channelUrl = channelUrl,
                    customType = customType
                )
            }

            fun Mapper(): ResponseFieldMapper<ChannelInfo> {
                return ProfileQueryChannelInfoCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * One page of common matches; edges may be absent, but any list that is present holds only
     * non-null Edge values.
     */
    data class CommonMatches(
        val __typename: String = "PaginatedCommonMatches",
        val edges: List<Edge>?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CommonMatches.__typename)
                writer.writeList(RESPONSE_FIELDS[1], this@CommonMatches.edges, ProfileQueryCommonMatchesMarshallerClosure1x1)
            }
        }

        companion object {
            /**
             * Index 1 is optional, so a missing edges key gives edges = null and not an empty
             * list.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList("edges", "edges", null, true, null)
            )

            /**
             * Each element is built by Edge.invoke through the per-item reader object, and map {
             * it!! } then makes a null element fail the parse.
             */
            operator fun invoke(reader: ResponseReader): CommonMatches {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val edges = reader.readList(RESPONSE_FIELDS[1], ProfileQueryCommonMatchesCompanionInvokeEdgesClosure1x1)
                    ?.map { it!! }
                return CommonMatches(
                    __typename = __typename,
                    edges = edges
                )
            }

            fun Mapper(): ResponseFieldMapper<CommonMatches> {
                return ProfileQueryCommonMatchesCompanionMapperInlinedInvokeClosure()
            }
        }
    }

	/**
	 * commonStats is a required list with non-null elements, unlike most lists in this query; a
	 * missing list fails the parse.
	 */
	data class CommonMatchesStats(val __typename: String = "CommonMatchesStats", val commonMatchesCount: Int, val commonStats: List<ProfileQuery.CommonStat>) 
	{
		/**
		 * Writes count and list in index order; the list writer gets each CommonStat in list
		 * order.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], commonMatchesCount)
			writer.writeList(RESPONSE_FIELDS[2], commonStats, ProfileQueryCommonMatchesStatsMarshallerClosure1x1)
		}

		companion object 
		{
			// ResponseFieldMarshaller and reader both index this array by position, so field order here must
			// match the write order and the constructor argument order.
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("commonMatchesCount", "commonMatchesCount", null, false, null), ResponseField.forList("commonStats", "commonStats", null, false, null))
			// readList(...)!! fails on an absent commonStats, and map { it!! } fails on any null
			// element. For
			// {"__typename":"CommonMatchesStats","commonMatchesCount":3,"commonStats":[s1,s2,s3]}
			// the result holds 3 and a three-element list.
			operator fun invoke(reader: ResponseReader): CommonMatchesStats = reader.run { CommonMatchesStats(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1])!!, readList<ProfileQuery.CommonStat>(RESPONSE_FIELDS[2], ProfileQueryCommonMatchesStatsCompanionInvokeCommonStatsClosure1x1)!!.map { it!! }) }
			fun Mapper(): ResponseFieldMapper<ProfileQuery.CommonMatchesStats> = ProfileQueryCommonMatchesStatsCompanionMapperInlinedInvokeClosure()
		}
	}

	/**
	 * Has the same shape as CareerStat, with separate readers and writers used for the
	 * common-stats list; its default __typename is the string "CareerStat".
	 */
	data class CommonStat(val __typename: String = "CareerStat", val you: String, val opp: String, val statName: String, val statType: StatType, val youDisplayName: String?, val oppDisplayName: String?) 
	{
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], you)
			writer.writeString(RESPONSE_FIELDS[2], opp)
			writer.writeString(RESPONSE_FIELDS[3], statName)
			writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
			writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
			writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
		}

		companion object 
		{
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("you", "you", null, false, null), ResponseField.forString("opp", "opp", null, false, null), ResponseField.forString("statName", "statName", null, false, null), ResponseField.forEnum("statType", "statType", null, false, null), ResponseField.forString("youDisplayName", "youDisplayName", null, true, null), ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null))
			// Uses positional constructor arguments, so the read order must follow the declared
			// parameter order. Indices 0 to 4 are forced with !!, and 5 and 6 may be null.
			operator fun invoke(reader: ResponseReader): CommonStat = reader.run { CommonStat(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!, readString(RESPONSE_FIELDS[2])!!, readString(RESPONSE_FIELDS[3])!!, StatType.safeValueOf(readString(RESPONSE_FIELDS[4])!!), readString(RESPONSE_FIELDS[5]), readString(RESPONSE_FIELDS[6])) }
			fun Mapper(): ResponseFieldMapper<ProfileQuery.CommonStat> = ProfileQueryCommonStatCompanionMapperInlinedInvokeClosure()
		}
	}

	/**
	 * The count is a Double on both read and write, so a JSON integer such as 1250 is held as
	 * 1250.0.
	 */
	data class CountOfFollowers(val __typename: String = "Count", val count: Double) 
	{
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> 
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeDouble(RESPONSE_FIELDS[1], count)
		}

		companion object 
		{
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("count", "count", null, false, null))
			// Both values are required; {"__typename":"Count","count":1250} yields
			// CountOfFollowers("Count", 1250.0), while a null count throws.
			operator fun invoke(reader: ResponseReader): CountOfFollowers = reader.run { CountOfFollowers(readString(RESPONSE_FIELDS[0])!!, readDouble(RESPONSE_FIELDS[1])!!) }
			fun Mapper(): ResponseFieldMapper<ProfileQuery.CountOfFollowers> = ProfileQueryCountOfFollowersCompanionMapperInlinedInvokeClosure()
		}
	}

  /**
   * Same layout as CountOfFollowers, but kept as a separate type for the following count.
   */
  data class CountOfFollowing(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this@CountOfFollowing.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@CountOfFollowing.count)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("count", "count", null, false, null)
      )

      /**
       * Throws NullPointerException if either __typename or count is missing.
       */
      operator fun invoke(reader: ResponseReader): CountOfFollowing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readDouble(RESPONSE_FIELDS[1])!!
        return ProfileQuery.CountOfFollowing(__typename = __typename,count = count)
      }

      /**
       * A SAM lambda that forwards to invoke, so parsing logic lives in one place.
       */
      fun Mapper(): ResponseFieldMapper<CountOfFollowing> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One artwork entry of the cover picture list; src is required.
   */
  data class CoverPic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoverPic.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CoverPic.src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are forced with !!; an entry without src fails the parse of the whole User.
       */
      operator fun invoke(reader: ResponseReader): CoverPic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return ProfileQuery.CoverPic(__typename = __typename,src = src)
      }

      /**
       * Forwards to invoke so that list readers and this mapper produce identical objects.
       */
      fun Mapper(): ResponseFieldMapper<CoverPic> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the parsed response; user is non-null, so a response with a null user cannot produce
   * Data.
   */
  data class Data(
    val user: User
  ) : Operation.Data {
    /**
     * Writes only the user field, delegating the whole nested tree to User.marshaller().
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.user.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map binds the field's id argument to the userId variable, so Apollo resolves
       * it from variables() when it computes the field's arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", mapOf(
              "id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "userId"
              )
          ), false, null)
      )

      /**
       * Reads the user object by calling User's companion invoke and forces the result with !!. A
       * JSON null user therefore raises NullPointerException from this parse.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          com.app.dream11.core.service.graphql.api.profile.ProfileQuery.User.invoke(reader)
        }!!
        return ProfileQuery.Data(user = user)
      }

      /**
       * A SAM lambda forwarding to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * An edge of the common-matches page; all of its data is carried by the GRecentCommonMatch
   * fragment, read from the same JSON object.
   */
  data class Edge(
    val __typename: String = "RecentCommonMatch",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then runs the fragment marshaller on the same writer, so the
     * fragment's fields land in this edge's object and not in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        // Passing the same writer flattens the fragment fields into the edge object, which is how
        // the fragment spread appears in the query response.
        this@Edge.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Only index 0 is read by invoke; the fragment is read through Fragments' own field array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The fragment is read from the same reader after __typename, because the spread adds its
       * fields to this object and not under a separate key.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Calls Fragments' companion invoke directly, not a constructor, since the constructor
        // needs an already built GRecentCommonMatch.
        val fragments = Fragments.invoke(reader)
        return ProfileQuery.Edge(__typename = __typename,fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Wraps the one fragment that this edge selects.
     */
    data class Fragments(
      val gRecentCommonMatch: GRecentCommonMatch
    ) {
      /**
       * writeFragment writes the fragment's fields into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeFragment(this@Fragments.gRecentCommonMatch.marshaller())
        }
      }

      companion object {
        /**
         * A single fragment entry with no conditions, so the fragment is read for every edge.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment builds GRecentCommonMatch from the current object, and !! makes a null
         * result fail the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val gRecentCommonMatch = reader.readFragment<GRecentCommonMatch>(RESPONSE_FIELDS[0]) { reader ->
            com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.invoke(reader)
          }!!
          return ProfileQuery.Edge.Fragments(gRecentCommonMatch = gRecentCommonMatch)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * One award image; src is required.
   */
  data class Image(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], src)
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * A missing __typename or src throws, and that in turn fails the enclosing AwardEdge, whose
       * image elements are forced non-null.
       */
      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Image(
        __typename = __typename,
        src = src
        )
      }

      /**
       * An anonymous mapper object that forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Image> = object : ResponseFieldMapper<Image> {
          override fun map(reader: ResponseReader): Image = Image.invoke(reader)
        }
    }
  }

  /**
   * One official-tick artwork entry; src is required.
   */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], src)
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are forced with !!; an entry without src fails the parse of the whole User.
       */
      operator fun invoke(reader: ResponseReader): OfficialTick {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return OfficialTick(
        __typename = __typename,
        src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<OfficialTick> = object : ResponseFieldMapper<OfficialTick> {
          override fun map(reader: ResponseReader): OfficialTick = OfficialTick.invoke(reader)
        }
    }
  }

  /**
   * One profile-picture artwork entry; src is required.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], src)
    }


    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads __typename then src, both required.
       */
      operator fun invoke(reader: ResponseReader): ProfilePic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return ProfilePic(
        __typename = __typename,
        src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfilePic> = object : ResponseFieldMapper<ProfilePic> {
          override fun map(reader: ResponseReader): ProfilePic = ProfilePic.invoke(reader)
        }
    }
  }

  /**
   * Groups the aggregate stats and the paged matches shared by the two users; either part may be
   * null independently.
   */
  data class RecentCommonMatches(
    val __typename: String = "RecentCommonMatches",
    val commonMatchesStats: CommonMatchesStats?,
    val commonMatches: CommonMatches?
  ) {
    /**
     * A null part writes a JSON null for that key, through a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], commonMatchesStats?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], commonMatches?.marshaller())
    }


    companion object {
      /**
       * Only commonMatches carries arguments; limit and after are taken from the operation
       * variables of the same names, matching commonMatches(limit: $limit, after: $after) in the
       * query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("commonMatchesStats", "commonMatchesStats", null, true, null),
      ResponseField.forObject("commonMatches", "commonMatches",
      mapOf("limit" to mapOf("kind" to "Variable", "variableName" to "limit"),
      "after" to mapOf("kind" to "Variable", "variableName" to "after"))
      , true, null)
      )

      /**
       * Builds each optional part through its companion invoke; a missing object yields null
       * without running the nested reader.
       */
      operator fun invoke(reader: ResponseReader): RecentCommonMatches {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // CommonMatchesStats(reader) resolves to the companion's invoke operator, since the
        // constructor takes three values and not a reader.
        val commonMatchesStats = reader.readObject<CommonMatchesStats>(RESPONSE_FIELDS[1]) { reader ->
          CommonMatchesStats(reader)
        }
        val commonMatches = reader.readObject<CommonMatches>(RESPONSE_FIELDS[2]) { reader ->
          CommonMatches(reader)
        }
        return RecentCommonMatches(
        __typename = __typename,
        commonMatchesStats = commonMatchesStats,
        commonMatches = commonMatches
        )
      }

      fun Mapper(): ResponseFieldMapper<RecentCommonMatches> = object : ResponseFieldMapper<RecentCommonMatches> {
          override fun map(reader: ResponseReader): RecentCommonMatches = RecentCommonMatches.invoke(reader)
        }
    }
  }

  /**
   * One page of recent matches, whose content comes entirely from the GRecentPerformance fragment.
   */
  data class RecentMatches(
    val __typename: String = "PaginatedRecentMatches",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment fields into the same object, mirroring how invoke
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)}

    companion object {
      /**
       * invoke reads only index 0; the fragment's fields are read through Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then the fragment from the same reader, since the spread places its
       * fields beside __typename.
       */
      operator fun invoke(reader: ResponseReader): RecentMatches {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return RecentMatches(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<RecentMatches> =
          ProfileQueryRecentMatchesCompanionMapperInlinedInvokeClosure()
    }

    /**
     * Wraps the GRecentPerformance fragment for this page.
     */
    data class Fragments(
      val gRecentPerformance: GRecentPerformance
    ) {
      /**
       * writeFragment flattens the fragment's fields into the enclosing RecentMatches object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gRecentPerformance.marshaller())}

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment delegates to the per-fragment reader object, and !! makes a missing
         * fragment fail the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val gRecentPerformance = reader.readFragment<GRecentPerformance>(RESPONSE_FIELDS[0],
              ProfileQueryRecentMatchesFragmentsCompanionInvokeGRecentPerformanceClosure1x1)!!
          return Fragments(gRecentPerformance)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ProfileQueryRecentMatchesFragmentsCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Wrapper around the paged recent matches; recentMatches may be null when the server returns
   * none.
   */
  data class RecentPerformance(
    val __typename: String = "RecentPerformance",
    val recentMatches: RecentMatches?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], recentMatches?.marshaller())}

    companion object {
      /**
       * The arguments must agree with recentMatches(limit: $limit, after: $after) in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        // limit and after are bound to the operation's variables of the same names
        ResponseField.forObject("recentMatches", "recentMatches", mapOf<String, Any>(
          "limit" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "limit"),
          "after" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "after")), true, null)
      )

      /**
       * A null recentMatches object skips the nested reader and leaves the property null.
       */
      operator fun invoke(reader: ResponseReader): RecentPerformance {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val recentMatches = reader.readObject<RecentMatches>(RESPONSE_FIELDS[1],
            ProfileQueryRecentPerformanceCompanionInvokeRecentMatchesClosure1x1)
        return RecentPerformance(__typename, recentMatches)
      }

      fun Mapper(): ResponseFieldMapper<RecentPerformance> =
          ProfileQueryRecentPerformanceCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * totalScore may be null while matchesRemaining is required.
   */
  data class SkillScore(
    val __typename: String = "SkillScore",
    val totalScore: Int?,
    val matchesRemaining: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // writeInt accepts a null Int, so an absent totalScore is written as a JSON null.
      writer.writeInt(RESPONSE_FIELDS[1], totalScore)
      writer.writeInt(RESPONSE_FIELDS[2], matchesRemaining)}

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalScore", "totalScore", null, true, null),
        ResponseField.forInt("matchesRemaining", "matchesRemaining", null, false, null)
      )

      /**
       * Only totalScore is read without !!;
       * {"__typename":"SkillScore","totalScore":null,"matchesRemaining":5} gives
       * SkillScore("SkillScore", null, 5).
       */
      operator fun invoke(reader: ResponseReader): SkillScore {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Optional per RESPONSE_FIELDS index 1, so null passes through.
        val totalScore = reader.readInt(RESPONSE_FIELDS[1])
        val matchesRemaining = reader.readInt(RESPONSE_FIELDS[2])!!
        return SkillScore(__typename, totalScore, matchesRemaining)
      }

      fun Mapper(): ResponseFieldMapper<SkillScore> =
          ProfileQuerySkillScoreCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One tag artwork of an award; src is required, although AwardEdge's tag list itself is
   * optional.
   */
  data class Tag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)}

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields with !! and passes them by position to the constructor.
       */
      operator fun invoke(reader: ResponseReader): Tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Tag(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<Tag> =
          ProfileQueryTagCompanionMapperInlinedInvokeClosure()
    }
  }
}
