package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

  /**
   * __typename defaults to "User" for instances built in code, but invoke always overwrites it
   * with the value read from the response.
   */
  data class User(
    val __typename: String = "User",
    val id: Int,
    val teamName: String?,
    val name: String?,
    val coverPicColorCode: String?,
    val userType: UserType?,
    val coverPic: List<CoverPic?>?,
    val profilePic: List<ProfilePic?>?,
    val officialTick: List<OfficialTick?>?,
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
    val careerStats: List<CareerStat>?,
    val recentPerformance: RecentPerformance?,
    val recentCommonMatches: RecentCommonMatches?,
    val channelInfo: ChannelInfo?,
    val badges: Badges?
  ) {
    companion object {
      /**
       * Each entry declares response name, field name, arguments, optional flag and conditions;
       * the optional flag here must match the nullability of the matching constructor parameter,
       * or invoke will either throw or accept a null it cannot hold.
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
        ResponseField.forList("careerStats", "careerStats", null, true, null),
        ResponseField.forObject("recentPerformance", "recentPerformance", null, true, null),
        ResponseField.forObject("recentCommonMatches", "recentCommonMatches", null, true, null),
        ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
        ResponseField.forObject("badges", "badges", null, true, null)
      )

      /**
       * Fields are read by index into RESPONSE_FIELDS, so the array order and these indices must
       * stay in step; inserting a field shifts every later index. Only __typename, id and
       * isMobileVerified are non-null in the schema, so only those use !!, and a missing value
       * there throws instead of yielding a partial User.
       */
      operator fun invoke(reader: ResponseReader): User = User(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        teamName = reader.readString(RESPONSE_FIELDS[2]),
        name = reader.readString(RESPONSE_FIELDS[3]),
        coverPicColorCode = reader.readString(RESPONSE_FIELDS[4]),
        userType = reader.readString(RESPONSE_FIELDS[5])?.let { UserType.safeValueOf(it) },
        coverPic = reader.readList(RESPONSE_FIELDS[6],
            ProfileQueryUserCompanionInvokeCoverPicClosure1x1),
        profilePic = reader.readList(RESPONSE_FIELDS[7],
            ProfileQueryUserCompanionInvokeProfilePicClosure1x1),
        officialTick = reader.readList(RESPONSE_FIELDS[8],
            ProfileQueryUserCompanionInvokeOfficialTickClosure1x1),
        userTeamPrivacy =
            reader.readObject<UserTeamPrivacy>(RESPONSE_FIELDS[9],
            ProfileQueryUserCompanionInvokeUserTeamPrivacyClosure1x1),
        referralCode = reader.readString(RESPONSE_FIELDS[10]),
        isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[11])!!,
        mobileNumber = reader.readString(RESPONSE_FIELDS[12]),
        skillScore = reader.readObject<SkillScore>(RESPONSE_FIELDS[13],
            ProfileQueryUserCompanionInvokeSkillScoreClosure1x1),
        userGuid = reader.readString(RESPONSE_FIELDS[14]),
        userLocation = reader.readString(RESPONSE_FIELDS[15]),
        relationStatus = reader.readString(RESPONSE_FIELDS[16])?.let {
            // Same handling as userType: a null string keeps relationStatus null rather than
            // mapping to a default constant.
            MyConnectionStatus.safeValueOf(it) },
        countOfFollowers =
            reader.readObject<CountOfFollowers>(RESPONSE_FIELDS[17],
            ProfileQueryUserCompanionInvokeCountOfFollowersClosure1x1),
        countOfFollowing =
            reader.readObject<CountOfFollowing>(RESPONSE_FIELDS[18],
            ProfileQueryUserCompanionInvokeCountOfFollowingClosure1x1),
        careerStats = reader.readList(RESPONSE_FIELDS[19],
            ProfileQueryUserCompanionInvokeCareerStatsClosure1x1),
        recentPerformance =
            reader.readObject<RecentPerformance>(RESPONSE_FIELDS[20],
            ProfileQueryUserCompanionInvokeRecentPerformanceClosure1x1),
        recentCommonMatches =
            reader.readObject<RecentCommonMatches>(RESPONSE_FIELDS[21],
            ProfileQueryUserCompanionInvokeRecentCommonMatchesClosure1x1),
        channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[22],
            ProfileQueryUserCompanionInvokeChannelInfoClosure1x1),
        badges = reader.readObject<Badges>(RESPONSE_FIELDS[23],
            ProfileQueryUserCompanionInvokeBadgesClosure1x1)
      )

      /**
       * Returns a new mapper instance on each call; it delegates to invoke, so parsing rules stay
       * defined in one place.
       */
      fun Mapper(): ResponseFieldMapper<User> = ProfileQueryUserCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * As with User, the default __typename applies only when constructed directly; parsed instances
   * carry whatever the response supplied.
   */
  data class UserTeamPrivacy(
    val __typename: String = "UserTeamPrivacy",
    val isPrivacyEnabled: Boolean?,
    val message: String?
  ) {
    /**
     * Writes fields in the same index order the reader uses, so a round trip through marshaller
     * and invoke preserves all three values, including nulls in the two optional ones.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isPrivacyEnabled)
      writer.writeString(RESPONSE_FIELDS[2], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isPrivacyEnabled", "isPrivacyEnabled", null, true, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * __typename is required, so a response without it throws here; the two privacy fields may
       * be null independently.
       */
      operator fun invoke(reader: ResponseReader): UserTeamPrivacy = UserTeamPrivacy(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        isPrivacyEnabled = reader.readBoolean(RESPONSE_FIELDS[1]),
        message = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<UserTeamPrivacy> =
          ProfileQueryUserTeamPrivacyCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = ProfileQuery_OperationName

    /**
     * The query text is taken from the operation name object's string form and computed once when
     * the companion is first loaded.
     */
    val QUERY_DOCUMENT: String = OPERATION_NAME().toString()
  }
}
