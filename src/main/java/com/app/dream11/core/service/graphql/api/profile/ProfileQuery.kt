package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer as ByteStringBufferSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * As a data class, two queries with equal arguments compare equal. after is non-null here,
 * matching String! in the document.
 */
data class ProfileQuery(
    val userId: Int,
    val sites: List<String>,
    val limit: Int,
    val after: String,
    val isAwardsEnabled: Boolean,
    val showSkillScore: Boolean
) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
    /**
     * Kept out of serialization because this object holds a reference to the enclosing query.
     * valueMap reads the properties on each call, so it always reflects this instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["userId"] = userId
            result["sites"] = sites
            result["limit"] = limit
            result["after"] = after
            result["isAwardsEnabled"] = isAwardsEnabled
            result["showSkillScore"] = showSkillScore
            return result
        }

        override fun marshaller(): InputFieldMarshaller =
            ProfileQueryVariablesMarshallerInlinedInvokeClosure1x1(this@ProfileQuery)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ProfileQueryResponseFieldMapperInlinedInvokeClosure()

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a buffered source, then uses the same parsing path as the stream
     * overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(ByteStringBufferSource().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default adapters, so only built-in scalar types can be decoded.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Persisted queries are off and the full document text is included, so the request works even
     * if the server does not know OPERATION_ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The caller picks the mode. If withQueryDocument is false, the server must already know
     * OPERATION_ID.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the response type and the wrapped type, so nothing is converted. A null stays
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * Sent in place of the document when persisted queries are used, so it has to change
         * whenever QUERY_DOCUMENT changes. Otherwise the server would resolve a different query.
         */
        const val OPERATION_ID: String = "60f3b0d2d6fa0d2d8ae71b3c278c8ab62e1039caff8ac3a3cd67de69241eabc8"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query profileQuery(\$userId: Int!, \$sites: [String!]!, \$limit: Int!, \$after: String!, \$isAwardsEnabled: Boolean!, \$showSkillScore: Boolean!) {\n  user(id: \$userId) {\n    __typename\n    id\n    teamName\n    name\n    coverPicColorCode\n    userType\n    coverPic {\n      __typename\n      src\n    }\n    profilePic {\n      __typename\n      src\n    }\n    officialTick {\n      __typename\n      src\n    }\n    userTeamPrivacy {\n      __typename\n      isPrivacyEnabled\n      message\n    }\n    referralCode\n    isMobileVerified\n    mobileNumber\n    skillScore {\n      __typename\n      totalScore\n      matchesRemaining\n    }\n    userGuid\n    userLocation\n    relationStatus\n    countOfFollowers {\n      __typename\n      count\n    }\n    countOfFollowing {\n      __typename\n      count\n    }\n    careerStats(showSkillScore: \$showSkillScore) {\n      __typename\n      you\n      opp\n      statName\n      statType\n      youDisplayName\n      oppDisplayName\n    }\n    recentPerformance(sites: \$sites) {\n      __typename\n      recentMatches(limit: \$limit, after: \$after) {\n        __typename\n        ...GRecentPerformance\n      }\n    }\n    recentCommonMatches(sites: \$sites) {\n      __typename\n      commonMatchesStats {\n        __typename\n        commonMatchesCount\n        commonStats {\n          __typename\n          you\n          opp\n          statName\n          statType\n          youDisplayName\n          oppDisplayName\n        }\n      }\n      commonMatches(limit: \$limit, after: \$after) {\n        __typename\n        edges {\n          __typename\n          ...GRecentCommonMatch\n        }\n      }\n    }\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n    Badges: awards(status: UNLOCKED) @include(if: \$isAwardsEnabled) {\n      __typename\n      totalAwards\n      AwardEdge: edges {\n        __typename\n        id\n        tag {\n          __typename\n          src\n        }\n        isSeen\n        image {\n          __typename\n          src\n        }\n        awardType\n        labelDisplayName\n        tierType\n      }\n    }\n  }\n}\nfragment GRecentPerformance on PaginatedRecentMatches {\n  __typename\n  edges {\n    __typename\n    id\n    tour {\n      __typename\n      id\n    }\n    name\n    startTime\n    userTeamsCount\n    dreamTeamPoints\n    roundResult\n    slug\n    displayName\n    squads {\n      __typename\n      flag {\n        __typename\n        src\n      }\n      shortName\n    }\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n}\nfragment GRecentCommonMatch on RecentCommonMatch {\n  __typename\n  id\n  name\n  startTime\n  slug\n  displayName\n  squads {\n    __typename\n    flag {\n      __typename\n      src\n    }\n    shortName\n  }\n  roundResult\n  youTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  oppTeamSummary {\n    __typename\n    displayName\n    teamsCount\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n  tour {\n    __typename\n    id\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name "profileQuery" declared in QUERY_DOCUMENT.
            override fun name(): String = "profileQuery"
        }
    }
}
