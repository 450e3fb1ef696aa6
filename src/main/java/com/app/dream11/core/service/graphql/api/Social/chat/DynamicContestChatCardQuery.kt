/*
 * Fetches one contest, picked by site, match, tour and contest id, along with the caller's teams,
 * entry fees, tour name and match timing, through an Apollo GraphQL query. The query object gives
 * its variables, minified document and operation id to Apollo's request composer. It also gives
 * Apollo's response parser a field mapper that builds the nested result types. Each result type
 * pairs a RESPONSE_FIELDS array with an invoke(reader) that reads fields by index and a
 * marshaller() that writes them back in the same order, so the two must stay aligned. Required
 * schema fields are unwrapped with !!, so a missing required value makes the parse throw
 * NullPointerException.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveEmptyParenthesesFromLambdaCall", "RemoveExplicitTypeArguments")
/**
 * Equality and hashing come from the four constructor values only; the variables property below is
 * declared outside the primary constructor, so it takes no part in them.
 */
data class DynamicContestChatCardQuery(
    val site: String,
    val matchId: Int,
    val tourId: Int,
    val contestId: String
) : Query<DynamicContestChatCardQuery.Data, DynamicContestChatCardQuery.Data, Operation.Variables> {
  /**
   * Returns the shared companion constant, so every instance reports the same id whatever its
   * variables.
   */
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
   * This query's result type is its own Data, so wrapping returns the parsed value unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single Variables object built when the query was constructed.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Wraps the bytes in an okio Buffer so that the BufferedSource overload below does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * All parse overloads end here; the parser reads the JSON response and builds Data through
   * responseFieldMapper(), using the given adapters for the ID and DATE custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Convenience overload that supplies ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Supplies ScalarTypeAdapters.DEFAULT, then goes through the Buffer-wrapping overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to autoPersistQueries = false and withQueryDocument = true, so the body carries the
   * full QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Uses the same defaults as above with ScalarTypeAdapters.DEFAULT, but calls the composer
   * directly instead of the three-argument overload.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * A new mapper instance is returned on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      DynamicContestChatCardQueryResponseFieldMapperInlinedInvokeClosure()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $-prefixed variable names in QUERY_DOCUMENT. Example:
    // DynamicContestChatCardQuery("s", 10, 5, "c1") yields {site=s, matchId=10, tourId=5,
    // contestId=c1}, and contestId then feeds the contest field's id argument.
    override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
      "site" to site,
      "matchId" to matchId,
      "tourId" to tourId,
      "contestId" to contestId
    )

    // The marshaller receives the enclosing query rather than this Variables object, so it writes
    // from the query's own properties.
    override fun marshaller(): InputFieldMarshaller =
        DynamicContestChatCardQueryVariablesMarshallerInlinedInvokeClosure1x1(this@DynamicContestChatCardQuery)
  }

  companion object {
    const val OPERATION_ID: String =
        "f0b3ff10086dfe224edd6891460f4f2325c802b47831afdd9b4dda867a772124"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ in a Kotlin raw string starts a
     * template. The ContestTeams fragment is defined in the same document because myTeams spreads
     * it. minify() collapses the indentation before the string is stored.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          query DynamicContestChatCard(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}tourId: Int!, ${'$'}contestId: ID!) {
            contest(site: ${'$'}site, matchId: ${'$'}matchId, tourId: ${'$'}tourId, id: ${'$'}contestId) {
              __typename
              myTeams {
                __typename
                ...ContestTeams
              }
              id
              contestCategory
              entryFee {
                __typename
                amount
              }
              tour {
                __typename
                name
              }
              isMultipleEntry
              currentSize
              maxAllowedTeams
              joinedTeamsCount
              hasJoined
              contestSize
              prizeDisplayText
              effectiveEntryFee {
                __typename
                amount
              }
              match {
                __typename
                id
                startTime
                status
              }
            }
          }
          fragment ContestTeams on UserTeam {
            __typename
            id
            name
            user {
              __typename
              id
            }
            rank
            winningAmount {
              __typename
              amount
            }
          }
          """.trimIndent()
    )

    /**
     * Returned by name(); the string matches the name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DynamicContestChatCard"
    }
  }

  /**
   * Root of the parsed result. contest is non-null, so a response whose contest is null fails in
   * invoke instead of producing Data.
   */
  data class Data(
    val contest: Contest
  ) : Operation.Data {
    /**
     * Writes contest back under the same field definition used to read it, so marshalled output
     * mirrors the response shape and its bound arguments.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], contest.marshaller())
    }

    companion object {
      // The contest field's arguments are bound to the query variables.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
                "contest",
                "contest",
                mapOf<String, Any>(
                        "site" to mapOf<String, Any>("kind" to "Variable",
                                    "variableName" to "site"),
                        "matchId" to mapOf<String, Any>("kind" to "Variable",
                                    "variableName" to "matchId"),
                        "tourId" to mapOf<String, Any>("kind" to "Variable",
                                    "variableName" to "tourId"),
                        "id" to mapOf<String, Any>("kind" to "Variable",
                                    "variableName" to "contestId")
                    ),
                false,
                null
            )
      )

      /**
       * readObject hands the nested contest object to the closure, and !! throws
       * NullPointerException if the server returned null for it.
       */
      operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Data =
          Data(contest = reader.readObject(RESPONSE_FIELDS[0],
              DynamicContestChatCardQueryDataCompanionInvokeContestClosure1x1)!!)

      fun Mapper(): ResponseFieldMapper<Data> =
          DynamicContestChatCardQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Kotlin nullability mirrors the optional flag in RESPONSE_FIELDS. myTeams, id, maxAllowedTeams,
   * joinedTeamsCount, prizeDisplayText and effectiveEntryFee are the six nullable fields, and the
   * rest are required.
   */
  data class Contest(
    val __typename: String = "Contest",
    val myTeams: List<MyTeam>?,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFee,
    val tour: Tour,
    val isMultipleEntry: Boolean,
    val currentSize: Int,
    val maxAllowedTeams: Int?,
    val joinedTeamsCount: Int?,
    val hasJoined: Boolean,
    val contestSize: Int,
    val prizeDisplayText: String?,
    val effectiveEntryFee: EffectiveEntryFee?,
    val match: Match
  ) {
    /**
     * Writes in the same index order as RESPONSE_FIELDS, and each index must name a field of the
     * matching kind, or the writer receives the wrong field definition.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], myTeams, DynamicContestChatCardQueryContestMarshallerClosure1x1)
      // id is declared as the ID custom scalar, so it is written through the custom-type path,
      // which needs the cast to CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      // The enum is written as its rawValue string, the reverse of the safeValueOf lookup done in
      // invoke.
      writer.writeString(RESPONSE_FIELDS[3], contestCategory.rawValue)
      writer.writeObject(RESPONSE_FIELDS[4], entryFee.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], tour.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], isMultipleEntry)
      writer.writeInt(RESPONSE_FIELDS[7], currentSize)
      writer.writeInt(RESPONSE_FIELDS[8], maxAllowedTeams)
      writer.writeInt(RESPONSE_FIELDS[9], joinedTeamsCount)
      writer.writeBoolean(RESPONSE_FIELDS[10], hasJoined)
      writer.writeInt(RESPONSE_FIELDS[11], contestSize)
      writer.writeString(RESPONSE_FIELDS[12], prizeDisplayText)
      // effectiveEntryFee is optional, so when it is null the safe call passes a null marshaller
      // for this field.
      writer.writeObject(RESPONSE_FIELDS[13], effectiveEntryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], match.marshaller())
    }

    companion object {
      /**
       * invoke and marshaller share these index positions. Inserting a field shifts every later
       * index, so both must change together with QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("myTeams", "myTeams", null, true, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
        ResponseField.forObject("entryFee", "entryFee", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
        ResponseField.forInt("currentSize", "currentSize", null, false, null),
        ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
        ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
        ResponseField.forBoolean("hasJoined", "hasJoined", null, false, null),
        ResponseField.forInt("contestSize", "contestSize", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forObject("match", "match", null, false, null)
      )

      /**
       * Required fields are unwrapped with !! and optional ones are passed through as read. The
       * myTeams list itself may be null, but each element is asserted, so a list like [team, null]
       * throws NullPointerException. readInt returns a nullable Int, so .toInt() only follows the
       * !! unwrapping.
       */
      operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Contest =
          Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          myTeams = reader.readList(RESPONSE_FIELDS[1],
              DynamicContestChatCardQueryContestCompanionInvokeMyTeamsClosure1x1)?.map { it!! },
          id = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as String?,
          contestCategory = reader.readString(RESPONSE_FIELDS[3])!!.let { ContestCategory.safeValueOf(it) },
          entryFee = reader.readObject(RESPONSE_FIELDS[4],
              DynamicContestChatCardQueryContestCompanionInvokeEntryFeeClosure1x1)!!,
          tour = reader.readObject(RESPONSE_FIELDS[5],
              DynamicContestChatCardQueryContestCompanionInvokeTourClosure1x1)!!,
          isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[6])!!,
          currentSize = reader.readInt(RESPONSE_FIELDS[7])!!.toInt(),
          maxAllowedTeams = reader.readInt(RESPONSE_FIELDS[8]),
          joinedTeamsCount = reader.readInt(RESPONSE_FIELDS[9]),
          hasJoined = reader.readBoolean(RESPONSE_FIELDS[10])!!,
          contestSize = reader.readInt(RESPONSE_FIELDS[11])!!.toInt(),
          prizeDisplayText = reader.readString(RESPONSE_FIELDS[12]),
          effectiveEntryFee = reader.readObject(RESPONSE_FIELDS[13],
              DynamicContestChatCardQueryContestCompanionInvokeEffectiveEntryFeeClosure1x1),
          match = reader.readObject(RESPONSE_FIELDS[14],
              DynamicContestChatCardQueryContestCompanionInvokeMatchClosure1x1)!!
      )

      fun Mapper(): ResponseFieldMapper<Contest> =
          DynamicContestChatCardQueryContestCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One entry of Contest.myTeams. Apart from __typename, its data lives in fragments.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's marshaller writes into the same writer, so its fields sit beside __typename
      // in one object rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is passed on to Fragments.invoke, which reads the ContestTeams fields from
       * this object after __typename.
       */
      operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.MyTeam =
          MyTeam(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = DynamicContestChatCardQuery.MyTeam.Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<MyTeam> =
          DynamicContestChatCardQueryMyTeamCompanionMapperInlinedInvokeClosure()
    }

    /**
     * Holds the typed ContestTeams fragment data, so the fragment's selection (id, name, user,
     * rank, winningAmount in QUERY_DOCUMENT) is not repeated as fields on MyTeam.
     */
    data class Fragments(
      val contestTeams: ContestTeams
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(contestTeams.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment gets a single fragment field keyed on __typename, and the result is
         * asserted non-null with !!.
         */
        operator fun invoke(reader: ResponseReader):
            DynamicContestChatCardQuery.MyTeam.Fragments = Fragments(
      contestTeams = reader.readFragment(RESPONSE_FIELDS[0],
          DynamicContestChatCardQueryMyTeamFragmentsCompanionInvokeContestTeamsClosure1x1)!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
            DynamicContestChatCardQueryMyTeamFragmentsCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Required Currency amount under entryFee. A missing amount throws NullPointerException in
   * invoke.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.EntryFee =
          EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!.toDouble()
      )

      fun Mapper(): ResponseFieldMapper<EntryFee> =
          DynamicContestChatCardQueryEntryFeeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Has the same two fields as EntryFee and is read and written the same way; only Contest treats
   * it differently, holding it as nullable.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader):
          DynamicContestChatCardQuery.EffectiveEntryFee = EffectiveEntryFee(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      amount = reader.readDouble(RESPONSE_FIELDS[1])!!.toDouble()
      )

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> =
          DynamicContestChatCardQueryEffectiveEntryFeeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Match.id is an Int, unlike the ID-scalar String id on Contest. startTime comes from the DATE
   * custom scalar.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val startTime: Date,
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // startTime goes out through the custom-type path so that the DATE scalar adapter turns the
      // Date back into its wire form.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * startTime is read through the scalar adapters given to parse. It and status are both
       * required, so a null for either throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Match =
          Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          status = reader.readString(RESPONSE_FIELDS[3])!!.let { MatchStatus.Companion.safeValueOf(it) }
      )

      fun Mapper(): ResponseFieldMapper<Match> =
          DynamicContestChatCardQueryMatchCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Only the tour name is selected, and it is required.
   */
  data class Tour(
    val __typename: String = "Tour",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both fields use !!, so a tour object without a name fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): DynamicContestChatCardQuery.Tour =
          Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Tour> =
          DynamicContestChatCardQueryTourCompanionMapperInlinedInvokeClosure()
    }
  }
}
