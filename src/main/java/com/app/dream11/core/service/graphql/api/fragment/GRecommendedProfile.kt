/*
 * Converts one GraphQL fragment about recommended users between a ResponseReader and typed Kotlin
 * data classes, and writes those values back out through a ResponseWriter. Each class keeps a
 * RESPONSE_FIELDS table in its companion. Its invoke(reader) reads fields by their array position,
 * and its marshaller() writes them at the same positions, so the table, the read order, the write
 * order and FRAGMENT_DEFINITION must stay aligned. Reading starts at the outer companion invoke,
 * which passes list and object fields to reader closures typed for each nested class. Writing
 * walks the same tree by calling each nested marshaller().
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Root of the fragment: edges is required and holds no nulls after reading, while index is an
 * optional list whose entries may themselves be null, and totalCount is optional.
 */
data class GRecommendedProfile(
  val __typename: String = "RecommendedUsers",
  val edges: List<Edge>,
  val index: List<Int?>?,
  val totalCount: Int?
) {
  /**
   * Writes the four root fields in table order; the elements of edges and index are written by the
   * two closure objects passed alongside each list, not by this method.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object: ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@GRecommendedProfile.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@GRecommendedProfile.edges,
                GRecommendedProfileMarshallerClosure1x1)
        writer.writeList(RESPONSE_FIELDS[2], this@GRecommendedProfile.index,
                GRecommendedProfileMarshallerClosure1x2)
        writer.writeInt(RESPONSE_FIELDS[3], this@GRecommendedProfile.totalCount)
      }
    }
  }

  /**
   * One recommended user: only __typename and id are required, so every other field, including the
   * nested objects and enums, may be null after reading.
   */
  data class Edge(
    val __typename: String = "RecommendedUser",
    val id: Int,
    val userGuid: String?,
    val teamName: String?,
    val profilePic: List<ProfilePic?>?,
    val officialTick: List<OfficialTick?>?,
    val userType: UserType?,
    val connectionStatus: MyConnectionStatus?,
    val reason: String?,
    val skillScoreTotal: SkillScoreTotal?,
    val channelInfo: ChannelInfo?
  ) {
    /**
     * Each write uses the same RESPONSE_FIELDS index that invoke reads from, so changing one
     * position without the other would put values under the wrong field name.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Edge.id)
          writer.writeString(RESPONSE_FIELDS[2], this@Edge.userGuid)
          writer.writeString(RESPONSE_FIELDS[3], this@Edge.teamName)
          writer.writeList(RESPONSE_FIELDS[4], this@Edge.profilePic,
                  GRecommendedProfileEdgeMarshallerClosure1x1)
          writer.writeList(RESPONSE_FIELDS[5], this@Edge.officialTick,
                  GRecommendedProfileEdgeMarshallerClosure1x2)
          // The enums are written as their rawValue strings; a null enum turns into a null string
          // through the safe call rather than throwing.
          writer.writeString(RESPONSE_FIELDS[6], this@Edge.userType?.rawValue)
          writer.writeString(RESPONSE_FIELDS[7], this@Edge.connectionStatus?.rawValue)
          writer.writeString(RESPONSE_FIELDS[8], this@Edge.reason)
          // A null nested object passes null to writeObject instead of a marshaller, so the field
          // is written as absent.
          writer.writeObject(RESPONSE_FIELDS[9], this@Edge.skillScoreTotal?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[10], this@Edge.channelInfo?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The fourth argument marks whether a field is optional; the two non-optional entries here
       * are exactly the two that invoke reads with !!, so a missing __typename or id throws a
       * NullPointerException.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
                null),
        ResponseField.forInt("id", "id", null, false,  null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null),
        ResponseField.forList("officialTick", "officialTick", null, true, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forEnum("connectionStatus", "connectionStatus", null, true, null),
        ResponseField.forString("reason", "reason", null, true, null),
        ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
        ResponseField.forObject("channelInfo", "channelInfo", null, true, null)
      )

      /**
       * Builds an Edge from one response object by reading each field in table order and
       * delegating list elements and nested objects to the named closures.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
                id = reader.readInt(RESPONSE_FIELDS[1])!!, 
                userGuid = reader.readString(RESPONSE_FIELDS[2]), 
                teamName = reader.readString(RESPONSE_FIELDS[3]), 
                profilePic = reader.readList<ProfilePic>(RESPONSE_FIELDS[4],
                        GRecommendedProfileEdgeCompanionInvokeProfilePicClosure1x1), 
                officialTick = reader.readList<OfficialTick>(RESPONSE_FIELDS[5],
                        GRecommendedProfileEdgeCompanionInvokeOfficialTickClosure1x1), 
                userType = reader.readString(RESPONSE_FIELDS[6])?.let { UserType.safeValueOf(it)
                        }, 
                connectionStatus = reader.readString(RESPONSE_FIELDS[7])?.let {
                        // Enum strings are converted through safeValueOf only when present; a null
                        // string stays a null enum and never reaches safeValueOf.
                        MyConnectionStatus.safeValueOf(it) }, 
                reason = reader.readString(RESPONSE_FIELDS[8]), 
                skillScoreTotal = reader.readObject<SkillScoreTotal>(RESPONSE_FIELDS[9],
                        GRecommendedProfileEdgeCompanionInvokeSkillScoreTotalClosure1x1), 
                channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[10],
                        GRecommendedProfileEdgeCompanionInvokeChannelInfoClosure1x1)
        )
      }

      /**
       * Returns a new mapper object on each call, which the list readers can use to build Edge
       * values.
       */
      fun Mapper(): ResponseFieldMapper<Edge> {
        return GRecommendedProfileEdgeCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Image entry with a required src; reading it with no src throws a NullPointerException because
   * of the !! in invoke.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@ProfilePic.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@ProfilePic.src)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
                null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfilePic {
        return ProfilePic(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
                src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfilePic> {
        return GRecommendedProfileProfilePicCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Same two-field shape as ProfilePic, but kept as a separate type so the officialTick list reads
   * and writes through its own closures.
   */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@OfficialTick.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@OfficialTick.src)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
                null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OfficialTick {
        return OfficialTick(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
                src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<OfficialTick> {
        return GRecommendedProfileOfficialTickCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * totalScore is optional, so a null score is read and written as null rather than a default
   * number.
   */
  data class SkillScoreTotal(
    val __typename: String = "SkillScoreTotal",
    val totalScore: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@SkillScoreTotal.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@SkillScoreTotal.totalScore)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
                null),
        ResponseField.forInt("totalScore", "totalScore", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SkillScoreTotal {
        return SkillScoreTotal(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
                totalScore = reader.readInt(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<SkillScoreTotal> {
        return GRecommendedProfileSkillScoreTotalCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Every field is required here, so marshaller can use customType.rawValue without a safe call,
   * and invoke throws if any of the three fields is missing.
   */
  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@ChannelInfo.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@ChannelInfo.channelUrl)
          writer.writeString(RESPONSE_FIELDS[2], this@ChannelInfo.customType.rawValue)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
                null),
        ResponseField.forString("channelUrl", "channelUrl", null, false,
                null),
        ResponseField.forEnum("customType", "customType", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ChannelInfo {
        return ChannelInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
                channelUrl = reader.readString(RESPONSE_FIELDS[1])!!, 
                customType = reader.readString(RESPONSE_FIELDS[2])!!.let {
                        // safeValueOf receives the string only after !! has already rejected null,
                        // so customType can never be null at this point.
                        ChannelCustomType.safeValueOf(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<ChannelInfo> {
        return GRecommendedProfileChannelInfoCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  companion object {
    /**
     * The edges entry is marked not optional, which matches the !! applied to it in invoke below.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false,
              null),
      ResponseField.forList("edges", "edges", null, false, null),
      ResponseField.forList("index", "index", null, true, null),
      ResponseField.forInt("totalCount", "totalCount", null, true, null)
    )

    /**
     * trimMargin removes each line's leading whitespace up to and including the first '|', so the
     * stored query keeps only the indentation written after the bars. Its selection set lists the
     * same fields, in the same order, as the RESPONSE_FIELDS tables above.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment GRecommendedProfile on RecommendedUsers {
          |  __typename
          |  edges {
          |    __typename
          |    id
          |    userGuid
          |    teamName
          |    profilePic {
          |      __typename
          |      src
          |    }
          |    officialTick {
          |      __typename
          |      src
          |    }
          |    userType
          |    connectionStatus
          |    reason
          |    skillScoreTotal {
          |      __typename
          |      totalScore
          |    }
          |    channelInfo {
          |      __typename
          |      channelUrl
          |      customType
          |    }
          |  }
          |  index
          |  totalCount
          |}""".trimMargin()

    /**
     * edges goes through two checks: !! throws if the list is absent, and map({ it!! }) throws if
     * any element is null. For example, a list [e1, null] fails on its second element. index keeps
     * its nulls, so [0, null, 2] is stored as is.
     */
    operator fun invoke(reader: ResponseReader): GRecommendedProfile {
      return GRecommendedProfile(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
              edges = reader.readList<Edge>(RESPONSE_FIELDS[1],
                      GRecommendedProfileCompanionInvokeEdgesClosure1x1)!!
      .map({ it!! }), 
              index = reader.readList<Int>(RESPONSE_FIELDS[2],
                      GRecommendedProfileCompanionInvokeIndexClosure1x1), 
              totalCount = reader.readInt(RESPONSE_FIELDS[3])
      )
    }

    /**
     * Entry point for code that needs a ResponseFieldMapper rather than calling invoke directly;
     * it returns a fresh closure each time.
     */
    fun Mapper(): ResponseFieldMapper<GRecommendedProfile> {
      return GRecommendedProfileCompanionMapperInlinedInvokeClosure()
    }
  }
}
