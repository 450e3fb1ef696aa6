/*
 * Defines a GraphQL query, run through Apollo, that fetches one contest chosen by site, match id,
 * tour id and contest id, plus the typed model its response is read into and written back from.
 * The query holds its four arguments, exposes them as variables, and supplies the minified
 * document, operation name and id that OperationRequestBodyComposer uses to build a request body.
 * On the way back, parse hands the response to SimpleOperationResponseParser. The parser uses the
 * response field mapper to build Data, and each nested class's companion invoke reads its fields
 * in the order of its RESPONSE_FIELDS array. Each marshaller writes the fields back in that same
 * order, so every RESPONSE_FIELDS array must stay index-aligned with both the reader and the
 * writer of its class.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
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
import java.util.Date

/**
 * The four query arguments are constructor properties, so two queries with equal site, matchId,
 * tourId and contestId are equal data classes. The variables object is not a constructor property
 * and takes no part in equals, hashCode or copy.
 */
data class ContestShareQuery(
  val site: String,
  val matchId: Int,
  val tourId: Int,
  val contestId: String
) : Query<ContestShareQuery.Data, ContestShareQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, keeping insertion order. Keys must match the $-variable names
    // declared in QUERY_DOCUMENT. Example: ContestShareQuery("x", 5, 7, "c1") yields {site=x,
    // matchId=5, tourId=7, contestId=c1}, and the document then binds contestId to the id argument
    // of contest.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("site", site)
      put("matchId", matchId)
      put("tourId", tourId)
      put("contestId", contestId)
    }

    // Passes the enclosing query rather than this variables object, so the marshaller reads the
    // query's own properties.
    override fun marshaller(): InputFieldMarshaller =
      ContestShareQueryVariablesMarshallerInlinedInvokeClosure1x1(this@ContestShareQuery)
  }

  /**
   * Returns the string minified once when the companion is initialised, not on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This mapper is the entry point the parser uses to turn the response root into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
    ContestShareQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Data is also the wrapped data type, so the value is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The three other parse overloads all end here, after wrapping a ByteString in a Buffer or
   * supplying ScalarTypeAdapters.DEFAULT. The adapters passed here decode the custom ID and DATE
   * fields.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(
          source = source,
          operation = this,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document text and never asks for automatic persisted queries. Use the
   * three-argument overload to change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * OperationRequestBodyComposer reads this id when a request body is composed with
   * autoPersistQueries set to true.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Lets the caller set both request flags; the overloads above fix them to autoPersistQueries
   * false and withQueryDocument true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response. contest is non-null, so a response with a null contest fails while
   * reading instead of producing an empty Data.
   */
  data class Data(
    val contest: Contest
  ) : Operation.Data {
    // Writes the single contest field by delegating to Contest's own marshaller.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.contest.marshaller())
      }
    }

    companion object {
      /**
       * The arguments of contest are variable references, not literal values. site, matchId and
       * tourId point to the variables of the same names, while the id argument points to
       * contestId. The false marks contest as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("contest", "contest", mapOf("site" to mapOf("kind" to "Variable",
          "variableName" to "site"), "matchId" to mapOf("kind" to "Variable", "variableName" to
          "matchId"), "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"), "id" to
          mapOf("kind" to "Variable", "variableName" to "contestId")), false, null)
      )

      /**
       * The !! throws NullPointerException when the contest object is null in the response.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          contest = reader.readObject<Contest>(RESPONSE_FIELDS[0],
            ContestShareQueryDataCompanionInvokeContestClosure1x1)!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ContestShareQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The nullable properties (id, isPartnerContest, contestName, prizeDisplayText, behaviour) match
   * the RESPONSE_FIELDS entries flagged optional, and every other property must be present.
   * __typename defaults to Contest only when built in code; invoke always passes the value read
   * from the response.
   */
  data class Contest(
    val __typename: String = "Contest",
    val inviteCode: String,
    val contestType: String,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFee,
    val isPartnerContest: Boolean?,
    val isMultipleEntry: Boolean,
    val isGuaranteed: Boolean,
    val prizeAmount: PrizeAmount,
    val contestSize: Int,
    val contestName: String?,
    val prizeDisplayText: String?,
    val tour: Tour,
    val behaviour: Behaviour?,
    val match: Match
  ) {
    /**
     * Writes all sixteen fields in RESPONSE_FIELDS order. Enums are written as their rawValue
     * strings, and nested objects are written by their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Contest.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Contest.inviteCode)
        writer.writeString(RESPONSE_FIELDS[2], this@Contest.contestType)
        // id is a custom ID scalar, so it goes through writeCustom and needs the CustomTypeField
        // cast. Index 3 must stay a forCustomType entry, or the cast throws ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Contest.id)
        writer.writeString(RESPONSE_FIELDS[4], this@Contest.contestCategory.rawValue)
        writer.writeObject(RESPONSE_FIELDS[5], this@Contest.entryFee.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[6], this@Contest.isPartnerContest)
        writer.writeBoolean(RESPONSE_FIELDS[7], this@Contest.isMultipleEntry)
        writer.writeBoolean(RESPONSE_FIELDS[8], this@Contest.isGuaranteed)
        writer.writeObject(RESPONSE_FIELDS[9], this@Contest.prizeAmount.marshaller())
        writer.writeInt(RESPONSE_FIELDS[10], this@Contest.contestSize)
        writer.writeString(RESPONSE_FIELDS[11], this@Contest.contestName)
        writer.writeString(RESPONSE_FIELDS[12], this@Contest.prizeDisplayText)
        writer.writeObject(RESPONSE_FIELDS[13], this@Contest.tour.marshaller())
        // behaviour is optional, so a null enum is written as a null string.
        writer.writeString(RESPONSE_FIELDS[14], this@Contest.behaviour?.rawValue)
        writer.writeObject(RESPONSE_FIELDS[15], this@Contest.match.marshaller())
      }
    }

    companion object {
      /**
       * Both invoke and the marshaller address fields by these indexes. Inserting a field means
       * shifting every later index in both places. In each entry the fourth argument is the
       * optional flag, and true marks the nullable fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("inviteCode", "inviteCode", null, false, null),
          ResponseField.forString("contestType", "contestType", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
          ResponseField.forObject("entryFee", "entryFee", null, false, null),
          ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
          ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
          ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
          ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
          ResponseField.forInt("contestSize", "contestSize", null, false, null),
          ResponseField.forString("contestName", "contestName", null, true, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forEnum("behaviour", "behaviour", null, true, null),
          ResponseField.forObject("match", "match", null, false, null)
      )

      /**
       * Reads fields in index order and applies !! to each one declared non-null. Any absent
       * required field aborts the whole Contest with a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Contest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val inviteCode = reader.readString(RESPONSE_FIELDS[1])!!
        val contestType = reader.readString(RESPONSE_FIELDS[2])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        // The raw string must be non-null before conversion; ContestCategory.safeValueOf decides
        // how an unlisted value is mapped.
        val contestCategory = ContestCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        val entryFee = reader.readObject<EntryFee>(RESPONSE_FIELDS[5],
            ContestShareQueryContestCompanionInvokeEntryFeeClosure1x1)!!
        // isPartnerContest keeps a null value, unlike isMultipleEntry and isGuaranteed below,
        // which must be present.
        val isPartnerContest = reader.readBoolean(RESPONSE_FIELDS[6])
        val isMultipleEntry = reader.readBoolean(RESPONSE_FIELDS[7])!!
        val isGuaranteed = reader.readBoolean(RESPONSE_FIELDS[8])!!
        val prizeAmount = reader.readObject<PrizeAmount>(RESPONSE_FIELDS[9],
            ContestShareQueryContestCompanionInvokePrizeAmountClosure1x1)!!
        val contestSize = reader.readInt(RESPONSE_FIELDS[10])!!
        val contestName = reader.readString(RESPONSE_FIELDS[11])
        val prizeDisplayText = reader.readString(RESPONSE_FIELDS[12])
        val tour = reader.readObject<Tour>(RESPONSE_FIELDS[13],
            ContestShareQueryContestCompanionInvokeTourClosure1x1)!!
        // The conversion runs only when a string is present, so a null behaviour stays null
        // instead of reaching safeValueOf.
        val behaviour = reader.readString(RESPONSE_FIELDS[14])?.let { Behaviour.safeValueOf(it) }
        val match = reader.readObject<Match>(RESPONSE_FIELDS[15],
            ContestShareQueryContestCompanionInvokeMatchClosure1x1)!!
        return Contest(
            __typename = __typename,
            inviteCode = inviteCode,
            contestType = contestType,
            id = id,
            contestCategory = contestCategory,
            entryFee = entryFee,
            isPartnerContest = isPartnerContest,
            isMultipleEntry = isMultipleEntry,
            isGuaranteed = isGuaranteed,
            prizeAmount = prizeAmount,
            contestSize = contestSize,
            contestName = contestName,
            prizeDisplayText = prizeDisplayText,
            tour = tour,
            behaviour = behaviour,
            match = match
        )
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ContestShareQueryContestCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * A currency value holding only an amount. Example: a fee of 49.5 is read with readDouble and
   * written back with writeDouble as 49.5.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@EntryFee.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee.amount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * Both fields are required, so a Currency object without amount throws NullPointerException
       * here.
       */
      operator fun invoke(reader: ResponseReader): EntryFee {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        return EntryFee(
            __typename = __typename,
            amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<EntryFee> = ContestShareQueryEntryFeeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Has the same two fields as EntryFee but is its own type, so a prize amount cannot be passed
   * where an entry fee is expected.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@PrizeAmount.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@PrizeAmount.amount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrizeAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        return PrizeAmount(
            __typename = __typename,
            amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<PrizeAmount> =
          ContestShareQueryPrizeAmountCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * sharedBanner is a required list whose items must all be non-null.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val sharedBanner: List<SharedBanner>,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Tour.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Tour.id)
        // The list is written through writeList with a per-item closure, keeping the order of
        // sharedBanner.
        writer.writeList(RESPONSE_FIELDS[2], this@Tour.sharedBanner,
            ContestShareQueryTourMarshallerClosure1x1)
        writer.writeString(RESPONSE_FIELDS[3], this@Tour.name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("sharedBanner", "sharedBanner", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // readList may return null items; the map with !! turns the result into List<SharedBanner>
        // and throws on the first null item. An empty list in the response gives an empty
        // sharedBanner, not an error.
        val sharedBanner = reader.readList<SharedBanner>(RESPONSE_FIELDS[2],
            ContestShareQueryTourCompanionInvokeSharedBannerClosure1x1)!!.map { it!! }
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        return Tour(
            __typename = __typename,
            id = id,
            sharedBanner = sharedBanner,
            name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ContestShareQueryTourCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One artwork entry of a tour's banner list, with a required src string.
   */
  data class SharedBanner(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@SharedBanner.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@SharedBanner.src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SharedBanner {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return SharedBanner(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<SharedBanner> =
          ContestShareQuerySharedBannerCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * startTime is a DATE custom scalar, decoded into java.util.Date by the ScalarTypeAdapters given
   * to parse.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val startTime: Date,
    val status: MatchStatus,
    val name: String,
    val squads: List<Squad>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Match.id)
        // The cast needs index 2 to be a forCustomType entry, and the adapters turn the Date back
        // into the scalar value.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Match.startTime)
        writer.writeString(RESPONSE_FIELDS[3], this@Match.status.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], this@Match.name)
        writer.writeList(RESPONSE_FIELDS[5], this@Match.squads, ContestShareQueryMatchMarshallerClosure1x1)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("squads", "squads", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // A required custom scalar: the cast depends on index 2 staying forCustomType, and !!
        // rejects a null start time.
        val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        // The status string must be present; MatchStatus.safeValueOf maps it to the enum.
        val status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        val name = reader.readString(RESPONSE_FIELDS[4])!!
        // Same rule as the banner list: a null squads list or any null squad throws, and an empty
        // list is accepted.
        val squads = reader.readList<Squad>(RESPONSE_FIELDS[5],
            ContestShareQueryMatchCompanionInvokeSquadsClosure1x1)!!.map { it!! }
        return Match(
            __typename = __typename,
            id = id,
            startTime = startTime,
            status = status,
            name = name,
            squads = squads
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ContestShareQueryMatchCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Carries two separate artwork lists, flagWithName and flag. Each is written with its own
   * closure and read with its own reader closure, so the two cannot be swapped by index.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val shortName: String,
    val flagWithName: List<FlagWithName>,
    val flag: List<Flag>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Squad.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Squad.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Squad.shortName)
        writer.writeList(RESPONSE_FIELDS[3], this@Squad.flagWithName,
            ContestShareQuerySquadMarshallerClosure1x1)
        writer.writeList(RESPONSE_FIELDS[4], this@Squad.flag, ContestShareQuerySquadMarshallerClosure1x2)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flagWithName", "flagWithName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val shortName = reader.readString(RESPONSE_FIELDS[2])!!
        // Each list is required and may not contain null items; both lists are read in the index
        // order of RESPONSE_FIELDS.
        val flagWithName = reader.readList<FlagWithName>(RESPONSE_FIELDS[3],
            ContestShareQuerySquadCompanionInvokeFlagWithNameClosure1x1)!!.map { it!! }
        val flag = reader.readList<Flag>(RESPONSE_FIELDS[4],
            ContestShareQuerySquadCompanionInvokeFlagClosure1x1)!!.map { it!! }
        return Squad(
            __typename = __typename,
            id = id,
            shortName = shortName,
            flagWithName = flagWithName,
            flag = flag
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ContestShareQuerySquadCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * An artwork entry in a squad's flagWithName list; src is required.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName.src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return FlagWithName(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> =
          ContestShareQueryFlagWithNameCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * An artwork entry in a squad's flag list. It has the same shape as FlagWithName, but kept apart
   * so the two lists have distinct element types.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Flag.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Flag.src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Flag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Flag(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ContestShareQueryFlagCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "7bb4f907c87916229e81e3e53daba0aef08f597d5a517e6ca3af0ef15d8381f0"

    // GraphQL document sent with the request
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ContestShare(\$site: String!, " +
        "\$matchId: Int!, \$tourId: Int!, \$contestId: ID!) {\n  contest(site: \$site, matchId: " +
        "\$matchId, tourId: \$tourId, id: \$contestId) {\n    __typename\n    inviteCode\n    " +
        "contestType\n    id\n    contestCategory\n    entryFee {\n      __typename\n      amount" +
        "\n    }\n    isPartnerContest\n    isMultipleEntry\n    isGuaranteed\n    prizeAmount " +
        "{\n      __typename\n      amount\n    }\n    contestSize\n    contestName\n    " +
        "prizeDisplayText\n    tour {\n      __typename\n      id\n      sharedBanner {\n        " +
        "__typename\n        src\n      }\n      name\n    }\n    behaviour\n    match {\n      " +
        "__typename\n      id\n      startTime\n      status\n      name\n      squads {\n        " +
        "__typename\n        id\n        shortName\n        flagWithName {\n          " +
        "__typename\n          src\n        }\n        flag {\n          __typename\n          " +
        "src\n        }\n      }\n    }\n  }\n}")

    /**
     * Returns ContestShare, the same name that appears after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestShare"
    }
  }
}
