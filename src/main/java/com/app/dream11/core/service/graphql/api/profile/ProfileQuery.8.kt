package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import o.Operation
import o.ResponseMarshaller

/**
 * Query wrapper whose User data maps the profile fields of a single user, read into and written
 * out of a response.
 */
class ProfileQuery : Query<Data, Data, Operation.Variables> {

  /**
   * Opponent Details
   */
  data class User(
    val __typename: String = "Opponent",
    val id: Int,
    val teamName: String?,
    val name: String?,
    val coverPicColorCode: String?,
    val userType: UserType?,
    val coverPic: List<CoverPic>?,
    val profilePic: List<ProfilePic>?,
    val officialTick: List<OfficialTick>?,
    val userTeamPrivacy: UserTeamPrivacy?,
    val referralCode: String?,
    val isMobileVerified: Boolean,
    val mobileNumber: String?,
    val skillScore: SkillScore?,
    val userGuid: String?,
    val userLocation: String?,
    val relationStatus: MyConnectionStatus?,
    val countOfFollowers: CountOfFollowers?,
    val countOfFollowing: CountOfFollowing?,
    /**
     * List of Career Stats of user
     */
    val careerStats: List<CareerStat>?,
    /**
     * Gives the recent performances for multiple sites
     */
    val recentPerformance: RecentPerformance?,
    /**
     * Gives the current user's recent common matches with other user
     */
    val recentCommonMatches: RecentCommonMatches?,
    val channelInfo: ChannelInfo?,
    val badges: Badges?
  ) {
    /**
     * Writes every property back under the ResponseField at the same array index. Null nested
     * objects, lists and enums are written as null rather than skipped.
     */
    fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->

      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id and isMobileVerified are non-null primitives here, matching their non-optional
      // ResponseField entries.
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], teamName)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], coverPicColorCode)
      // Enums are written as their rawValue string. A null userType becomes null instead of
      // throwing.
      writer.writeString(RESPONSE_FIELDS[5], userType?.rawValue)
      // Each list uses its own element closure. coverPic, profilePic, officialTick and careerStats
      // must each keep the closure that matches their element type.
      writer.writeList(RESPONSE_FIELDS[6], coverPic, ProfileQueryUserMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[7], profilePic, ProfileQueryUserMarshallerClosure1x2)
      writer.writeList(RESPONSE_FIELDS[8], officialTick, ProfileQueryUserMarshallerClosure1x3)
      writer.writeObject(RESPONSE_FIELDS[9], userTeamPrivacy?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], referralCode)
      writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
      writer.writeString(RESPONSE_FIELDS[12], mobileNumber)
      writer.writeObject(RESPONSE_FIELDS[13], skillScore?.marshaller())
      writer.writeString(RESPONSE_FIELDS[14], userGuid)
      writer.writeString(RESPONSE_FIELDS[15], userLocation)
      writer.writeString(RESPONSE_FIELDS[16], relationStatus?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[17], countOfFollowers?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[18], countOfFollowing?.marshaller())
      // careerStats is requested with the showSkillScore variable, so two responses for the same
      // user can differ if that variable differs.
      writer.writeList(RESPONSE_FIELDS[19], careerStats, ProfileQueryUserMarshallerClosure1x4)
      // recentPerformance and recentCommonMatches both take the same sites variable, so they
      // always cover the same set of sites within one query.
      writer.writeObject(RESPONSE_FIELDS[20], recentPerformance?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[21], recentCommonMatches?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[22], channelInfo?.marshaller())
      // Index 23 is written under the response name "Badges" but queries the "awards" field with
      // status UNLOCKED. It is included only when the isAwardsEnabled variable is true, so a
      // response may omit it even when awards exist.
      writer.writeObject(RESPONSE_FIELDS[23], badges?.marshaller())
    }

    companion object {
      /**
       * Each entry's position is the index the marshaller passes, so inserting, removing or
       * reordering an entry shifts every later field onto the wrong value. The fourth argument
       * marks nullability, and only __typename, id and isMobileVerified are declared non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("coverPicColorCode", "coverPicColorCode", null, true, null),
          ResponseField.forEnum("userType", "userType", null, true, null),
          ResponseField.forList("coverPic", "coverPic", null, true, null),
          ResponseField.forList("profilePic", "profilePic", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forObject("userTeamPrivacy", "userTeamPrivacy", null, true, null),
          ResponseField.forString("referralCode", "referralCode", null, true, null),
          ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
          ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
          ResponseField.forObject("skillScore", "skillScore", null, true, null),
          ResponseField.forString("userGuid", "userGuid", null, true, null),
          ResponseField.forString("userLocation", "userLocation", null, true, null),
          ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
          ResponseField.forObject("countOfFollowers", "countOfFollowers", null, true, null),
          ResponseField.forObject("countOfFollowing", "countOfFollowing", null, true, null),
          ResponseField.forList("careerStats", "careerStats", mapOf("showSkillScore" to
              mapOf("kind" to "Variable",
              "variableName" to "showSkillScore")), true, null),
          ResponseField.forObject("recentPerformance", "recentPerformance", mapOf("sites" to
              mapOf("kind" to "Variable",
              "variableName" to "sites")), true, null),
          ResponseField.forObject("recentCommonMatches", "recentCommonMatches", mapOf("sites" to
              mapOf("kind" to "Variable",
              "variableName" to "sites")), true, null),
          ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
          ResponseField.forObject("Badges", "awards", mapOf("status" to "UNLOCKED"), true, listOf(
              ResponseField.Condition.booleanCondition("isAwardsEnabled", false))))
    }
  }
}
