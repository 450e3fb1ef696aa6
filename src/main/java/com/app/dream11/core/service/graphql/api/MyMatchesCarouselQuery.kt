/*
 * Defines a GraphQL query for a site's my-matches carousel and the typed model its JSON response
 * is read into. The constructor values become the operation variables. composeRequestBody sends
 * those variables together with the minified QUERY_DOCUMENT. parse runs the response through
 * SimpleOperationResponseParser, which walks from Data down through Site, Matches, Edge and their
 * nested objects. Each nested class keeps a private RESPONSE_FIELDS array whose order its
 * marshaller (writing) and its companion invoke (reading) both use by index, so the two must stay
 * aligned. The showJoinCount variable decides which of two groups of Edge fields the server
 * returns, which is why those fields are nullable.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * Holds the variable values for one request. slug is required, while startTime and showJoinCount
 * are left out of the request unless given as defined Inputs. Data class equality compares only
 * these three constructor values.
 */
data class MyMatchesCarouselQuery  (
    val slug: String,
    val startTime: Input<CompareDate> = Input.absent(),
    val showJoinCount: Input<Boolean> = Input.absent()
) : Query<MyMatchesCarouselQuery.Data, MyMatchesCarouselQuery.Data, Operation.Variables>
{
    @Transient
    private val variables: Operation.Variables = object :
            Operation.Variables()
    {
        // Only inputs that were set go into the map, so absent ones fall back to the document's
        // defaults. Example: MyMatchesCarouselQuery("x") gives {slug=x}. Adding showJoinCount =
        // Input.fromNullable(false) gives {slug=x, showJoinCount=false}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("slug", slug)
            // A defined input whose value is null is still put in the map, as an entry with a null
            // value.
            if(startTime.defined) {
                put("startTime", startTime.value)
            }
            // When showJoinCount is left out, the document's default of true applies. The count
            // fields are then requested, and contestSummary and roundInvitations are skipped.
            if(showJoinCount.defined) {
                put("showJoinCount", showJoinCount.value)
            }
        }

        // Writes the variables into the request body. The marshaller is handed the enclosing query
        // instance rather than the map built above.
        override fun marshaller(): InputFieldMarshaller = MyMatchesCarouselQueryVariablesMarshallerInlinedInvokeClosure1x1(this@MyMatchesCarouselQuery)
    }

    /**
     * These three overloads use ScalarTypeAdapters.DEFAULT. Pass explicit adapters to the
     * two-argument forms to control how custom scalars, such as Edge.startTime, are converted.
     */
    override fun parse(source: okio.BufferedSource): ApolloResponse<Data> = parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: okio.ByteString): ApolloResponse<Data> = parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
    /**
     * Returns the text that was minified once when the companion was initialised.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same Variables object on every call, so valueMap is rebuilt each time it is
     * asked for.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Mapper for the Data root; the response parser uses it to read the whole response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = MyMatchesCarouselQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Parses a complete JSON response from the stream into one Response that carries both data and
     * errors. The source is consumed, and read failures surface as IOException.
     */
    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
             scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so the stream-based parse above can read them.
     */
    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
             scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Always sends the full query text and never the persisted-query form.
     */
    @JvmOverloads
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Lets the caller turn on automatic persisted queries. When withQueryDocument is false, the
     * body omits the text, and the server has to recognise the operation from its id.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is already the exposed type, so nothing is wrapped and a null passes straight through.
     */
    override fun wrapData(data: Data?): Data? = data
    
    /**
     * One team in a match, read from Edge.squads. squadColorPalette and fullName may be null. The
     * flag lists are required and may not hold null items, because invoke forces each element with
     * !!.
     */
    data class Squad(
        
        val __typename: String = "Squad",
        val squadColorPalette: String?,
        val id: Int,
        val name: String,
        val shortName: String,
        val flag: List<Flag>,
        val flagWithName: List<FlagWithName>,
        val fullName: String?
    )
    {
        /**
         * Writes the fields back in RESPONSE_FIELDS index order. The two list fields are written
         * through their own element closures.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],squadColorPalette)
            it.writeInt(RESPONSE_FIELDS[2],id)
            it.writeString(RESPONSE_FIELDS[3],name)
            it.writeString(RESPONSE_FIELDS[4],shortName)
            it.writeList(RESPONSE_FIELDS[5],flag, MyMatchesCarouselQuerySquadMarshallerClosure1x1)
            it.writeList(RESPONSE_FIELDS[6],flagWithName, MyMatchesCarouselQuerySquadMarshallerClosure1x2)
            it.writeString(RESPONSE_FIELDS[7],fullName)
        }
        companion object {
            /**
             * Each descriptor gives response name, schema field name, arguments, nullability and
             * conditions. The true flag marks squadColorPalette and fullName as optional.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("shortName", "shortName", null, false, null),
                ResponseField.forList("flag", "flag", null, false, null),
                ResponseField.forList("flagWithName", "flagWithName", null, false, null),
                ResponseField.forString("fullName", "fullName", null, true, null)
            )
            /**
             * Reads the fields in array order. A null for any required field throws
             * NullPointerException from !!, and so does a null item in flag or flagWithName.
             */
            operator fun invoke(reader: ResponseReader): Squad = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val squadColorPalette = readString(RESPONSE_FIELDS[1])
                val id = readInt(RESPONSE_FIELDS[2])!!
                val name = readString(RESPONSE_FIELDS[3])!!
                val shortName = readString(RESPONSE_FIELDS[4])!!
                // readList yields elements typed as nullable. Mapping each one with !! produces
                // the non-null List<Flag> the class declares.
                val flag = readList(RESPONSE_FIELDS[5], MyMatchesCarouselQuerySquadCompanionInvokeFlagClosure1x1)!!.map { it!! }
                val flagWithName = readList(RESPONSE_FIELDS[6], MyMatchesCarouselQuerySquadCompanionInvokeFlagWithNameClosure1x1)!!.map { it!! }
                val fullName = readString(RESPONSE_FIELDS[7])

                Squad(
                    __typename = __typename,
                    squadColorPalette = squadColorPalette,
                    id = id,
                    name = name,
                    shortName = shortName,
                    flag = flag,
                    flagWithName = flagWithName,
                    fullName = fullName
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need that interface.
             */
            fun Mapper(): ResponseFieldMapper<Squad> = MyMatchesCarouselQuerySquadCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Text and colour pair read from Edge.matchHighlight. The object itself is optional, but once
     * present both strings are required.
     */
    data class MatchHighlight(
        
        val __typename: String = "MatchHighlight",
        val text: String,
        val color: String
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],text)
            it.writeString(RESPONSE_FIELDS[2],color)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("text", "text", null, false, null),
                ResponseField.forString("color", "color", null, false, null)
            )
            /**
             * Throws NullPointerException if the typename, text or color comes back null.
             */
            operator fun invoke(reader: ResponseReader): MatchHighlight = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val text = readString(RESPONSE_FIELDS[1])!!
                val color = readString(RESPONSE_FIELDS[2])!!

                MatchHighlight(
                    __typename = __typename,
                    text = text,
                    color = color
                )
            }

            fun Mapper(): ResponseFieldMapper<MatchHighlight> = MyMatchesCarouselQueryMatchHighlightCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Same shape as Flag, Artwork and MyMatchesCarouselBG, but a separate class for each place the
     * selection appears. The typename default only matters when an instance is built by hand,
     * since invoke passes the value it read.
     */
    data class FlagWithName(
        
        val __typename: String = "Artwork",
        val src: String
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],src)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )
            /**
             * Both strings are required, so a missing src throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): FlagWithName = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!

                FlagWithName(
                    __typename = __typename,
                    src = src
                )
            }

            fun Mapper(): ResponseFieldMapper<FlagWithName> = MyMatchesCarouselQueryFlagWithNameCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * The tour an Edge belongs to. All four fields are non-null.
     */
    data class Tour(
        
        val __typename: String = "Tour",
        val id: Int,
        val name: String,
        val slug: String
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeInt(RESPONSE_FIELDS[1],id)
            it.writeString(RESPONSE_FIELDS[2],name)
            it.writeString(RESPONSE_FIELDS[3],slug)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null)
            )
            /**
             * id is read as a nullable Int and unwrapped with !!, so a missing id throws instead
             * of defaulting to 0.
             */
            operator fun invoke(reader: ResponseReader): Tour = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])!!
                val name = readString(RESPONSE_FIELDS[2])!!
                val slug = readString(RESPONSE_FIELDS[3])!!

                Tour(
                    __typename = __typename,
                    id = id,
                    name = name,
                    slug = slug
                )
            }

            fun Mapper(): ResponseFieldMapper<Tour> = MyMatchesCarouselQueryTourCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Optional broadcast block of an Edge. When present, artwork is a required list whose items
     * may not be null.
     */
    data class LiveBroadcast(
        
        val __typename: String = "BroadcastChannel",
        val artwork: List<Artwork>
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeList(RESPONSE_FIELDS[1],artwork, MyMatchesCarouselQueryLiveBroadcastMarshallerClosure1x1)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("artwork", "artwork", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): LiveBroadcast = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null artwork list, or a null item inside it, throws NullPointerException.
                val artwork = readList(RESPONSE_FIELDS[1], MyMatchesCarouselQueryLiveBroadcastCompanionInvokeArtworkClosure1x1)!!.map { it!! }

                LiveBroadcast(
                    __typename = __typename,
                    artwork = artwork
                )
            }

            fun Mapper(): ResponseFieldMapper<LiveBroadcast> = MyMatchesCarouselQueryLiveBroadcastCompanionMapperInlinedInvokeClosure()

        }

    }
    
    data class ContestSummary(
        
        val __typename: String = "ContestSummary",
        val tag: String,
        val amountInWords: String
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],tag)
            it.writeString(RESPONSE_FIELDS[2],amountInWords)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("tag", "tag", null, false, null),
                ResponseField.forString("amountInWords", "amountInWords", null, false, null)
            )
            /**
             * Any null among the three strings throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): ContestSummary = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val tag = readString(RESPONSE_FIELDS[1])!!
                val amountInWords = readString(RESPONSE_FIELDS[2])!!

                ContestSummary(
                    __typename = __typename,
                    tag = tag,
                    amountInWords = amountInWords
                )
            }

            fun Mapper(): ResponseFieldMapper<ContestSummary> = MyMatchesCarouselQueryContestSummaryCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Artwork item inside LiveBroadcast.artwork, holding a required src string.
     */
    data class Artwork(
        
        val __typename: String = "Artwork",
        val src: String
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],src)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): Artwork = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!

                Artwork(
                    __typename = __typename,
                    src = src
                )
            }

            fun Mapper(): ResponseFieldMapper<Artwork> = MyMatchesCarouselQueryArtworkCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Result of the aliased myMatches field. Unlike the other lists in this query, edges keeps
     * null items, so callers must handle null entries.
     */
    data class Matches(
        
        val __typename: String = "PaginatedMyMatches",
        val edges: List<Edge?>
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeList(RESPONSE_FIELDS[1],edges, MyMatchesCarouselQueryMatchesMarshallerClosure1x1)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): Matches = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // There is no map { it!! } here, matching the List<Edge?> type. The list itself
                // must still be present, or !! throws.
                val edges = readList(RESPONSE_FIELDS[1], MyMatchesCarouselQueryMatchesCompanionInvokeEdgesClosure1x1)!!

                Matches(
                    __typename = __typename,
                    edges = edges
                )
            }

            fun Mapper(): ResponseFieldMapper<Matches> = MyMatchesCarouselQueryMatchesCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Background artwork item from Site.myMatchesCarouselBG, with a required src.
     */
    data class MyMatchesCarouselBG(
        
        val __typename: String = "Artwork",
        val src: String
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],src)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): MyMatchesCarouselBG = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!

                MyMatchesCarouselBG(
                    __typename = __typename,
                    src = src
                )
            }

            fun Mapper(): ResponseFieldMapper<MyMatchesCarouselBG> = MyMatchesCarouselQueryMyMatchesCarouselBGCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Present only when showJoinCount is false. Even then, invitations itself may be null.
     */
    data class RoundInvitations(
        
        val __typename: String = "RoundInvitations",
        val invitations: Int?
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeInt(RESPONSE_FIELDS[1],invitations)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("invitations", "invitations", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): RoundInvitations = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // invitations is optional, so no !! is applied and a missing value stays null.
                val invitations = readInt(RESPONSE_FIELDS[1])

                RoundInvitations(
                    __typename = __typename,
                    invitations = invitations
                )
            }

            fun Mapper(): ResponseFieldMapper<RoundInvitations> = MyMatchesCarouselQueryRoundInvitationsCompanionMapperInlinedInvokeClosure()

        }

    }
    
    data class Edge(
        
        val __typename: String = "Match",
        val id: Int,
        val name: String,
        val startTime: Date,
        val matchDetail: String?,
        /**
         * Count of contests joined by the user in the match
         */
        val joinedContestsCount: Int?,
        /**
         * Total winnings of the user in the match
         */
        val winningsAmount: Double?,
        val noOfTeams: Int?,
        /**
         * summary of contest for mymatches
         */
        val contestSummary: ContestSummary?,
        /**
         * round level invitation counts
         */
        val roundInvitations: RoundInvitations?,
        /**
         * Current status of the match
         */
        val status: MatchStatus,
        /**
         * Lineup Status of particular match/Round
         */
        val lineupStatus: RoundLineupStatus?,
        /**
         * Boolean showing if user is eligible for live match or not
         */
        val isFantasyLiveMatchAvailable: Boolean?,
        /**
         * High light text for match and text color
         */
        val matchHighlight: MatchHighlight?,
        val squads: List<Squad>,
        val tour: Tour,
        val liveBroadcast: LiveBroadcast?
    )
    {
        /**
         * Writes each field at the same index as in RESPONSE_FIELDS. Enums go out as their
         * rawValue strings. Nested objects go through their own marshaller, and absent optional
         * objects are written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeInt(RESPONSE_FIELDS[1],id)
            it.writeString(RESPONSE_FIELDS[2],name)
            // The cast is needed because writeCustom takes a CustomTypeField. It holds because
            // index 3 is built with forCustomType.
            it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,startTime)
            it.writeString(RESPONSE_FIELDS[4],matchDetail)
            it.writeInt(RESPONSE_FIELDS[5],joinedContestsCount)
            it.writeDouble(RESPONSE_FIELDS[6],winningsAmount)
            it.writeInt(RESPONSE_FIELDS[7],noOfTeams)
            it.writeObject(RESPONSE_FIELDS[8],contestSummary?.marshaller())
            it.writeObject(RESPONSE_FIELDS[9],roundInvitations?.marshaller())
            it.writeString(RESPONSE_FIELDS[10],status.rawValue)
            it.writeString(RESPONSE_FIELDS[11],lineupStatus?.rawValue)
            it.writeBoolean(RESPONSE_FIELDS[12],isFantasyLiveMatchAvailable)
            it.writeObject(RESPONSE_FIELDS[13],matchHighlight?.marshaller())
            it.writeList(RESPONSE_FIELDS[14],squads, MyMatchesCarouselQueryEdgeMarshallerClosure1x1)
            it.writeObject(RESPONSE_FIELDS[15],tour.marshaller())
            it.writeObject(RESPONSE_FIELDS[16],liveBroadcast?.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
                ResponseField.forString("matchDetail", "matchDetail", null, true, null),
                ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
                ResponseField.forDouble("winningsAmount", "winningsAmount", null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
                ResponseField.forInt("noOfTeams", "noOfTeams", null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
                ResponseField.forObject("contestSummary", "contestSummary", null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", true))),
                ResponseField.forObject("roundInvitations", "roundInvitations", null, true, listOf(ResponseField.Condition.booleanCondition("showJoinCount", true))),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
                ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
                ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
                ResponseField.forList("squads", "squads", null, false, null),
                ResponseField.forObject("tour", "tour", null, false, null),
                ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null)
            )
            /**
             * Required fields use !!. A missing id, name, startTime, status, squads list or tour
             * throws NullPointerException, and so does a null item inside squads.
             */
            operator fun invoke(reader: ResponseReader): Edge = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])!!
                val name = readString(RESPONSE_FIELDS[2])!!
                // Converted by the adapter for CustomType.DATE in the ScalarTypeAdapters handed to
                // parse; the same cast reason as in the marshaller applies.
                val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
                val matchDetail = readString(RESPONSE_FIELDS[4])
                val joinedContestsCount = readInt(RESPONSE_FIELDS[5])
                val winningsAmount = readDouble(RESPONSE_FIELDS[6])
                val noOfTeams = readInt(RESPONSE_FIELDS[7])
                val contestSummary = readObject(RESPONSE_FIELDS[8], MyMatchesCarouselQueryEdgeCompanionInvokeContestSummaryClosure1x1)
                val roundInvitations = readObject(RESPONSE_FIELDS[9], MyMatchesCarouselQueryEdgeCompanionInvokeRoundInvitationsClosure1x1)
                // status is required, so the raw string is forced non-null before safeValueOf
                // turns it into a MatchStatus.
                val status = readString(RESPONSE_FIELDS[10]).let { status -> MatchStatus.safeValueOf(status!!) }
                // lineupStatus is optional. safeValueOf runs only for a non-null string; otherwise
                // the field stays null.
                val lineupStatus = readString(RESPONSE_FIELDS[11])?.let { RoundLineupStatus.safeValueOf(it) }
                val isFantasyLiveMatchAvailable = readBoolean(RESPONSE_FIELDS[12])
                val matchHighlight = readObject(RESPONSE_FIELDS[13], MyMatchesCarouselQueryEdgeCompanionInvokeMatchHighlightClosure1x1)
                // The squads list is required, and each element is forced non-null to fit
                // List<Squad>.
                val squads = readList(RESPONSE_FIELDS[14], MyMatchesCarouselQueryEdgeCompanionInvokeSquadsClosure1x1)!!.map { it!! }
                // tour is required, so a null object throws here. liveBroadcast, read on the next
                // line, may be null.
                val tour = readObject(RESPONSE_FIELDS[15], MyMatchesCarouselQueryEdgeCompanionInvokeTourClosure1x1)!!
                val liveBroadcast = readObject(RESPONSE_FIELDS[16], MyMatchesCarouselQueryEdgeCompanionInvokeLiveBroadcastClosure1x1)

                Edge(
                    __typename = __typename,
                    id = id,
                    name = name,
                    startTime = startTime,
                    matchDetail = matchDetail,
                    joinedContestsCount = joinedContestsCount,
                    winningsAmount = winningsAmount,
                    noOfTeams = noOfTeams,
                    contestSummary = contestSummary,
                    roundInvitations = roundInvitations,
                    status = status,
                    lineupStatus = lineupStatus,
                    isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
                    matchHighlight = matchHighlight,
                    squads = squads,
                    tour = tour,
                    liveBroadcast = liveBroadcast
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> = MyMatchesCarouselQueryEdgeCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * The site looked up by the slug variable, holding the carousel backgrounds and one page of
     * matches.
     */
    data class Site(
        
        val __typename: String = "Site",
        val slug: String,
        val name: String,
        /**
         * MY Matches Carousel Backgrounds
         */
        val myMatchesCarouselBG: List<MyMatchesCarouselBG>,
        val matches: Matches
    )
    {
        /**
         * matches is written under its response name, matching the alias used in the document.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],slug)
            it.writeString(RESPONSE_FIELDS[2],name)
            it.writeList(RESPONSE_FIELDS[3],myMatchesCarouselBG, MyMatchesCarouselQuerySiteMarshallerClosure1x1)
            it.writeObject(RESPONSE_FIELDS[4],matches.marshaller())
        }
        companion object {
            /**
             * For matches, the response name is matches and the schema field is myMatches. The
             * argument map mirrors the document's fixed arguments (page 0, first 5, sorted by
             * UPDATED_TIME descending). It refers to the startTime variable by name instead of
             * holding a value.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("myMatchesCarouselBG", "myMatchesCarouselBG", null, false, null),
                ResponseField.forObject("matches", "myMatches", mapOf<String, Any?>("page" to "0","first" to "5","orderBy" to mapOf<String, Any?>("field" to "UPDATED_TIME","sort" to "DESC"),"startTime" to mapOf<String, Any?>("kind" to "Variable","variableName" to "startTime")), false, null)
            )
            operator fun invoke(reader: ResponseReader): Site = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val slug = readString(RESPONSE_FIELDS[1])!!
                val name = readString(RESPONSE_FIELDS[2])!!
                // The backgrounds list is required, and each item is forced non-null.
                val myMatchesCarouselBG = readList(RESPONSE_FIELDS[3], MyMatchesCarouselQuerySiteCompanionInvokeMyMatchesCarouselBGClosure1x1)!!.map { it!! }
                // matches is required, so a null object throws NullPointerException.
                val matches = readObject(RESPONSE_FIELDS[4], MyMatchesCarouselQuerySiteCompanionInvokeMatchesClosure1x1)!!

                Site(
                    __typename = __typename,
                    slug = slug,
                    name = name,
                    myMatchesCarouselBG = myMatchesCarouselBG,
                    matches = matches
                )
            }

            fun Mapper(): ResponseFieldMapper<Site> = MyMatchesCarouselQuerySiteCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Flag artwork inside Squad.flag, with a required src.
     */
    data class Flag(
        
        val __typename: String = "Artwork",
        val src: String
    )
    {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],src)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )
            /**
             * A missing typename or src throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Flag = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!

                Flag(
                    __typename = __typename,
                    src = src
                )
            }

            fun Mapper(): ResponseFieldMapper<Flag> = MyMatchesCarouselQueryFlagCompanionMapperInlinedInvokeClosure()

        }

    }
    
    /**
     * Root of the response: a single required site.
     */
    data class Data(
        
        val site: Site
    ) : Operation.Data
    {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0],site.marshaller())
        }
        companion object {
            /**
             * site takes its slug argument from the slug variable, which is always present because
             * valueMap puts it in unconditionally.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("site", "site", mapOf<String, Any?>("slug" to mapOf<String, Any?>("kind" to "Variable","variableName" to "slug")), false, null)
            )
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // A response with no site object throws NullPointerException here.
                val site = readObject(RESPONSE_FIELDS[0], MyMatchesCarouselQueryDataCompanionInvokeSiteClosure1x1)!!

                Data(
                    site = site
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = MyMatchesCarouselQueryDataCompanionMapperInlinedInvokeClosure()

        }

    }

    companion object {
        /**
         * Constant returned by operationId(). It is what identifies the operation when the body is
         * composed with automatic persisted queries.
         */
        const val OPERATION_ID: String = "04b1052712918d5481da3d7c6e7f3f85daef959f055cba722a269c5557eec50b"

        /**
         * ${'$'} writes a literal dollar sign, since a bare $ would start a Kotlin string
         * template. The fields selected here must agree with the RESPONSE_FIELDS arrays above,
         * because each reader expects exactly these names. The $showJoinCount default of true is
         * what applies when that input is left absent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query MyMatchesCarousel(${'$'}slug: String!, ${'$'}startTime: CompareDate, ${'$'}showJoinCount: Boolean = true) {\n" +
                "  site(slug: ${'$'}slug) {\n" +
                "    __typename\n" +
                "    slug\n" +
                "    name\n" +
                "    myMatchesCarouselBG {\n" +
                "      __typename\n" +
                "      src\n" +
                "    }\n" +
                "    matches: myMatches(page: 0, first: 5, orderBy: {field: UPDATED_TIME, sort: DESC}, startTime: ${'$'}startTime) {\n" +
                "      __typename\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        id\n" +
                "        name\n" +
                "        startTime\n" +
                "        matchDetail\n" +
                "        joinedContestsCount @include(if: ${'$'}showJoinCount)\n" +
                "        winningsAmount @include(if: ${'$'}showJoinCount)\n" +
                "        noOfTeams @include(if: ${'$'}showJoinCount)\n" +
                "        contestSummary @skip(if: ${'$'}showJoinCount) {\n" +
                "          __typename\n" +
                "          tag\n" +
                "          amountInWords\n" +
                "        }\n" +
                "        roundInvitations @skip(if: ${'$'}showJoinCount) {\n" +
                "          __typename\n" +
                "          invitations\n" +
                "        }\n" +
                "        status\n" +
                "        lineupStatus\n" +
                "        isFantasyLiveMatchAvailable\n" +
                "        matchHighlight {\n" +
                "          __typename\n" +
                "          text\n" +
                "          color\n" +
                "        }\n" +
                "        squads {\n" +
                "          __typename\n" +
                "          squadColorPalette\n" +
                "          id\n" +
                "          name\n" +
                "          shortName\n" +
                "          flag {\n" +
                "            __typename\n" +
                "            src\n" +
                "          }\n" +
                "          flagWithName {\n" +
                "            __typename\n" +
                "            src\n" +
                "          }\n" +
                "          fullName\n" +
                "        }\n" +
                "        tour {\n" +
                "          __typename\n" +
                "          id\n" +
                "          name\n" +
                "          slug\n" +
                "        }\n" +
                "        liveBroadcast {\n" +
                "          __typename\n" +
                "          artwork {\n" +
                "            __typename\n" +
                "            src\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
        
        /**
         * Name reported by name(), matching the operation name declared in the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "MyMatchesCarousel"
        }

    }
}
