/*
 * Defines one GraphQL query that asks for a paged list of contests tied to a chat channel and a
 * round, builds its request body, and turns the JSON reply into nested Kotlin data classes. The
 * query object gives the library its minified document, variables, name and id.
 * OperationRequestBodyComposer writes the request, and SimpleOperationResponseParser reads the
 * reply through responseFieldMapper. Data holds GetContestListGroup, which holds a list of Edge
 * plus RoundDetails and PageInfo; each Edge holds InviterInfo and a Contest backed by the
 * ContestItem fragment. Every nested class keeps a RESPONSE_FIELDS array that its invoke reads
 * from and its marshaller writes to, by the same indexes.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

data class ContestListForGroupQuery(
   val channelUrl: kotlin.String,
   val roundId: kotlin.Int,
   val limit: kotlin.Int,
   val page: kotlin.Int,
   val isJoined: Input<kotlin.Boolean> = Input.absent(),
   val isLoggedIn: Input<kotlin.Boolean> = Input.absent(),
   val isNetworkInContestNeeded: Input<kotlin.Boolean> = Input.absent(),
   val isInvitationInfoNeeded: Input<kotlin.Boolean> = Input.absent()
) : Query<ContestListForGroupQuery.Data, ContestListForGroupQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call. The four required values are always present. Each
        // optional flag is added only when its Input is defined, so an absent flag leaves the key
        // out and the variable default declared in QUERY_DOCUMENT applies: an absent isLoggedIn
        // counts as true, an absent isJoined as false.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["channelUrl"] = channelUrl
            result["roundId"] = roundId
            result["limit"] = limit
            result["page"] = page
            // A defined Input whose value is null is still written, as a null entry. That differs
            // from an absent one, which leaves the key out and lets the document default apply.
            if (isJoined.defined) {
                result["isJoined"] = isJoined.value
            }
            if (isLoggedIn.defined) {
                result["isLoggedIn"] = isLoggedIn.value
            }
            if (isNetworkInContestNeeded.defined) {
                result["isNetworkInContestNeeded"] = isNetworkInContestNeeded.value
            }
            if (isInvitationInfoNeeded.defined) {
                result["isInvitationInfoNeeded"] = isInvitationInfoNeeded.value
            }
            return result
        }

        // Serializing the variables is handed to
        // ContestListForGroupQueryVariablesMarshallerInlinedInvokeClosure1x1, which is built with
        // the enclosing query instance.
        override fun marshaller(): InputFieldMarshaller =
                ContestListForGroupQueryVariablesMarshallerInlinedInvokeClosure1x1(this@ContestListForGroupQuery)
    }

    companion object {
        /**
         * A fixed literal returned by operationId(). Because it is a literal, it stays the same
         * when QUERY_DOCUMENT is edited.
         */
        const val OPERATION_ID: String =
                "117254f5560d4ca83830c239c1f546e9a8dbad6735f962223d793caf34e90ffa"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query ContestListForGroupQuery(\$channelUrl: String!, \$roundId: Int!, \$limit: Int!, \$page: Int!, \$isJoined: Boolean = false, \$isLoggedIn: Boolean = true, \$isNetworkInContestNeeded : Boolean = false, \$isInvitationInfoNeeded:Boolean=false) {\n  getContestListGroup(channelUrl: \$channelUrl, roundId: \$roundId, limit: \$limit, page: \$page) {\n    __typename\n    edges {\n      __typename\n      contestId\n      inviterInfo {\n        __typename\n        inviterId\n        teamName\n        profilePicUrl\n      }\n      contest {\n        __typename\n        ...ContestItem\n      }\n    }\n    roundDetails {\n      __typename\n      roundId\n      roundName\n      roundStartTime\n      sport\n      squadFirst {\n        __typename\n        squadFlagUrl\n        squadName\n        squadShortName\n        squadColorPalette\n      }\n      squadSecond {\n        __typename\n        squadFlagUrl\n        squadName\n        squadShortName\n        squadColorPalette\n      }\n    }\n    pageInfo {\n      __typename\n      nextPage\n      previousPage\n    }\n  }\n}\nfragment ContestItem on Contest {\n  __typename\n  contestName\n  contestCategory\n  contestType\n  contestSize\n  currentSize\n  explanation\n  currentPrizeAmount {\n    __typename\n    amount\n    code\n    symbol\n  }\n  currentPrizeDisplayText\n  actualContestSize\n  entryFee {\n    __typename\n    amount\n    symbol\n  }\n  id\n  inviteCode\n  isInfiniteEntry\n  isPartnerContest\n  isGuaranteed\n  isMultipleEntry\n  prizeDisplayText\n  numberOfWinners\n  winnerPercent\n  isMultipleEntry\n  behaviour\n  invitationsInfo @include(if: \$isInvitationInfoNeeded) {\n    __typename\n    channelName\n    channelUrl\n    invitationsCount\n    coverUrl\n    customType\n  }\n  myNetworkInfo @include(if: \$isNetworkInContestNeeded) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  maxAllowedTeams\n  winnerBreakup(limit: 1) {\n    __typename\n    prizeDisplayText\n  }\n  prizeAmount {\n    __typename\n    amount\n    symbol\n  }\n  isFreeEntry\n  ... on Contest @include(if: \$isLoggedIn) {\n    effectiveEntryFee {\n      __typename\n      amount\n    }\n  }\n  match {\n    __typename\n    id\n    status\n  }\n  tour {\n    __typename\n    id\n    name\n  }\n  site\n  ... on Contest @include(if: \$isJoined) {\n    joinedTeamsCount\n    hasJoined @include(if: \$isJoined)\n  }\n  myTeams @include(if: \$isJoined) {\n    __typename\n    id\n  }\n}\nfragment NetworkInfoFragment on MyNetworkInfo {\n  __typename\n  networkMemberTeams {\n    __typename\n    ...NetworkMemberTeam\n  }\n  totalCount\n}\nfragment NetworkMemberTeam on TeamsInNetwork {\n  __typename\n  name\n  profilePic {\n    __typename\n    src\n  }\n}"
        )

        /**
         * The name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ContestListForGroupQuery"
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Each call returns a new mapper object, which the parser uses to build Data from the reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ContestListForGroupQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * The main parse path; the other three overloads all end here. It throws IOException when the
     * source cannot be read.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            GraphQlResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the overload above can read them as a
     * BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            GraphQlResponse<Data> = parse(Buffer().write(byteString),
    scalarTypeAdapters)

    /**
     * Both one-argument overloads use ScalarTypeAdapters.DEFAULT. Any other adapters must be
     * passed through the two-argument forms.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): GraphQlResponse<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): GraphQlResponse<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both shorter overloads pass withDataOnly = false and withoutMetaInfo = true, following the
     * argument order of the three-argument form below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's two flags and adapters straight through, with this query as the
     * operation.
     */
    override fun composeRequestBody(
        withDataOnly: Boolean,
        withoutMetaInfo: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, withDataOnly, withoutMetaInfo,
    scalarTypeAdapters)

    /**
     * Returns its argument unchanged, because the query's wrapped data type is Data itself.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the reply. getContestListGroup is nullable and read without !!, so a null result
     * gives a Data holding null rather than an exception.
     */
    data class Data(
        val getContestListGroup: GetContestListGroup?
    ) : Operation.Data {
        /**
         * Writes the single root field; a null getContestListGroup is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeObject(RESPONSE_FIELDS[0], getContestListGroup?.marshaller())
        }

        companion object {
            /**
             * The root field's four arguments refer to the query variables by name rather than
             * holding fixed values. The boolean after the map marks the field nullable, which
             * matches the nullable property type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("getContestListGroup", "getContestListGroup", mapOf<String,
                        Any>(
                "channelUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                        "channelUrl"),
                "roundId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "roundId"),
                "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"),
                "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page")),
                true, null)
            )

            /**
             * Reads the root object, passing the nested reading to
             * ContestListForGroupQueryDataCompanionInvokeGetContestListGroupClosure1x1.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val getContestListGroup =
                        reader.readObject<GetContestListGroup>(RESPONSE_FIELDS[0],
                        ContestListForGroupQueryDataCompanionInvokeGetContestListGroupClosure1x1)
                return Data(
                    getContestListGroup = getContestListGroup
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> =
                    ContestListForGroupQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One page of results; all four fields are required. The __typename default matters only when
     * the class is built by hand, because invoke always passes the value it read.
     */
    data class GetContestListGroup(
        val __typename: String = "ContestListForGroupResponse",
        val edges: List<Edge>,
        val roundDetails: RoundDetails,
        val pageInfo: PageInfo
    ) {
        /**
         * Writes in RESPONSE_FIELDS order. edges go through a list closure, and roundDetails and
         * pageInfo go through their own marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], edges,
                    ContestListForGroupQueryGetContestListGroupMarshallerClosure1x1)
            writer.writeObject(RESPONSE_FIELDS[2], roundDetails.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], pageInfo.marshaller())
        }

        companion object {
            /**
             * Index order here is the contract shared by invoke and marshaller. Inserting or
             * moving an entry shifts every RESPONSE_FIELDS[n] use below. All four entries are
             * marked non-null (false).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("roundDetails", "roundDetails", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )

            /**
             * Each required field is asserted with !!. edges!!.map { it!! } fails both on a
             * missing list and on any null element. A reply whose edges are [e1, null] throws
             * NullPointerException on the second item, while an empty list gives an empty edges.
             */
            operator fun invoke(reader: ResponseReader): GetContestListGroup {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val edges = reader.readList<Edge>(RESPONSE_FIELDS[1],
                        ContestListForGroupQueryGetContestListGroupCompanionInvokeEdgesClosure1x1)
                val roundDetails = reader.readObject<RoundDetails>(RESPONSE_FIELDS[2],
                        ContestListForGroupQueryGetContestListGroupCompanionInvokeRoundDetailsClosure1x1)
                val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[3],
                        ContestListForGroupQueryGetContestListGroupCompanionInvokePageInfoClosure1x1)
                return GetContestListGroup(
                    __typename = __typename!!,
                    edges = edges!!.map { it!! },
                    roundDetails = roundDetails!!,
                    pageInfo = pageInfo!!
                )
            }

            fun Mapper(): ResponseFieldMapper<GetContestListGroup> =
                    ContestListForGroupQueryGetContestListGroupCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One entry of the page, pairing contestId with InviterInfo and Contest; every field is
     * required.
     */
    data class Edge(
        val __typename: String = "ContestInviteDetail",
        val contestId: String,
        val inviterInfo: InviterInfo,
        val contest: Contest
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], contestId)
            writer.writeObject(RESPONSE_FIELDS[2], inviterInfo.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], contest.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("contestId", "contestId", null, false, null),
                ResponseField.forObject("inviterInfo", "inviterInfo", null, false, null),
                ResponseField.forObject("contest", "contest", null, false, null)
            )

            /**
             * Reads the four fields in array order. A null for any of them, including a missing
             * inviterInfo, throws NullPointerException at the !!.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val contestId = reader.readString(RESPONSE_FIELDS[1])
                val inviterInfo = reader.readObject<InviterInfo>(RESPONSE_FIELDS[2],
                        ContestListForGroupQueryEdgeCompanionInvokeInviterInfoClosure1x1)
                val contest = reader.readObject<Contest>(RESPONSE_FIELDS[3],
                        ContestListForGroupQueryEdgeCompanionInvokeContestClosure1x1)
                return Edge(
                    __typename = __typename!!,
                    contestId = contestId!!,
                    inviterInfo = inviterInfo!!,
                    contest = contest!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> =
                    ContestListForGroupQueryEdgeCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Four required values read and written by index. inviterId goes through readInt and writeInt,
     * and the other three go through the string methods.
     */
    data class InviterInfo(
        val __typename: String = "InviterInfo",
        val inviterId: Int,
        val teamName: String,
        val profilePicUrl: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], inviterId)
            writer.writeString(RESPONSE_FIELDS[2], teamName)
            writer.writeString(RESPONSE_FIELDS[3], profilePicUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("inviterId", "inviterId", null, false, null),
                ResponseField.forString("teamName", "teamName", null, false, null),
                ResponseField.forString("profilePicUrl", "profilePicUrl", null, false, null)
            )

            /**
             * Any null among the four values makes a !! throw. That failure stops the enclosing
             * Edge, and so the whole GetContestListGroup, from being built.
             */
            operator fun invoke(reader: ResponseReader): InviterInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val inviterId = reader.readInt(RESPONSE_FIELDS[1])
                val teamName = reader.readString(RESPONSE_FIELDS[2])
                val profilePicUrl = reader.readString(RESPONSE_FIELDS[3])
                return InviterInfo(
                    __typename = __typename!!,
                    inviterId = inviterId!!,
                    teamName = teamName!!,
                    profilePicUrl = profilePicUrl!!
                )
            }

            fun Mapper(): ResponseFieldMapper<InviterInfo> =
                    ContestListForGroupQueryInviterInfoCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Wraps the ContestItem fragment. The contest's own fields are not listed in this class; they
     * live in Fragments.
     */
    data class Contest(
        val __typename: String = "Contest",
        val fragments: Fragments
    ) {
        /**
         * __typename is written first, then the fragment writes its fields into the same writer.
         * The fragment fields therefore sit at the same level as __typename, not under a nested
         * key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the fragment data read from the same JSON object as the enclosing Contest.
         */
        data class Fragments(
            val contestItem: ContestItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
                writer.writeFragment(contestItem.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment takes the single forFragment entry and passes the reading to
                 * ContestListForGroupQueryContestFragmentsCompanionInvokeContestItemClosure1x1. A
                 * null result throws at the !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val contestItem = reader.readFragment<ContestItem>(RESPONSE_FIELDS[0],
                            ContestListForGroupQueryContestFragmentsCompanionInvokeContestItemClosure1x1)
                    return Fragments(
                        contestItem = contestItem!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> =
                        ContestListForGroupQueryContestFragmentsCompanionMapperInlinedInvokeClosure()
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Both steps use the same reader. __typename is read first, then Fragments.invoke
             * reads the ContestItem fields from that same object rather than from a separate key.
             */
            operator fun invoke(reader: ResponseReader): Contest {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val fragments = Fragments.invoke(reader)
                return Contest(
                    __typename = __typename!!,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Contest> =
                    ContestListForGroupQueryContestCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Round header for the page. Only __typename is required; every other field may be null and is
     * passed on without !!.
     */
    data class RoundDetails(
        val __typename: String = "RoundDetails",
        val roundId: Int?,
        val roundName: String?,
        val roundStartTime: String?,
        val sport: String?,
        val squadFirst: SquadFirst?,
        val squadSecond: SquadSecond?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], roundId)
            writer.writeString(RESPONSE_FIELDS[2], roundName)
            writer.writeString(RESPONSE_FIELDS[3], roundStartTime)
            writer.writeString(RESPONSE_FIELDS[4], sport)
            writer.writeObject(RESPONSE_FIELDS[5], squadFirst?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], squadSecond?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("roundId", "roundId", null, true, null),
                ResponseField.forString("roundName", "roundName", null, true, null),
                ResponseField.forString("roundStartTime", "roundStartTime", null, true, null),
                ResponseField.forString("sport", "sport", null, true, null),
                ResponseField.forObject("squadFirst", "squadFirst", null, true, null),
                ResponseField.forObject("squadSecond", "squadSecond", null, true, null)
            )

            /**
             * Nullable fields are copied straight through, so a missing squadFirst gives
             * squadFirst = null rather than an exception.
             */
            operator fun invoke(reader: ResponseReader): RoundDetails {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val roundId = reader.readInt(RESPONSE_FIELDS[1])
                val roundName = reader.readString(RESPONSE_FIELDS[2])
                val roundStartTime = reader.readString(RESPONSE_FIELDS[3])
                val sport = reader.readString(RESPONSE_FIELDS[4])
                val squadFirst = reader.readObject<SquadFirst>(RESPONSE_FIELDS[5],
                        ContestListForGroupQueryRoundDetailsCompanionInvokeSquadFirstClosure1x1)
                val squadSecond = reader.readObject<SquadSecond>(RESPONSE_FIELDS[6],
                        ContestListForGroupQueryRoundDetailsCompanionInvokeSquadSecondClosure1x1)
                return RoundDetails(
                    __typename = __typename!!,
                    roundId = roundId,
                    roundName = roundName,
                    roundStartTime = roundStartTime,
                    sport = sport,
                    squadFirst = squadFirst,
                    squadSecond = squadSecond
                )
            }

            fun Mapper(): ResponseFieldMapper<RoundDetails> =
                    ContestListForGroupQueryRoundDetailsCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One side of the round. Only __typename is required, and the four squad strings are optional.
     */
    data class SquadFirst(
        val __typename: String = "GroupLeaderboardSquad",
        val squadFlagUrl: String?,
        val squadName: String?,
        val squadShortName: String?,
        val squadColorPalette: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
            writer.writeString(RESPONSE_FIELDS[2], squadName)
            writer.writeString(RESPONSE_FIELDS[3], squadShortName)
            writer.writeString(RESPONSE_FIELDS[4], squadColorPalette)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
                ResponseField.forString("squadName", "squadName", null, true, null),
                ResponseField.forString("squadShortName", "squadShortName", null, true, null),
                ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquadFirst {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val squadFlagUrl = reader.readString(RESPONSE_FIELDS[1])
                val squadName = reader.readString(RESPONSE_FIELDS[2])
                val squadShortName = reader.readString(RESPONSE_FIELDS[3])
                val squadColorPalette = reader.readString(RESPONSE_FIELDS[4])
                return SquadFirst(
                    __typename = __typename!!,
                    squadFlagUrl = squadFlagUrl,
                    squadName = squadName,
                    squadShortName = squadShortName,
                    squadColorPalette = squadColorPalette
                )
            }

            fun Mapper(): ResponseFieldMapper<SquadFirst> =
                    ContestListForGroupQuerySquadFirstCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Has the same five fields, order and nullability as SquadFirst, as a separate type for the
     * squadSecond selection. A change to either selection in QUERY_DOCUMENT needs its own class
     * edited.
     */
    data class SquadSecond(
        val __typename: String = "GroupLeaderboardSquad",
        val squadFlagUrl: String?,
        val squadName: String?,
        val squadShortName: String?,
        val squadColorPalette: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
            writer.writeString(RESPONSE_FIELDS[2], squadName)
            writer.writeString(RESPONSE_FIELDS[3], squadShortName)
            writer.writeString(RESPONSE_FIELDS[4], squadColorPalette)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
                ResponseField.forString("squadName", "squadName", null, true, null),
                ResponseField.forString("squadShortName", "squadShortName", null, true, null),
                ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SquadSecond {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val squadFlagUrl = reader.readString(RESPONSE_FIELDS[1])
                val squadName = reader.readString(RESPONSE_FIELDS[2])
                val squadShortName = reader.readString(RESPONSE_FIELDS[3])
                val squadColorPalette = reader.readString(RESPONSE_FIELDS[4])
                return SquadSecond(
                    __typename = __typename!!,
                    squadFlagUrl = squadFlagUrl,
                    squadName = squadName,
                    squadShortName = squadShortName,
                    squadColorPalette = squadColorPalette
                )
            }

            fun Mapper(): ResponseFieldMapper<SquadSecond> =
                    ContestListForGroupQuerySquadSecondCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Paging values as nullable page numbers. They are copied as received, and nothing here checks
     * them against the page argument.
     */
    data class PageInfo(
        val __typename: String = "PageInfo",
        val nextPage: Int?,
        val previousPage: Int?
    ) {
        /**
         * writeInt receives the nullable values as they are, so a null page number is written as
         * null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->  
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], nextPage)
            writer.writeInt(RESPONSE_FIELDS[2], previousPage)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("nextPage", "nextPage", null, true, null),
                ResponseField.forInt("previousPage", "previousPage", null, true, null)
            )

            /**
             * Only __typename is asserted; nextPage and previousPage stay null when the reply
             * gives null.
             */
            operator fun invoke(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val nextPage = reader.readInt(RESPONSE_FIELDS[1])
                val previousPage = reader.readInt(RESPONSE_FIELDS[2])
                return PageInfo(
                    __typename = __typename!!,
                    nextPage = nextPage,
                    previousPage = previousPage
                )
            }

            fun Mapper(): ResponseFieldMapper<PageInfo> =
                    ContestListForGroupQueryPageInfoCompanionMapperInlinedInvokeClosure()
        }
    }
}
