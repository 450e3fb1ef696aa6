/*
 * Converts a paginated list of recent matches between GraphQL response data and Kotlin data
 * classes, in both directions. The root holds a list of Edge values, and each Edge nests Tour,
 * Squad (which holds Flag items) and BestUserTeam. Each class reads its own fields in a companion
 * invoke and writes them in marshaller, both indexing one private RESPONSE_FIELDS array. Nested
 * objects are written through their own marshallers, and lists are passed to list writer objects.
 * The array order, the marshaller indices, the invoke indices and the FRAGMENT_DEFINITION
 * selection set must all stay aligned.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.util.Date

/**
 * Root of the fragment. edges is null when the response field is null. The __typename default
 * applies only to direct construction, because invoke always reads the value from the response.
 */
data class GRecentPerformance(
  val __typename: String = "PaginatedRecentMatches",
  val edges: List<Edge>?
) {
  /**
   * Writes index 0 and then index 1, matching the two-entry RESPONSE_FIELDS in the outer
   * companion.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null edges list is passed as is, matching the nullable declaration of the edges field.
    writer.writeList(RESPONSE_FIELDS[1], edges, GRecentPerformanceMarshallerClosure1x1)
  }

  /**
   * One recent match. Only tour and dreamTeamPoints may be null. Every other property is required,
   * and reading fails if the response lacks it.
   */
  data class Edge(
    val __typename: String = "RecentMatch",
    val id: Int,
    val tour: Tour?,
    val name: String,
    val startTime: Date,
    val userTeamsCount: Int,
    val dreamTeamPoints: Double?,
    val roundResult: String,
    val slug: String,
    val displayName: String,
    val squads: List<Squad>,
    val bestUserTeam: BestUserTeam
  ) {
    /**
     * Each index refers to the twelve-entry RESPONSE_FIELDS below, 0 through 11. Reordering that
     * array without updating these calls writes values under the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // A null tour yields a null marshaller, so the object field is written as null.
      writer.writeObject(RESPONSE_FIELDS[2], tour?.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], name)
      // The cast is needed because the array is typed as plain ResponseField, while writeCustom
      // requires the CustomTypeField created at index 4 with CustomType.DATE.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
      writer.writeInt(RESPONSE_FIELDS[5], userTeamsCount)
      // dreamTeamPoints is the only nullable scalar here, declared nullable at index 6.
      writer.writeDouble(RESPONSE_FIELDS[6], dreamTeamPoints)
      writer.writeString(RESPONSE_FIELDS[7], roundResult)
      writer.writeString(RESPONSE_FIELDS[8], slug)
      writer.writeString(RESPONSE_FIELDS[9], displayName)
      writer.writeList(RESPONSE_FIELDS[10], squads, GRecentPerformanceEdgeMarshallerClosure1x1)
      writer.writeObject(RESPONSE_FIELDS[11], bestUserTeam.marshaller())
    }

    companion object {
      /**
       * The nullability flags agree with the Kotlin types. tour at index 2 and dreamTeamPoints at
       * index 6 are marked nullable, and bestUserTeam at index 11 is not.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forObject("tour", "tour", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false,
            CustomType.DATE, null),
        ResponseField.forInt("userTeamsCount", "userTeamsCount", null, false, null),
        ResponseField.forDouble("dreamTeamPoints", "dreamTeamPoints", null, true, null),
        ResponseField.forString("roundResult", "roundResult", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
      )

      /**
       * Every non-null property is read with !!, so a missing value throws NullPointerException
       * instead of yielding a partial Edge. startTime is read as Any and cast to Date, so a value
       * of another type throws ClassCastException. For squads, both the list and each element must
       * be present: a list such as [squadA, null] fails at the map step.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        tour = reader.readObject<Tour>(RESPONSE_FIELDS[2], GRecentPerformanceEdgeCompanionInvokeTourClosure1x1),
        name = reader.readString(RESPONSE_FIELDS[3])!!,
        startTime = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!! as
            Date,
        userTeamsCount = reader.readInt(RESPONSE_FIELDS[5])!!,
        dreamTeamPoints = reader.readDouble(RESPONSE_FIELDS[6]),
        roundResult = reader.readString(RESPONSE_FIELDS[7])!!,
        slug = reader.readString(RESPONSE_FIELDS[8])!!,
        displayName = reader.readString(RESPONSE_FIELDS[9])!!,
        squads = reader.readList<Squad>(RESPONSE_FIELDS[10], GRecentPerformanceEdgeCompanionInvokeSquadsClosure1x1)!!
            .map { it!! },
        bestUserTeam = reader.readObject<BestUserTeam>(RESPONSE_FIELDS[11],
            GRecentPerformanceEdgeCompanionInvokeBestUserTeamClosure1x1)!!
      )

      /**
       * Creates a new mapper object on each call.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = GRecentPerformanceEdgeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Tour carries only its id and type name, and it is the one nested object allowed to be null.
   */
  data class Tour(
    val __typename: String = "BasicTour",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      /**
       * This array has two entries, so the marshaller and invoke use only indices 0 and 1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = Tour(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Tour> = GRecentPerformanceTourCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * A squad holds a required list of flag artworks and a short name.
   */
  data class Squad(
    val __typename: String = "BasicSquad",
    val flag: List<Flag>,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The flag list is handed to the given list writer object, together with index 1.
      writer.writeList(RESPONSE_FIELDS[1], flag, GRecentPerformanceSquadMarshallerClosure1x1)
      writer.writeString(RESPONSE_FIELDS[2], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * As with squads in Edge, a null flag list or a null element inside it throws, so a Squad
       * built here never holds nulls in flag.
       */
      operator fun invoke(reader: ResponseReader): Squad = Squad(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        flag = reader.readList<Flag>(RESPONSE_FIELDS[1], GRecentPerformanceSquadCompanionInvokeFlagClosure1x1)!!
            .map { it!! },
        shortName = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Squad> = GRecentPerformanceSquadCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Flag is the innermost level, and its src string is required.
   */
  data class Flag(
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

      operator fun invoke(reader: ResponseReader): Flag = Flag(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        src = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Flag> = GRecentPerformanceFlagCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Best-scoring user team for a match. Unlike the edge's dreamTeamPoints, totalPoints here is
   * required.
   */
  data class BestUserTeam(
    val __typename: String = "UserTeamPoints",
    val id: Int,
    val totalPoints: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // totalPoints is written from a non-null Double, matching index 2, which is declared
      // non-nullable.
      writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
      )

      /**
       * The readDouble result is forced non-null with !!, so an absent totalPoints throws instead
       * of defaulting to zero.
       */
      operator fun invoke(reader: ResponseReader): BestUserTeam = BestUserTeam(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        totalPoints = reader.readDouble(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<BestUserTeam> = GRecentPerformanceBestUserTeamCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    /**
     * edges is the only nullable field at the root level.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("edges", "edges", null, true, null)
    )

    /**
     * Query text for this fragment. Every nested selection begins with __typename, matching index
     * 0 of each RESPONSE_FIELDS array. Adding a field here also needs an array entry, a property,
     * a read in invoke and a write in marshaller.
     */
    public val FRAGMENT_DEFINITION: String = "fragment GRecentPerformance on PaginatedRecentMatches {\n" +
        "  __typename\n" +
        "  edges {\n" +
        "    __typename\n" +
        "    id\n" +
        "    tour {\n" +
        "      __typename\n" +
        "      id\n" +
        "    }\n" +
        "    name\n" +
        "    startTime\n" +
        "    userTeamsCount\n" +
        "    dreamTeamPoints\n" +
        "    roundResult\n" +
        "    slug\n" +
        "    displayName\n" +
        "    squads {\n" +
        "      __typename\n" +
        "      flag {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "      shortName\n" +
        "    }\n" +
        "    bestUserTeam {\n" +
        "      __typename\n" +
        "      id\n" +
        "      totalPoints\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Unlike the nested lists, edges uses ?.map, so an absent list stays null. A null element
     * inside a present list still throws.
     */
    operator fun invoke(reader: ResponseReader): GRecentPerformance = GRecentPerformance(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      edges = reader.readList<Edge>(RESPONSE_FIELDS[1], GRecentPerformanceCompanionInvokeEdgesClosure1x1)
          ?.map { it!! }
    )

    /**
     * Creates a new mapper object on each call, as in each nested class.
     */
    fun Mapper(): ResponseFieldMapper<GRecentPerformance> = GRecentPerformanceCompanionMapperInlinedInvokeClosure()
  }
}
