/*
 * Describes one GraphQL query for the Apollo client that loads a single match nested inside its
 * tour. It carries the query text, its variables and the code that turns replies into typed
 * objects. A caller builds MatchDataQuery with a site, tour and match id and some flags. The
 * client then asks it for the document, the variables and the request body, and hands the reply
 * bytes back to parse. Parsing walks Data, then Tour, then Match, then Fragments, each companion
 * invoke reading its own fields in a fixed order; the marshallers write the same shape back in
 * that order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.MatchData
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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

/**
 * Only the six constructor properties take part in the generated equals, hashCode and copy, so two
 * queries with equal arguments compare equal.
 */
data class MatchDataQuery(
    val site: String,
    val tourId: Int,
    val matchId: Int,
    val showJoinCount: Boolean,
    val fetchNotificationData: Input<Boolean?> = Input.absent(),
    val fetchNetworkInMatchData: Input<Boolean?> = Input.absent()
) : Query<MatchDataQuery.Data, MatchDataQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Each key must match a $-variable name in QUERY_DOCUMENT, or the server sees that variable
      // as unset.
      result["site"] = site

      result["tourId"] = tourId

      result["matchId"] = matchId

      result["showJoinCount"] = showJoinCount

      // Optional variables are only sent when explicitly defined
      if (fetchNotificationData.defined) {
        // With the default Input.absent() the key is left out and the server uses the document
        // default of false; for example Input.optional(true) puts true here and pulls the
        // GUserSubscribedNotification fragment into the reply.
        result["fetchNotificationData"] = fetchNotificationData.value
      }

      // The same rule applies to this flag, which gates myNetworkInfo in the MatchData fragment.
      if (fetchNetworkInMatchData.defined) {
        result["fetchNetworkInMatchData"] = fetchNetworkInMatchData.value
      }

      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Variables are written into the request by a separate marshaller built from this query
      // instance, not from the map above.
      return MatchDataQueryVariablesMarshallerInlinedInvokeClosure1x1(this@MatchDataQuery)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser calls this mapper to turn the reply's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      MatchDataQueryResponseFieldMapperInlinedInvokeClosure()

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      GraphQlResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * ByteString input is written into a fresh okio Buffer so both input forms share the
   * BufferedSource parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      GraphQlResponse<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text goes with every
   * request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val tour: Tour
  ) : Operation.Data {
    // Writes tour under the same field descriptor used when reading, so a written Data can be read
    // back with invoke.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], tour.marshaller())
    }

    companion object {
      /**
       * The tour field's arguments point at the site and tourId variables, matching tour(site:
       * $site, id: $tourId) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("tour", "tour", mapOf<String, Any>(
          "site" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "site"
        ),
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "tourId"
        )
      ), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a missing or null tour into a NullPointerException, so a Data always holds
        // a tour.
        val tour = reader.readObject<Tour>(RESPONSE_FIELDS[0],
            MatchDataQueryDataCompanionInvokeTourClosure1x1)!!
        return Data(tour)
      }

      fun Mapper(): ResponseFieldMapper<Data> = MatchDataQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The __typename default applies only when a Tour is built by hand; parsing passes the value
   * read from the reply.
   */
  data class Tour(
    val __typename: String = "Tour",
    val match: Match
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], match.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("match", "match", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "matchId"
        )
      ), false, null))

      operator fun invoke(reader: ResponseReader): Tour {
        // Fields are read in descriptor order, __typename first and then match, and a null in
        // either one throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val match = reader.readObject<Match>(RESPONSE_FIELDS[1],
            MatchDataQueryTourCompanionInvokeMatchClosure1x1)!!
        return Tour(__typename, match)
      }

      fun Mapper(): ResponseFieldMapper<Tour> = MatchDataQueryTourCompanionMapperInlinedInvokeClosure()
    }
  }

  data class Match(
    val __typename: String = "Match",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into this same writer, not as a nested object, because
      // in the reply they sit beside __typename on the match.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Match {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as Match, because the MatchData fields are spread
        // onto the match object itself.
        val fragments = Fragments.Companion.invoke(reader)
        return Match(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Match> = MatchDataQueryMatchCompanionMapperInlinedInvokeClosure()
    }

    data class Fragments(
      val matchData: MatchData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(matchData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! requires the MatchData fragment to be present in the reply.
          val matchData = reader.readFragment<MatchData>(RESPONSE_FIELDS[0],
              MatchDataQueryMatchFragmentsCompanionInvokeMatchDataClosure1x1)!!
          return Fragments(matchData)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            MatchDataQueryMatchFragmentsCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4ab2bb5bf8d6e2239a6e0b29ee7f78e1f283d94c1abbe63c11d9608ed95015f3"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
    |query MatchDataQuery(${'$'}site: String!, ${'$'}tourId: Int!, ${'$'}matchId: Int!, ${'$'}showJoinCount: Boolean!, ${'$'}fetchNotificationData: Boolean = false, ${'$'}fetchNetworkInMatchData: Boolean = false) {
    |  tour(site: ${'$'}site, id: ${'$'}tourId) {
    |    __typename
    |    match(id: ${'$'}matchId) {
    |      __typename
    |      ...MatchData
    |    }
    |  }
    |}
    |fragment MatchData on Match {
    |  __typename
    |  id
    |  name
    |  startTime
    |  matchDetail
    |  joinedContestsCount @include(if: ${'$'}showJoinCount)
    |  winningsAmount @include(if: ${'$'}showJoinCount)
    |  noOfTeams @include(if: ${'$'}showJoinCount)
    |  status
    |  lineupStatus
    |  isFantasyLiveMatchAvailable
    |  matchHighlight {
    |    __typename
    |    text
    |    color
    |  }
    |  squads {
    |    __typename
    |    squadColorPalette
    |    id
    |    name
    |    shortName
    |    flag {
    |      __typename
    |      src
    |    }
    |    flagWithName {
    |      __typename
    |      src
    |    }
    |    fullName
    |  }
    |  tour {
    |    __typename
    |    id
    |    name
    |    slug
    |  }
    |  liveBroadcast {
    |    __typename
    |    artwork {
    |      __typename
    |      src
    |    }
    |  }
    |  myNetworkInfo @include(if: ${'$'}fetchNetworkInMatchData) {
    |    __typename
    |    ...NetworkInfoFragment
    |  }
    |  ...GUserSubscribedNotification @include(if: ${'$'}fetchNotificationData)
    |}
    |fragment GUserSubscribedNotification on Match {
    |  __typename
    |  isNotificationSubscribed
    |  notificationSubscriptions {
    |    __typename
    |    name
    |    notificationSubscriptionOptions {
    |      __typename
    |      id
    |      type
    |      name
    |      isSelected
    |    }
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
     * Returned by name(), matching the operation name declared in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MatchDataQuery"
    }
  }
}
