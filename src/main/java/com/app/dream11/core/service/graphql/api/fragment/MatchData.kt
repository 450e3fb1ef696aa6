/*
 * Maps the Match object of a GraphQL response to and from the MatchData value and its nested
 * types, using Apollo's ResponseReader and ResponseWriter. Each type keeps a private
 * RESPONSE_FIELDS array in its companion. The companion invoke reads fields by index into that
 * array, and marshaller writes the same indices back, so the array order, the invoke order and the
 * marshal order must stay aligned. Nested objects and list items are parsed by calling the child
 * type's invoke and written through the child's marshaller. The Fragments holders read and write
 * fragment fields on the same reader or writer as their parent. FRAGMENT_DEFINITION holds the
 * GraphQL text whose selections these arrays mirror, including the @include directives that the
 * field conditions encode.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import java.util.Date

/**
 * Immutable value for one match. Non-null properties correspond to fields declared with optional =
 * false, and invoke enforces them with !!. Nullable ones are either optional or guarded by a
 * boolean condition. The __typename default only applies when the object is built by hand, because
 * invoke always passes the value read from the response.
 */
data class MatchData(
  val __typename: String = "Match",
  val id: Int,
  val name: String,
  val startTime: Date,
  val matchDetail: String?,
  val joinedContestsCount: Int?,
  val winningsAmount: Double?,
  val noOfTeams: Int?,
  val status: MatchStatus,
  val lineupStatus: RoundLineupStatus?,
  val isFantasyLiveMatchAvailable: Boolean?,
  val matchHighlight: MatchHighlight?,
  val squads: List<Squad>,
  val tour: Tour,
  val liveBroadcast: LiveBroadcast?,
  val myNetworkInfo: MyNetworkInfo?,
  val fragments: Fragments
) {
  /**
   * Builds a marshaller that writes the match back in RESPONSE_FIELDS order. Index k here must
   * name the same field as index k in invoke, so inserting a field means shifting every later
   * index in the array, here and in invoke.
   */
  fun marshaller() = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast is needed because writeCustom takes a CustomTypeField. Entry 3 is built with
      // forCustomType and CustomType.DATE, so the Date goes through the custom scalar adapter the
      // client has for that type.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[4], matchDetail)
      writer.writeInt(RESPONSE_FIELDS[5], joinedContestsCount)
      writer.writeDouble(RESPONSE_FIELDS[6], winningsAmount)
      writer.writeInt(RESPONSE_FIELDS[7], noOfTeams)
      // Enums are written as their rawValue string, the same form that invoke reads with
      // readString before converting it through safeValueOf.
      writer.writeString(RESPONSE_FIELDS[8], status.rawValue)
      // A null lineupStatus is written as a null value; the field is still written.
      writer.writeString(RESPONSE_FIELDS[9], lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[10], isFantasyLiveMatchAvailable)
      // Optional objects pass a null marshaller when absent, so the field is written as null
      // rather than as an empty object.
      writer.writeObject(RESPONSE_FIELDS[11], matchHighlight?.marshaller())
      // Each Squad is written as its own object through its marshaller; an empty squads list
      // writes an empty array.
      writer.writeList(RESPONSE_FIELDS[12], squads) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[13], tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], liveBroadcast?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[15], myNetworkInfo?.marshaller())
      // Fragment fields go into this same writer rather than under a nested field, because a
      // fragment spread puts its selections beside the Match fields.
      fragments.marshaller().marshal(writer)
    }
  }

  data class Fragments(
    val gUserSubscribedNotification: GUserSubscribedNotification?
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // writeFragment receives a null marshaller when the fragment was not read.
        writer.writeFragment(gUserSubscribedNotification?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = listOf(
              ResponseField.Condition.booleanCondition(
                "fetchNotificationData",
                false
              )
            )
          )
      )
      /**
       * Reads the fragment from the same reader that MatchData.invoke is using. The result is not
       * forced with !!, so a missing fragment leaves the property null instead of throwing.
       */
      operator fun invoke(reader: ResponseReader): Fragments {
        val gUserSubscribedNotification =
          reader.readFragment<GUserSubscribedNotification>(RESPONSE_FIELDS[0]) {
            GUserSubscribedNotification.invoke(
              it
            )
          }
        return Fragments(
          gUserSubscribedNotification = gUserSubscribedNotification
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so the type can be passed wherever Apollo expects a
       * mapper; each nested type below repeats this pattern.
       */
      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }
    }
  }

  /**
   * Highlight attached to a match. Both text and color are required strings.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            responseName = "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName = "text",
            fieldName = "text",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName =
                "color",
            fieldName = "color",
            arguments = null,
            optional = false,
            conditions = null
          )
      )
      /**
       * Each !! throws NullPointerException if the response holds null for that field. A highlight
       * object missing color therefore fails the whole MatchData parse rather than producing a
       * partial value.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight {
        return MatchHighlight(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          text = reader.readString(RESPONSE_FIELDS[1])!!,
          color = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper.invoke { MatchHighlight.invoke(it) }
    }
  }

  /**
   * One team in the match. id, name, shortName and both flag lists are required, while
   * squadColorPalette and fullName may be null.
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
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], shortName)
        // flag and flagWithName are separate lists, each written element by element with its own
        // item type's marshaller.
        writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        writer.writeString(RESPONSE_FIELDS[7], fullName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            responseName =
                "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName =
                "squadColorPalette",
            fieldName = "squadColorPalette",
            arguments = null,
            optional = true,
            conditions = null
          ),
          ResponseField.forInt(
            responseName = "id",
            fieldName = "id",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName =
                "name",
            fieldName = "name",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName =
                "shortName",
            fieldName = "shortName",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forList(
            responseName =
                "flag",
            fieldName = "flag",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forList(
            responseName = "flagWithName",
            fieldName = "flagWithName",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName =
                "fullName",
            fieldName = "fullName",
            arguments = null,
            optional = true,
            conditions = null
          )
      )
      /**
       * Lists are read by asking the item reader for an object per element and handing that
       * object's reader to the element type's invoke. The trailing !! rejects a null list, and map
       * { it!! } rejects null elements. For flag = [{src: a}, null] the parse throws on the second
       * element, while flag = [] gives an empty list.
       */
      operator fun invoke(reader: ResponseReader): Squad {
        return Squad(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          squadColorPalette = reader.readString(RESPONSE_FIELDS[1]),
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          shortName = reader.readString(RESPONSE_FIELDS[4])!!,
          flag = reader.readList<Flag>(RESPONSE_FIELDS[5]) { listItemReader -> listItemReader.readObject<Flag> { Flag.invoke(it) } }!!.map { it!! },
          flagWithName = reader.readList<FlagWithName>(RESPONSE_FIELDS[6]) { listItemReader -> listItemReader.readObject<FlagWithName> { FlagWithName.invoke(it) } }!!.map { it!! },
          fullName = reader.readString(RESPONSE_FIELDS[7])
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { Squad.invoke(it) }
    }
  }

  /**
   * Image entry in a squad's flagWithName list. Its __typename defaults to Artwork, the same
   * default used by Flag and Artwork.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName =
              "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
          ResponseField.forString(
            responseName =
                "src",
            fieldName = "src",
            arguments = null,
            optional = false,
            conditions = null
          )
      )
      /**
       * Reads __typename and then src; both are required, so either being null throws.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName {
        return FlagWithName(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper.invoke { FlagWithName.invoke(it) }
    }
  }

  /**
   * Has the same two fields as FlagWithName and Artwork but is its own Kotlin type, used only for
   * Squad.flag.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName =
              "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
          ResponseField.forString(
            responseName =
                "src",
            fieldName = "src",
            arguments = null,
            optional = false,
            conditions = null
          )
      )
      operator fun invoke(reader: ResponseReader): Flag {
        return Flag(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke { Flag.invoke(it) }
    }
  }

  /**
   * Tour the match belongs to. Every field is required, so invoke throws if any of them is null.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    /**
     * All four properties are non-null, so each write always carries a value.
     */
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            responseName =
                "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forInt(
            responseName = "id",
            fieldName = "id",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName =
                "name",
            fieldName = "name",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName =
                "slug",
            fieldName = "slug",
            arguments = null,
            optional = false,
            conditions = null
          )
      )
      /**
       * Reads __typename, id, name and slug in RESPONSE_FIELDS order, unwrapping each with !!.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        return Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          slug = reader.readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { Tour.invoke(it) }
    }
  }

  /**
   * Broadcast data for the match. The whole object is optional on MatchData, but when it is
   * present its artwork list must be non-null.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes each Artwork as its own object; a list with no items writes an empty array.
        writer.writeList(RESPONSE_FIELDS[1], artwork) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            responseName =
                "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forList(
            responseName =
                "artwork",
            fieldName = "artwork",
            arguments = null,
            optional = false,
            conditions = null
          )
      )
      /**
       * A broadcast with artwork = [] parses to an empty list, while a null artwork list or a null
       * entry throws from !!.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast {
        return LiveBroadcast(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          artwork = reader.readList<Artwork>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<Artwork> { Artwork.invoke(it) } }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ResponseFieldMapper.invoke { LiveBroadcast.invoke(it) }
    }
  }

  /**
   * Image item within LiveBroadcast.artwork, holding only its __typename and a required src.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName =
              "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
          ResponseField.forString(
            responseName =
                "src",
            fieldName = "src",
            arguments = null,
            optional = false,
            conditions = null
          )
      )
      operator fun invoke(reader: ResponseReader): Artwork {
        return Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke { Artwork.invoke(it) }
    }
  }

  data class MyNetworkInfo(
    val __typename: String = "MyNetworkInfo",
    val fragments: Fragments
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer, after __typename.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Unlike MatchData.Fragments, this spread has no condition, so networkInfoFragment is
     * non-null.
     */
    data class Fragments(
      val networkInfoFragment: NetworkInfoFragment
    ) {
      fun marshaller() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(networkInfoFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName =
                "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing fragment a hard failure. The reader is the one
          // MyNetworkInfo.invoke received, so the fragment's fields are read from the
          // myNetworkInfo object itself.
          val networkInfoFragment =
            reader.readFragment<NetworkInfoFragment>(RESPONSE_FIELDS[0]) { NetworkInfoFragment.invoke(it) }!!
          return Fragments(
            networkInfoFragment = networkInfoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            responseName =
                "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
          ),
          ResponseField.forString(
            responseName =
                "__typename",
            fieldName = "__typename",
            arguments = null,
            optional = false,
            conditions = null
          )
      )
      /**
       * Reads __typename first and then builds Fragments from the same reader. A myNetworkInfo
       * object must therefore carry both its own __typename and the fragment's fields.
       */
      operator fun invoke(reader: ResponseReader): MyNetworkInfo {
        return MyNetworkInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<MyNetworkInfo> = ResponseFieldMapper.invoke { MyNetworkInfo.invoke(it) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        responseName = "__typename",
        fieldName = "__typename",
        arguments = null,
        optional = false,
        conditions = null
      ),
        ResponseField.forInt(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName =
              "name",
          fieldName = "name",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forCustomType(
          responseName = "startTime",
          fieldName = "startTime",
          arguments = null,
          optional = false,
          scalarType = CustomType.DATE,
          conditions = null
        ),
        ResponseField.forString(
          responseName =
              "matchDetail",
          fieldName = "matchDetail",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "joinedContestsCount",
          fieldName = "joinedContestsCount",
          arguments = null,
          optional = true,
          conditions = listOf(
            ResponseField.Condition.booleanCondition(
              "showJoinCount",
              false
            )
          )
        ),
        ResponseField.forDouble(
          responseName = "winningsAmount",
          fieldName = "winningsAmount",
          arguments = null,
          optional = true,
          conditions = listOf(
            ResponseField.Condition.booleanCondition(
              "showJoinCount",
              false
            )
          )
        ),
        ResponseField.forInt(
          responseName = "noOfTeams",
          fieldName = "noOfTeams",
          arguments = null,
          optional = true,
          conditions = listOf(
            ResponseField.Condition.booleanCondition(
              "showJoinCount",
              false
            )
          )
        ),
        ResponseField.forEnum(
          responseName = "status",
          fieldName = "status",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forEnum(
          responseName =
              "lineupStatus",
          fieldName = "lineupStatus",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forBoolean(
          responseName = "isFantasyLiveMatchAvailable",
          fieldName = "isFantasyLiveMatchAvailable",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName =
              "matchHighlight",
          fieldName = "matchHighlight",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "squads",
          fieldName = "squads",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName =
              "tour",
          fieldName = "tour",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName =
              "liveBroadcast",
          fieldName = "liveBroadcast",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName =
              "myNetworkInfo",
          fieldName = "myNetworkInfo",
          arguments = null,
          optional = true,
          conditions = listOf(
            ResponseField.Condition.booleanCondition(
              "fetchNetworkInMatchData",
              false
            )
          )
        ),
        ResponseField.forString(
          responseName =
              "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        )
    )

    /**
     * GraphQL source of the fragment whose selections RESPONSE_FIELDS mirrors. The \$ escapes stop
     * Kotlin from treating the variable names as string templates. A field added here also needs a
     * RESPONSE_FIELDS entry, a marshal write and an invoke argument, or it is never parsed.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment MatchData on Match {\n  __typename\n  id\n  name\n  startTime\n  matchDetail\n  joinedContestsCount @include(if: \$showJoinCount)\n  winningsAmount @include(if: \$showJoinCount)\n  noOfTeams @include(if: \$showJoinCount)\n  status\n  lineupStatus\n  isFantasyLiveMatchAvailable\n  matchHighlight {\n    __typename\n    text\n    color\n  }\n  squads {\n    __typename\n    squadColorPalette\n    id\n    name\n    shortName\n    flag {\n      __typename\n      src\n    }\n    flagWithName {\n      __typename\n      src\n    }\n    fullName\n  }\n  tour {\n    __typename\n    id\n    name\n    slug\n  }\n  liveBroadcast {\n    __typename\n    artwork {\n      __typename\n      src\n    }\n  }\n  myNetworkInfo @include(if: \$fetchNetworkInMatchData) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  ...GUserSubscribedNotification @include(if: \$fetchNotificationData)\n}"

    /**
     * Builds a MatchData from one Match object. Required fields use !!, so a null id, name,
     * startTime, status, squads or tour throws NullPointerException. When showJoinCount is false,
     * the conditions skip the three count fields and those properties come back null. With
     * showJoinCount true and a response holding joinedContestsCount 4, winningsAmount 250.0 and
     * noOfTeams 2, those values land in the properties unchanged.
     */
    operator fun invoke(reader: ResponseReader): MatchData {
      // Only a null status throws here, because of the !! applied before safeValueOf. lineupStatus
      // is converted only when a string is present, so null stays null.
      return MatchData(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
        matchDetail = reader.readString(RESPONSE_FIELDS[4]),
        joinedContestsCount = reader.readInt(RESPONSE_FIELDS[5]),
        winningsAmount = reader.readDouble(RESPONSE_FIELDS[6]),
        noOfTeams = reader.readInt(RESPONSE_FIELDS[7]),
        status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[8])!!),
        lineupStatus =
        reader.readString(RESPONSE_FIELDS[9])?.let { RoundLineupStatus.safeValueOf(it) },
        isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[10]),
        matchHighlight =
        reader.readObject<MatchHighlight>(RESPONSE_FIELDS[11]) { MatchHighlight.invoke(it) },
        squads = reader.readList<Squad>(RESPONSE_FIELDS[12]) { listItemReader -> listItemReader.readObject<Squad> { Squad.invoke(it) } }!!.map { it!! },
        tour = reader.readObject<Tour>(RESPONSE_FIELDS[13]) { Tour.invoke(it) }!!,
        liveBroadcast = reader.readObject<LiveBroadcast>(RESPONSE_FIELDS[14]) { LiveBroadcast.invoke(it) },
        myNetworkInfo =
        reader.readObject<MyNetworkInfo>(RESPONSE_FIELDS[15]) { MyNetworkInfo.invoke(it) },
        fragments = Fragments.invoke(reader)
      )
    }

    /**
     * Entry point for parsing the fragment: the returned mapper hands the reader for the Match
     * object to invoke.
     */
    fun Mapper(): ResponseFieldMapper<MatchData> = ResponseFieldMapper.invoke { MatchData.invoke(it) }
  }
}
