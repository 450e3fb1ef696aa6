/*
 * Describes one GraphQL query for a paged list of matches keyed by a channel URL, and turns its
 * JSON reply into typed Kotlin objects through Apollo's runtime. The query object holds the
 * request variables, and Apollo asks it for the document text, the variable map and the root
 * response mapper when it composes a request and parses a reply. Parsing runs top down: Data reads
 * getMatchListForGroup, which reads each MatchList, whose Edge items read InviterInfo and a
 * Contest filled from the ContestItem fragment, while RoundDetails reads the two squads. Each
 * nested type keeps a RESPONSE_FIELDS table whose positions its reader and its marshaller share,
 * and the marshallers walk the same tree back out into a writer.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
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

/**
 * Holds the variables for one request. The first three parameters are required and are always
 * sent. The four Boolean flags default to Input.absent(), so a plain MatchListForGroupQuery(url,
 * 10, 2) sends only channelUrl, limit and page, and the server then applies the defaults declared
 * in the document: isJoined and isLoggedIn true, isNetworkInContestNeeded and
 * isInvitationInfoNeeded false. As a data class, two queries built from equal arguments compare
 * equal.
 */
data class MatchListForGroupQuery(
  val channelUrl: String,
  val limit: Int,
  val page: Int,
  val isJoined: Input<Boolean> = Input.absent(),
  val isLoggedIn: Input<Boolean> = Input.absent(),
  val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
  val isInvitationInfoNeeded: Input<Boolean> = Input.absent()
) : Query<MatchListForGroupQuery.Data, MatchListForGroupQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed hash constant from the companion; composeRequestBody sends it as the
   * persisted-query id when auto-persisting is switched on.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The document text includes the ContestItem, NetworkInfoFragment and NetworkMemberTeam
   * fragments, so the server gets every fragment the selection spreads.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query declares Data as both its raw and its wrapped type, so unwrapping is the identity
   * and a null result stays null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Apollo's parser calls this for the root of the reply; the mapper delegates to Data.invoke,
   * which reads the rest of the tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.Mapper().map(it) }

  /**
   * Every other parse overload ends up here. The parser reads the JSON envelope of the reply and
   * hands its data object to responseFieldMapper, so the result carries the parsed Data together
   * with any errors from the reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a stream by the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which has no custom scalar mappings registered.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text and no persisted-query extension.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries true and withQueryDocument false the body holds only the hash from
   * operationId and no text; passing true for both sends the hash and the text together.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  // Optional inputs are only sent when they were explicitly defined.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call from the constructor values. Example: with isJoined =
    // Input.optional(false) and the other flags left absent, the map has four keys: channelUrl,
    // limit, page and isJoined = false. A defined input holding null is stored as a null entry,
    // which is not the same as leaving the key out.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("channelUrl", channelUrl)
      put("limit", limit)
      put("page", page)
      if (isJoined.defined) {
        put("isJoined", isJoined.value)
      }
      if (isLoggedIn.defined) {
        put("isLoggedIn", isLoggedIn.value)
      }
      if (isNetworkInContestNeeded.defined) {
        put("isNetworkInContestNeeded", isNetworkInContestNeeded.value)
      }
      if (isInvitationInfoNeeded.defined) {
        put("isInvitationInfoNeeded", isInvitationInfoNeeded.value)
      }
    }

    // Writes the same keys as valueMap into the variables JSON of the request body. The two lists
    // mirror each other, so a variable added to one has to be added to the other in the same
    // place.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("channelUrl", channelUrl)
      it.writeInt("limit", limit)
      it.writeInt("page", page)
      if (isJoined.defined) {
        it.writeBoolean("isJoined", isJoined.value)
      }
      if (isLoggedIn.defined) {
        it.writeBoolean("isLoggedIn", isLoggedIn.value)
      }
      if (isNetworkInContestNeeded.defined) {
        it.writeBoolean("isNetworkInContestNeeded", isNetworkInContestNeeded.value)
      }
      if (isInvitationInfoNeeded.defined) {
        it.writeBoolean("isInvitationInfoNeeded", isInvitationInfoNeeded.value)
      }
    }
  }

  /**
   * Root of the reply. Its one field is nullable, so a reply whose getMatchListForGroup is null
   * parses to Data(null) and does not throw.
   */
  data class Data(
    val getMatchListForGroup: GetMatchListForGroup?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null child passes a null marshaller, which writes the field as null.
      it.writeObject(RESPONSE_FIELDS[0], getMatchListForGroup?.marshaller())
    }

    companion object {
      /**
       * Each argument is recorded as {kind: Variable, variableName}, so channelUrl, limit and page
       * are resolved from this query's variables rather than fixed here. The trailing true marks
       * the field as optional, which matches the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getMatchListForGroup", "getMatchListForGroup", mapOf<String,
            Any>("channelUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to "channelUrl"),
            "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"),
            "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page")), true, null)
        )
      /**
       * Reads the root field as a nested object and builds it with GetMatchListForGroup's mapper.
       * readObject returns null when the field is null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          getMatchListForGroup = reader.readObject<GetMatchListForGroup>(RESPONSE_FIELDS[0]) { reader ->
                   GetMatchListForGroup.Mapper().map(reader)
                 }
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper. Every nested type here exposes the same pattern, so
       * a parent can call Child.Mapper().map(reader).
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One page of the reply. The two counts are nullable, while matchList and pageInfo are required
   * and make parsing throw if they are missing.
   */
  data class GetMatchListForGroup(
    val `__typename`: String = "GroupMatchListResponse",
    val roundCount: Int?,
    val overAllContestCount: Int?,
    val matchList: List<MatchList>,
    val pageInfo: PageInfo1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeInt(RESPONSE_FIELDS[1], roundCount)
      it.writeInt(RESPONSE_FIELDS[2], overAllContestCount)
      // Writes the items in list order, each one as a nested object through its own marshaller.
      it.writeList(RESPONSE_FIELDS[3], matchList) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      it.writeObject(RESPONSE_FIELDS[4], pageInfo.marshaller())
    }

    companion object {
      /**
       * The position of each entry is what the marshaller and invoke use to refer to it, so
       * reordering or inserting entries means updating both to the same index. The fourth argument
       * of each entry is its optional flag, which matches the Kotlin nullability of the property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("roundCount", "roundCount", null, true, null),
        ResponseField.forInt("overAllContestCount", "overAllContestCount", null, true, null),
        ResponseField.forList("matchList", "matchList", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
        )
      /**
       * Every `!!` here turns a missing required value into a NullPointerException. For matchList,
       * the list itself must be present, and `map { it!! }` also rejects null elements: a reply of
       * [m1, null] throws on the second item. An empty list parses to an empty list.
       */
      operator fun invoke(reader: ResponseReader): GetMatchListForGroup {
        return GetMatchListForGroup(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          roundCount = reader.readInt(RESPONSE_FIELDS[1]),
          overAllContestCount = reader.readInt(RESPONSE_FIELDS[2]),
          matchList = reader.readList<MatchList>(RESPONSE_FIELDS[3]) { reader ->
              reader.readObject<MatchList> { reader ->
                MatchList.Mapper().map(reader)
              }
            }!!.map { it!! },
          pageInfo = reader.readObject<PageInfo1>(RESPONSE_FIELDS[4]) { reader ->
                   PageInfo1.Mapper().map(reader)
                 }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<GetMatchListForGroup> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One match in the page. Unlike matchList above, edges is a List<Edge?>, so null items from the
   * reply are kept as nulls. roundDetails is required, while this match's own pageInfo is
   * optional.
   */
  data class MatchList(
    val `__typename`: String = "MatchInviteData",
    val contestCount: Int?,
    val edges: List<Edge?>,
    val roundDetails: RoundDetails,
    val pageInfo: PageInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeInt(RESPONSE_FIELDS[1], contestCount)
      // A null edge is passed on as a null marshaller and written as a null item, so the list
      // keeps its length and its order.
      it.writeList(RESPONSE_FIELDS[2], edges) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      it.writeObject(RESPONSE_FIELDS[3], roundDetails.marshaller())
      it.writeObject(RESPONSE_FIELDS[4], pageInfo?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("contestCount", "contestCount", null, true, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forObject("roundDetails", "roundDetails", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
        )
      /**
       * edges forces only the list itself to be non-null, not its items. pageInfo gets no `!!`, so
       * an absent value becomes null.
       */
      operator fun invoke(reader: ResponseReader): MatchList {
        return MatchList(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          contestCount = reader.readInt(RESPONSE_FIELDS[1]),
          edges = reader.readList<Edge>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<Edge> { reader ->
                Edge.Mapper().map(reader)
              }
            }!!,
          roundDetails = reader.readObject<RoundDetails>(RESPONSE_FIELDS[3]) { reader ->
                   RoundDetails.Mapper().map(reader)
                 }!!,
          pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[4]) { reader ->
                   PageInfo.Mapper().map(reader)
                 }
        )
      }

      fun Mapper(): ResponseFieldMapper<MatchList> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Round metadata for a match. Every field except __typename is nullable, and roundStartTime is
   * kept as the raw string from the reply, with no parsing here.
   */
  data class RoundDetails(
    val `__typename`: String = "RoundDetails",
    val roundId: Int?,
    val roundName: String?,
    val roundStartTime: String?,
    val sport: String?,
    val squadFirst: SquadFirst?,
    val squadSecond: SquadSecond?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeInt(RESPONSE_FIELDS[1], roundId)
      it.writeString(RESPONSE_FIELDS[2], roundName)
      it.writeString(RESPONSE_FIELDS[3], roundStartTime)
      it.writeString(RESPONSE_FIELDS[4], sport)
      it.writeObject(RESPONSE_FIELDS[5], squadFirst?.marshaller())
      it.writeObject(RESPONSE_FIELDS[6], squadSecond?.marshaller())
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
       * Only __typename is forced non-null. The squads are read as nested objects and may be null.
       */
      operator fun invoke(reader: ResponseReader): RoundDetails {
        return RoundDetails(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          roundId = reader.readInt(RESPONSE_FIELDS[1]),
          roundName = reader.readString(RESPONSE_FIELDS[2]),
          roundStartTime = reader.readString(RESPONSE_FIELDS[3]),
          sport = reader.readString(RESPONSE_FIELDS[4]),
          squadFirst = reader.readObject<SquadFirst>(RESPONSE_FIELDS[5]) { reader ->
                   SquadFirst.Mapper().map(reader)
                 },
          squadSecond = reader.readObject<SquadSecond>(RESPONSE_FIELDS[6]) { reader ->
                   SquadSecond.Mapper().map(reader)
                 }
        )
      }

      fun Mapper(): ResponseFieldMapper<RoundDetails> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One contest in a match's edges. All four fields are required, so a missing contestId,
   * inviterInfo or contest makes invoke throw.
   */
  data class Edge(
    val `__typename`: String = "ContestInviteDetail",
    val contestId: String,
    val inviterInfo: InviterInfo,
    val contest: Contest
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeString(RESPONSE_FIELDS[1], contestId)
      it.writeObject(RESPONSE_FIELDS[2], inviterInfo.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], contest.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("contestId", "contestId", null, false, null),
        ResponseField.forObject("inviterInfo", "inviterInfo", null, false, null),
        ResponseField.forObject("contest", "contest", null, false, null)
        )
      /**
       * Reads the scalar fields first, then the inviterInfo and contest objects, each through its
       * own mapper.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          contestId = reader.readString(RESPONSE_FIELDS[1])!!,
          inviterInfo = reader.readObject<InviterInfo>(RESPONSE_FIELDS[2]) { reader ->
                   InviterInfo.Mapper().map(reader)
                 }!!,
          contest = reader.readObject<Contest>(RESPONSE_FIELDS[3]) { reader ->
                   Contest.Mapper().map(reader)
                 }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Every field is required. inviterId comes in as a nullable Int from readInt and is forced to
   * Int with `!!`.
   */
  data class InviterInfo(
    val `__typename`: String = "InviterInfo",
    val inviterId: Int,
    val teamName: String,
    val profilePicUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeInt(RESPONSE_FIELDS[1], inviterId)
      it.writeString(RESPONSE_FIELDS[2], teamName)
      it.writeString(RESPONSE_FIELDS[3], profilePicUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("inviterId", "inviterId", null, false, null),
        ResponseField.forString("teamName", "teamName", null, false, null),
        ResponseField.forString("profilePicUrl", "profilePicUrl", null, false, null)
        )
      operator fun invoke(reader: ResponseReader): InviterInfo {
        return InviterInfo(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          inviterId = reader.readInt(RESPONSE_FIELDS[1])!!,
          teamName = reader.readString(RESPONSE_FIELDS[2])!!,
          profilePicUrl = reader.readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<InviterInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The only field that Contest reads itself is __typename. All other contest data lives in
   * fragments.contestItem, which is read from the same JSON object.
   */
  data class Contest(
    val `__typename`: String = "Contest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      // Marshals the fragment directly into this writer instead of into a nested field, mirroring
      // how invoke reads it.
      fragments.marshaller().marshal(it)
    }

    /**
     * Wraps the ContestItem fragment data that is spread into the contest selection.
     */
    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // writeFragment puts the fragment's fields into the enclosing object's writer.
        it.writeFragment(contestItem.marshaller())
      }

      companion object {
        /**
         * A fragment entry with no type conditions, so the fragment is read for every Contest
         * object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )
        /**
         * The fragment result is forced non-null, so a contest whose fragment data cannot be read
         * throws here.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            contestItem = reader.readFragment<ContestItem>(RESPONSE_FIELDS[0]) { reader0 ->
                      ContestItem.Mapper().map(reader0)
                    }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )
      /**
       * Reads __typename through entry 0 and then hands the same reader on to Fragments.
       */
      operator fun invoke(reader: ResponseReader): Contest {
        return Contest(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          // The fragment fields are read from the same object, not a nested one.
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Paging info nested in each MatchList, where the field is optional. nextPage and previousPage
   * are both nullable.
   */
  data class PageInfo(
    val `__typename`: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeInt(RESPONSE_FIELDS[1], nextPage)
      it.writeInt(RESPONSE_FIELDS[2], previousPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null)
        )
      /**
       * Only __typename is required; a missing page number becomes null.
       */
      operator fun invoke(reader: ResponseReader): PageInfo {
        return PageInfo(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1]),
          previousPage = reader.readInt(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as PageInfo, but it backs the top-level pageInfo of getMatchListForGroup, which is
   * required. Keeping it as its own type lets that position be typed independently of the nested
   * one.
   */
  data class PageInfo1(
    val `__typename`: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeInt(RESPONSE_FIELDS[1], nextPage)
      it.writeInt(RESPONSE_FIELDS[2], previousPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null)
        )
      /**
       * Read the same way as PageInfo; the parent applies `!!` to the object itself.
       */
      operator fun invoke(reader: ResponseReader): PageInfo1 {
        return PageInfo1(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          nextPage = reader.readInt(RESPONSE_FIELDS[1]),
          previousPage = reader.readInt(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Display data for the first squad of a round. Every field except __typename is nullable.
   */
  data class SquadFirst(
    val `__typename`: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
      it.writeString(RESPONSE_FIELDS[2], squadName)
      it.writeString(RESPONSE_FIELDS[3], squadShortName)
      it.writeString(RESPONSE_FIELDS[4], squadColorPalette)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
        ResponseField.forString("squadName", "squadName", null, true, null),
        ResponseField.forString("squadShortName", "squadShortName", null, true, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
        )
      /**
       * Reads four nullable strings after the required __typename.
       */
      operator fun invoke(reader: ResponseReader): SquadFirst {
        return SquadFirst(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          squadFlagUrl = reader.readString(RESPONSE_FIELDS[1]),
          squadName = reader.readString(RESPONSE_FIELDS[2]),
          squadShortName = reader.readString(RESPONSE_FIELDS[3]),
          squadColorPalette = reader.readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquadFirst> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same shape as SquadFirst, kept as a separate type for the second squad slot in RoundDetails.
   */
  data class SquadSecond(
    val `__typename`: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], `__typename`)
      it.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
      it.writeString(RESPONSE_FIELDS[2], squadName)
      it.writeString(RESPONSE_FIELDS[3], squadShortName)
      it.writeString(RESPONSE_FIELDS[4], squadColorPalette)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
        ResponseField.forString("squadName", "squadName", null, true, null),
        ResponseField.forString("squadShortName", "squadShortName", null, true, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
        )
      /**
       * Read the same way as SquadFirst.
       */
      operator fun invoke(reader: ResponseReader): SquadSecond {
        return SquadSecond(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          squadFlagUrl = reader.readString(RESPONSE_FIELDS[1]),
          squadName = reader.readString(RESPONSE_FIELDS[2]),
          squadShortName = reader.readString(RESPONSE_FIELDS[3]),
          squadColorPalette = reader.readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<SquadSecond> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and sent as the persisted-query hash when auto-persisting is
     * switched on, so it has to identify exactly the text in QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "ec78ad571f1a8e8dceed68beac553d88ab0a567ed2eaf8541db2c3a0f0b21885"

    // Minified GraphQL document sent with each request.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query MatchListForGroupQuery(${'$'}channelUrl: String!, ${'$'}limit: Int!, ${'$'}page: Int!, ${'$'}isJoined: Boolean = true, ${'$'}isLoggedIn: Boolean = true, ${'$'}isNetworkInContestNeeded : Boolean = false, ${'$'}isInvitationInfoNeeded:Boolean=false) {
          |  getMatchListForGroup(channelUrl: ${'$'}channelUrl, limit: ${'$'}limit, page: ${'$'}page) {
          |    __typename
          |    roundCount
          |    overAllContestCount
          |    matchList {
          |      __typename
          |      contestCount
          |      edges {
          |        __typename
          |        contestId
          |        inviterInfo {
          |          __typename
          |          inviterId
          |          teamName
          |          profilePicUrl
          |        }
          |        contest {
          |          __typename
          |          ...ContestItem
          |        }
          |      }
          |      roundDetails {
          |        __typename
          |        roundId
          |        roundName
          |        roundStartTime
          |        sport
          |        squadFirst {
          |          __typename
          |          squadFlagUrl
          |          squadName
          |          squadShortName
          |          squadColorPalette
          |        }
          |        squadSecond {
          |          __typename
          |          squadFlagUrl
          |          squadName
          |          squadShortName
          |          squadColorPalette
          |        }
          |      }
          |      pageInfo {
          |        __typename
          |        nextPage
          |        previousPage
          |      }
          |    }
          |    pageInfo {
          |      __typename
          |      nextPage
          |      previousPage
          |    }
          |  }
          |}
          |fragment ContestItem on Contest {
          |  __typename
          |  contestName
          |  contestCategory
          |  contestType
          |  contestSize
          |  currentSize
          |  explanation
          |  currentPrizeAmount {
          |    __typename
          |    amount
          |    code
          |    symbol
          |  }
          |  currentPrizeDisplayText
          |  actualContestSize
          |  entryFee {
          |    __typename
          |    amount
          |    symbol
          |  }
          |  id
          |  inviteCode
          |  isInfiniteEntry
          |  isPartnerContest
          |  isGuaranteed
          |  isMultipleEntry
          |  prizeDisplayText
          |  numberOfWinners
          |  winnerPercent
          |  isMultipleEntry
          |  behaviour
          |  invitationsInfo @include(if: ${'$'}isInvitationInfoNeeded) {
          |    __typename
          |    channelName
          |    channelUrl
          |    invitationsCount
          |    coverUrl
          |    customType
          |  }
          |  myNetworkInfo @include(if: ${'$'}isNetworkInContestNeeded) {
          |    __typename
          |    ...NetworkInfoFragment
          |  }
          |  maxAllowedTeams
          |  winnerBreakup(limit: 1) {
          |    __typename
          |    prizeDisplayText
          |  }
          |  prizeAmount {
          |    __typename
          |    amount
          |    symbol
          |  }
          |  isFreeEntry
          |  ... on Contest @include(if: ${'$'}isLoggedIn) {
          |    effectiveEntryFee {
          |      __typename
          |      amount
          |    }
          |  }
          |  match {
          |    __typename
          |    id
          |    status
          |  }
          |  tour {
          |    __typename
          |    id
          |    name
          |  }
          |  site
          |  ... on Contest @include(if: ${'$'}isJoined) {
          |    joinedTeamsCount
          |    hasJoined @include(if: ${'$'}isJoined)
          |  }
          |  myTeams @include(if: ${'$'}isJoined) {
          |    __typename
          |    id
          |  }
          |}
          |fragment NetworkInfoFragment on MyNetworkInfo {
          |  __typename
          |  networkMemberTeams {
          |    __typename
          |    ...NetworkMemberTeam
          |  }
          |  totalCount
          |}
          |fragment NetworkMemberTeam on TeamsInNetwork {
          |  __typename
          |  name
          |  profilePic {
          |    __typename
          |    src
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(). It matches the operation name declared in the document text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MatchListForGroupQuery"
    }
  }
}
