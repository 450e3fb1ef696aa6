package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader

/**
 * Image, OfficialTick and ProfilePic carry the same two fields and parse identically; they stay
 * separate types so each response path maps to its own class.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  data class Image(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], src)
    }


    companion object {
      /**
       * Index 0 and index 1 are shared by invoke and marshaller, so reordering this array swaps
       * which value is read or written for each key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The `!!` makes a missing or null field throw here rather than yield a half-built object,
        // because both fields are declared non-null (false) in RESPONSE_FIELDS.
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Image(
        __typename = __typename,
        src = src
        )
      }

      /**
       * Adapts invoke to the mapper interface that Apollo calls when it reads this object from a
       * response.
       */
      fun Mapper(): ResponseFieldMapper<Image> = object : ResponseFieldMapper<Image> {
          override fun map(reader: ResponseReader): Image = Image.invoke(reader)
        }
    }
  }

  data class OfficialTick(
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

      operator fun invoke(reader: ResponseReader): OfficialTick {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return OfficialTick(
        __typename = __typename,
        src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<OfficialTick> = object : ResponseFieldMapper<OfficialTick> {
          override fun map(reader: ResponseReader): OfficialTick = OfficialTick.invoke(reader)
        }
    }
  }

  data class ProfilePic(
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

      operator fun invoke(reader: ResponseReader): ProfilePic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return ProfilePic(
        __typename = __typename,
        src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfilePic> = object : ResponseFieldMapper<ProfilePic> {
          override fun map(reader: ResponseReader): ProfilePic = ProfilePic.invoke(reader)
        }
    }
  }

  /**
   * Both children are nullable, so a response may omit the stats, the matches, or both.
   */
  data class RecentCommonMatches(
    val __typename: String = "RecentCommonMatches",
    val commonMatchesStats: CommonMatchesStats?,
    val commonMatches: CommonMatches?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null child writes a null object, which the nullable (true) field definitions allow.
    writer.writeObject(RESPONSE_FIELDS[1], commonMatchesStats?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], commonMatches?.marshaller())
    }


    companion object {
      /**
       * The order must match the marshaller and invoke, since both address fields by index: 0 is
       * `__typename`, 1 is the stats and 2 is the matches list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("commonMatchesStats", "commonMatchesStats", null, true, null),
      ResponseField.forObject("commonMatches", "commonMatches",
      mapOf("limit" to mapOf("kind" to "Variable", "variableName" to "limit"),
      "after" to mapOf("kind" to "Variable", "variableName" to "after"))
      , true, null)
      )

      operator fun invoke(reader: ResponseReader): RecentCommonMatches {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null or absent object comes back as null without calling the lambda, so it only parses
        // a present object.
        val commonMatchesStats = reader.readObject<CommonMatchesStats>(RESPONSE_FIELDS[1]) { reader ->
          CommonMatchesStats(reader)
        }
        val commonMatches = reader.readObject<CommonMatches>(RESPONSE_FIELDS[2]) { reader ->
          CommonMatches(reader)
        }
        return RecentCommonMatches(
        __typename = __typename,
        commonMatchesStats = commonMatchesStats,
        commonMatches = commonMatches
        )
      }

      fun Mapper(): ResponseFieldMapper<RecentCommonMatches> = object : ResponseFieldMapper<RecentCommonMatches> {
          override fun map(reader: ResponseReader): RecentCommonMatches = RecentCommonMatches.invoke(reader)
        }
    }
  }

}
