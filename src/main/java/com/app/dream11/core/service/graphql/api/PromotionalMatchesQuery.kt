/*
 * Builds a GraphQL query that fetches a site's not-started and upcoming matches, grouped by tour,
 * with contest summary, highlight, squads and flags, tour, broadcast artwork and
 * notification-subscription choices for each match. A PromotionalMatchesQuery instance supplies
 * the variables (a required slug and an optional tourIds list) and the minified document, and
 * composeRequestBody turns them into the request body. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then Site,
 * TourMatch, Match and the leaf types, each read by its companion invoke. Each nested class keeps
 * a private RESPONSE_FIELDS array that its invoke and its marshaller both index by position, so
 * marshaller() writes the same tree back out in the order it was read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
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
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * slug maps to the required String! variable, while tourIds defaults to Input.absent(), which
 * leaves the key out of the variables map entirely instead of sending null. As a data class, two
 * queries with equal slug and tourIds compare equal, and the variables object plays no part in
 * that.
 */
data class PromotionalMatchesQuery(
  val slug: String,
  val tourIds: Input<List<Int>?> = Input.absent()
) : Query<PromotionalMatchesQuery.Data, PromotionalMatchesQuery.Data, Operation.Variables> {
  /**
   * The JVM field is marked transient, so Java serialization skips it; the object holds no state
   * of its own and reads slug and tourIds from the enclosing query on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. For example, PromotionalMatchesQuery("abc") yields only
    // "slug" to "abc", while tourIds = Input.fromNullable(listOf(7, 9)) also adds "tourIds" to [7,
    // 9].
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["slug"] = slug
      // The defined check separates "not given" from "given as null": Input.fromNullable(null) is
      // defined, so it puts "tourIds" to null in the map, whereas Input.absent() adds no key at
      // all.
      if (tourIds.defined) {
        result["tourIds"] = tourIds.value
      }
      return result
    }

    // The marshaller gets this query instance, so it writes the same slug and tourIds values that
    // valueMap reports.
    override fun marshaller(): InputFieldMarshaller =
        PromotionalMatchesQueryVariablesMarshallerInlinedInvokeClosure1x1(this@PromotionalMatchesQuery)
  }

  /**
   * The single-argument overloads use ScalarTypeAdapters.DEFAULT. To parse or compose with
   * adapters registered for custom scalars such as CustomType.DATE, used by Match.startTime, call
   * the two-argument overloads instead.
   */
  override fun parse(source: okio.BufferedSource): ApolloResponse<Data> = parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: okio.ByteString): ApolloResponse<Data> = parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(): okio.ByteString = composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)
  /**
   * Returns the fixed OPERATION_ID constant from the companion, so every instance reports the same
   * id whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type, so the parsed value passes through
   * unchanged, and a null data stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser uses this mapper to build Data from the top-level response object; a new
   * mapper is created on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = PromotionalMatchesQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * SimpleOperationResponseParser reads the JSON from source and builds Data through this
   * operation's responseFieldMapper. Any IOException from reading the source reaches the caller.
   */
  @Throws(IOException::class)
  @kotlin.jvm.JvmOverloads
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new okio Buffer so that byte input takes the same BufferedSource path
   * as streamed input.
   */
  @Throws(IOException::class)
  @kotlin.jvm.JvmOverloads
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body produced here
   * always carries the full QUERY_DOCUMENT text together with the variables.
   */
  @kotlin.jvm.JvmOverloads
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Lets the caller pick both flags; for example, passing true and false asks the composer for a
   * persisted-query request without the document text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the parsed result; it has a single non-null site, which carries everything else.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    // site is non-null, so its marshaller is always written under RESPONSE_FIELDS[0].
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * The site field's slug argument is a variable reference rather than a literal, so it is
       * resolved against the "slug" entry that valueMap produces. The false fourth argument marks
       * site as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("site", "site", mapOf<String, Any>(
          "slug" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "slug"
          )
        ), false, null)
      )

      /**
       * If the response has site as null or missing, the !! throws NullPointerException here, so a
       * Data with no site is never built.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(reader.readObject<Site>(RESPONSE_FIELDS[0], PromotionalMatchesQueryDataCompanionInvokeSiteClosure1x1)!!)
      }

      /**
       * Gives callers a standalone mapper that produces Data from a ResponseReader without going
       * through the query instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = PromotionalMatchesQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * tourMatches is nullable because its response field is declared optional, while __typename and
   * slug must be present.
   */
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val tourMatches: List<TourMatch>?
  ) {
    /**
     * Writes __typename, slug and tourMatches in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
      // tourMatches may be null here; writeList receives that null as is.
      writer.writeList(RESPONSE_FIELDS[2], tourMatches, PromotionalMatchesQuerySiteMarshallerClosure1x1)
    }

    companion object {
      /**
       * The statuses argument is fixed to NOT_STARTED and UP_COMING, and tourIds refers to the
       * query variable. Both must stay in step with the tourMatches arguments in QUERY_DOCUMENT,
       * since this array describes the same field selection.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forList("tourMatches", "tourMatches", mapOf<String, Any>(
          "statuses" to listOf(
            "NOT_STARTED",
            "UP_COMING"
          ),
          "tourIds" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "tourIds"
          )
        ), true, null)
      )

      /**
       * Constructor arguments follow RESPONSE_FIELDS indexes 0, 1 and 2. Reordering either the
       * array or the constructor without the other would read a field into the wrong property.
       */
      operator fun invoke(reader: ResponseReader): Site {
        return Site(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readList<TourMatch>(RESPONSE_FIELDS[2], PromotionalMatchesQuerySiteCompanionInvokeTourMatchesClosure1x1)?.map {
            // A null tourMatches list passes through as null because of ?.map, but a null element
            // inside a list throws. For example, [null] fails here, while a missing list gives
            // tourMatches = null.
            it!!
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = PromotionalMatchesQuerySiteCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * All three strings are required; amountInWords is kept as received text and is not parsed into
   * a number.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tag)
      writer.writeString(RESPONSE_FIELDS[2], amountInWords)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null)
      )

      /**
       * A null for any of the three fields makes the matching !! throw, which aborts the whole
       * parse.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary {
        return ContestSummary(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary> = PromotionalMatchesQueryContestSummaryCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The __typename default is used only when an instance is built by hand; invoke always passes
   * the value read from the response.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both src and __typename must be present, or the !! throws.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        return Artwork(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = PromotionalMatchesQueryArtworkCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Flag has the same shape and __typename default as Artwork and FlagWithName, but as a separate
   * class it gives Squad.flag its own element type.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads the same two required fields as Artwork; a missing src throws.
       */
      operator fun invoke(reader: ResponseReader): Flag {
        return Flag(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = PromotionalMatchesQueryFlagCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Same two-field shape as Flag; it is the element type of Squad.flagWithName.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName {
        return FlagWithName(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = PromotionalMatchesQueryFlagWithNameCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * squadColorPalette and fullName are nullable; id, name, shortName and both flag lists are
   * required.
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
  ) {
    /**
     * Writes the properties in RESPONSE_FIELDS index order, 0 through 7; the two list fields use
     * their own element marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      writer.writeList(RESPONSE_FIELDS[5], flag, PromotionalMatchesQuerySquadMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[6], flagWithName, PromotionalMatchesQuerySquadMarshallerClosure1x2)
      writer.writeString(RESPONSE_FIELDS[7], fullName)
    }

    companion object {
      /**
       * Only entries 1 (squadColorPalette) and 7 (fullName) are marked optional, matching the two
       * nullable properties of the class.
       */
      private val RESPONSE_FIELDS = arrayOf(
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
       * Arguments follow the array indexes. Index 2 is read as Int, so moving it would make
       * readInt parse a string field.
       */
      operator fun invoke(reader: ResponseReader): Squad {
        return Squad(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readInt(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readString(RESPONSE_FIELDS[4])!!,
          reader.readList<Flag>(RESPONSE_FIELDS[5], PromotionalMatchesQuerySquadCompanionInvokeFlagClosure1x1)!!.map {
            // A null flag list, or a null entry within it, throws, so flag is always a list of
            // non-null elements.
            it!!
          },
          reader.readList<FlagWithName>(RESPONSE_FIELDS[6], PromotionalMatchesQuerySquadCompanionInvokeFlagWithNameClosure1x1)!!.map {
            // Same rule as flag: both the list and every entry in it must be present.
            it!!
          },
          reader.readString(RESPONSE_FIELDS[7])
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = PromotionalMatchesQuerySquadCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * artwork is a required list of non-null Artwork entries; only the liveBroadcast object itself
   * is optional on Match.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], artwork, PromotionalMatchesQueryLiveBroadcastMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * Index 0 is __typename and index 1 is artwork; a null list or a null entry throws.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast {
        return LiveBroadcast(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Artwork>(RESPONSE_FIELDS[1], PromotionalMatchesQueryLiveBroadcastCompanionInvokeArtworkClosure1x1)!!.map {
            // The !! on each element turns List<Artwork?> into List<Artwork>.
            it!!
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = PromotionalMatchesQueryLiveBroadcastCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * All four fields are required; id is read as an Int, and slug here is the tour's own slug,
   * separate from the query's slug variable.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Any missing field throws through its !!, so a partly filled Tour is never built.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        return Tour(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = PromotionalMatchesQueryTourCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The __typename default is the plural "NotificationSubscriptionOptions"; it applies only to
   * hand-built instances. isSelected is a required Boolean.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], type)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * readBoolean followed by !! means a missing or null isSelected throws instead of defaulting
       * to false.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption {
        return NotificationSubscriptionOption(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readBoolean(RESPONSE_FIELDS[4])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = PromotionalMatchesQueryNotificationSubscriptionOptionCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Holds a name and a required list of options; both the list and its entries must be non-null.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions, PromotionalMatchesQueryNotificationSubscriptionMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      /**
       * Index 2 reads the options list; the closure builds each NotificationSubscriptionOption
       * from its own reader.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription {
        return NotificationSubscription(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2], PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1)!!.map {
            // Null entries throw, so the options list never holds nulls.
            it!!
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = PromotionalMatchesQueryNotificationSubscriptionCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * text and color are both required and kept as received strings; color is not parsed.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * A null text or color throws through the !! before the object is built.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight {
        return MatchHighlight(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = PromotionalMatchesQueryMatchHighlightCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Required fields are id, name, startTime, status, squads and tour; all the other fields may be
   * null. startTime is a Date built by the CustomType.DATE scalar adapter.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val contestSummary: ContestSummary?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val liveBroadcast: LiveBroadcast?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    /**
     * Writes the 15 fields in the order of RESPONSE_FIELDS. Enums go back out as their rawValue
     * strings, and null optional objects are written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast is valid only because index 3 is the one entry built with forCustomType;
      // writeCustom then converts the Date through the scalar adapter.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[4], matchDetail)
      // status is non-null, so its rawValue is always written; a null lineupStatus writes null
      // through the ?. call.
      writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[7], isFantasyLiveMatchAvailable)
      // contestSummary and matchHighlight may be null, so the ?. call hands writeObject a null
      // marshaller for them.
      writer.writeObject(RESPONSE_FIELDS[8], contestSummary?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], matchHighlight?.marshaller())
      writer.writeList(RESPONSE_FIELDS[10], squads, PromotionalMatchesQueryMatchMarshallerClosure1x1)
      writer.writeObject(RESPONSE_FIELDS[11], tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], liveBroadcast?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[13], isNotificationSubscribed)
      writer.writeList(RESPONSE_FIELDS[14], notificationSubscriptions, PromotionalMatchesQueryMatchMarshallerClosure1x2)
    }

    companion object {
      /**
       * 15 entries, indexes 0 through 14. The optional flags are true exactly for the nullable
       * properties, and enums are declared with forEnum but are read and written as strings.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forString("matchDetail", "matchDetail", null, true, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null)
      )

      /**
       * status is read as a string and must be present, since the !! throws before safeValueOf
       * runs. startTime uses readCustomType, which depends on the scalar adapter for
       * CustomType.DATE.
       */
      operator fun invoke(reader: ResponseReader): Match {
        return Match(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          reader.readString(RESPONSE_FIELDS[4]),
          MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
          reader.readString(RESPONSE_FIELDS[6])?.let {
            // safeValueOf runs only when a lineupStatus string is present; an absent value stays
            // null.
            RoundLineupStatus.safeValueOf(it)
          },
          reader.readBoolean(RESPONSE_FIELDS[7]),
          reader.readObject<ContestSummary>(RESPONSE_FIELDS[8], PromotionalMatchesQueryMatchCompanionInvokeContestSummaryClosure1x1),
          reader.readObject<MatchHighlight>(RESPONSE_FIELDS[9], PromotionalMatchesQueryMatchCompanionInvokeMatchHighlightClosure1x1),
          reader.readList<Squad>(RESPONSE_FIELDS[10], PromotionalMatchesQueryMatchCompanionInvokeSquadsClosure1x1)!!.map {
            // squads is required, so a null list or a null squad entry throws here.
            it!!
          },
          reader.readObject<Tour>(RESPONSE_FIELDS[11], PromotionalMatchesQueryMatchCompanionInvokeTourClosure1x1)!!,
          reader.readObject<LiveBroadcast>(RESPONSE_FIELDS[12], PromotionalMatchesQueryMatchCompanionInvokeLiveBroadcastClosure1x1),
          reader.readBoolean(RESPONSE_FIELDS[13]),
          reader.readList<NotificationSubscription>(RESPONSE_FIELDS[14], PromotionalMatchesQueryMatchCompanionInvokeNotificationSubscriptionsClosure1x1)?.map {
            // notificationSubscriptions may be null as a whole, but any null entry inside a
            // present list throws.
            it!!
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = PromotionalMatchesQueryMatchCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Groups the matches returned by tourMatches; the list is required and its entries must be
   * non-null.
   */
  data class TourMatch(
    val __typename: String = "MatchesInTour",
    val matches: List<Match>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], matches, PromotionalMatchesQueryTourMatchMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("matches", "matches", null, false, null)
      )

      /**
       * Index 1 holds matches; each entry is built by Match.invoke through the closure.
       */
      operator fun invoke(reader: ResponseReader): TourMatch {
        return TourMatch(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Match>(RESPONSE_FIELDS[1], PromotionalMatchesQueryTourMatchCompanionInvokeMatchesClosure1x1)!!.map {
            // The !! turns List<Match?> into List<Match> and fails on the first null entry.
            it!!
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<TourMatch> = PromotionalMatchesQueryTourMatchCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    /**
     * Returned by operationId() for every instance; it is a fixed constant and is not derived from
     * the variables.
     */
    const val OPERATION_ID: String =
        "628c8244dac692098c6ab0fc948c5b1ef51e5620d77330bf8c4d2600cdd703e9"

    /**
     * Minified once, when the companion initializes. The selection tree mirrors the nested
     * classes, so a field added or removed here needs a matching RESPONSE_FIELDS entry,
     * constructor parameter and marshaller write in the class that maps that selection.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query PromotionalMatchesQuery(\$slug: String!, \$tourIds: [Int!]) {\n" +
        "  site(slug: \$slug) {\n" +
        "    __typename\n" +
        "    slug\n" +
        "    tourMatches(statuses: [NOT_STARTED, UP_COMING], tourIds: \$tourIds) {\n" +
        "      __typename\n" +
        "      matches: matches {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        startTime\n" +
        "        matchDetail\n" +
        "        status\n" +
        "        lineupStatus\n" +
        "        isFantasyLiveMatchAvailable\n" +
        "        contestSummary {\n" +
        "          __typename\n" +
        "          tag\n" +
        "          amountInWords\n" +
        "        }\n" +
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
        "        isNotificationSubscribed\n" +
        "        notificationSubscriptions {\n" +
        "          __typename\n" +
        "          name\n" +
        "          notificationSubscriptionOptions {\n" +
        "            __typename\n" +
        "            id\n" +
        "            type\n" +
        "            name\n" +
        "            isSelected\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * The name returned here matches the operation name declared at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PromotionalMatchesQuery"
    }
  }
}
