package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import o.Marshaller
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseReader

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  data class RecentMatches(
    val __typename: String = "PaginatedRecentMatches",
    val fragments: Fragments
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer as __typename, so they land at this
      // object's level rather than nested under a separate key.
      fragments.marshaller().marshal(writer)}

    companion object {
      /**
       * Both entries use __typename; only index 0 is read or written directly, and the fragment is
       * read from this same object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): RecentMatches {
        // The default "PaginatedRecentMatches" only applies to direct construction; parsing always
        // uses the value read from the response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return RecentMatches(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<RecentMatches> =
          ProfileQueryRecentMatchesCompanionMapperInlinedInvokeClosure()
    }

    data class Fragments(
      val gRecentPerformance: GRecentPerformance
    ) {
      fun marshaller(): Marshaller = Marshaller { writer ->
        writer.writeFragment(gRecentPerformance.marshaller())}

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read from the same object as __typename; the !! means a response that
          // does not carry the fragment's fields throws instead of yielding a null
          // gRecentPerformance.
          val gRecentPerformance = reader.readFragment<GRecentPerformance>(RESPONSE_FIELDS[0],
              ProfileQueryRecentMatchesFragmentsCompanionInvokeGRecentPerformanceClosure1x1)!!
          return Fragments(gRecentPerformance)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ProfileQueryRecentMatchesFragmentsCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  data class RecentPerformance(
    val __typename: String = "RecentPerformance",
    val recentMatches: RecentMatches?
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // recentMatches is nullable, so a null object is written when it is absent, which matches
      // the nullable flag on its field.
      writer.writeObject(RESPONSE_FIELDS[1], recentMatches?.marshaller())}

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        // limit and after are bound to the operation's variables of the same names
        ResponseField.forObject("recentMatches", "recentMatches", mapOf<String, Any>(
          "limit" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "limit"),
          "after" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "after")), true, null)
      )

      fun invoke(reader: ResponseReader): RecentPerformance {
        // __typename is declared non-null, so a missing value throws at this point.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here because the field is declared nullable; a missing or null recentMatches
        // leaves the property null.
        val recentMatches = reader.readObject<RecentMatches>(RESPONSE_FIELDS[1],
            ProfileQueryRecentPerformanceCompanionInvokeRecentMatchesClosure1x1)
        return RecentPerformance(__typename, recentMatches)
      }

      fun Mapper(): ResponseFieldMapper<RecentPerformance> =
          ProfileQueryRecentPerformanceCompanionMapperInlinedInvokeClosure()
    }
  }

  data class SkillScore(
    val __typename: String = "SkillScore",
    val totalScore: Int?,
    val matchesRemaining: Int
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalScore)
      writer.writeInt(RESPONSE_FIELDS[2], matchesRemaining)}

    companion object {
      /**
       * Order matters: invoke and marshaller address fields by index, so reordering this array
       * changes which field each read or write uses.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalScore", "totalScore", null, true, null),
        ResponseField.forInt("matchesRemaining", "matchesRemaining", null, false, null)
      )

      fun invoke(reader: ResponseReader): SkillScore {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val totalScore = reader.readInt(RESPONSE_FIELDS[1])
        // matchesRemaining is declared non-null and is forced with !!, while totalScore at the
        // line before may be null.
        val matchesRemaining = reader.readInt(RESPONSE_FIELDS[2])!!
        return SkillScore(__typename, totalScore, matchesRemaining)
      }

      fun Mapper(): ResponseFieldMapper<SkillScore> =
          ProfileQuerySkillScoreCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Tag keeps the default type name "Artwork" when built without a reader; src is required and
   * cannot be null.
   */
  data class Tag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)}

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      fun invoke(reader: ResponseReader): Tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Tag(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<Tag> =
          ProfileQueryTagCompanionMapperInlinedInvokeClosure()
    }
  }
}
