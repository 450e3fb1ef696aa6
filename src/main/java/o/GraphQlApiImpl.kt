/*
 * Sends each API call as one generated Apollo operation built from the method's arguments. Every
 * method wraps its nullable or optional values with toInput, toOptionalInput or the Input
 * factories, then passes the operation to the communicator's query, fetchQuery or mutate and
 * returns that Observable. Some methods map it to the response data or to one field of it. The
 * methods share no mutable state: graphqlClient supplies the communicator on each call, and device
 * is used only by phonebookSyncV2 to encode its payload. No call depends on another having run
 * first.
 */
package o

import com.app.dream11.core.service.graphql.api.ChatAuthParamsQuery
import com.app.dream11.core.service.graphql.api.ContestShareQuery
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery
import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation
import com.app.dream11.core.service.graphql.api.MatchDataQuery
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.core.service.graphql.api.OffersQuery
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.Social.CanCreateRecurringContestsQuery
import com.app.dream11.core.service.graphql.api.Social.FollowMutation
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.UnFollowMutation
import com.app.dream11.core.service.graphql.api.Social.chat.AcceptMessageRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineMessageRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation
import com.app.dream11.core.service.graphql.api.Social.chat.FetchUnreadCountOfAGroupQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.InviteToContestMutation
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhoneBookSyncV2Mutation
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhonebookSyncMutation
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation
import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery
import com.app.dream11.core.service.graphql.api.profile.UserPropertiesQuery
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.model.GetOtpRequest
import com.app.dream11.model.LogoutRequest
import com.app.dream11.model.SendOtpRequest
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response as ApolloResponse
import io.reactivex.Observable
import org.json.JSONArray

/**
 * Implements GraphQlApi by building one generated operation per call and sending it through the
 * Navigation communicator. Methods typed as returning Data unwrap the response with map; those
 * typed as returning ApolloResponse hand back the full response, so callers can still read its
 * errors.
 */
class GraphQlApiImpl(private val graphqlClient: GraphQlClient, private val device: DeviceUtil) : GraphQlApi {

    /**
     * Resolved on every access rather than cached, so each call asks the client for the Navigation
     * communicator again.
     */
    private val communicator: GraphQlCommunicator
        get() = graphqlClient.communicator(Navigation)

    // Wraps a possibly null value as a query variable
    private fun <V : Any> V?.toInput(): Input<V> = Input.fromNullable(this)

    // Wraps a possibly null value through the optional factory
    private fun <V : Any> V?.toOptionalInput(): Input<V> = Input.optional(this)

    /**
     * The map returns the response's data. RxJava 2 does not accept null from a mapper, so a
     * response without data reaches the subscriber as an error rather than as a null item. The
     * other methods that map to data behave the same way.
     */
    override fun getMe(): Observable<MeQuery.Data> = communicator.query(MeQuery()).map { it.data }


    /**
     * Both values are required query variables, passed in the same order as the parameters.
     */
    override fun getMatchInfoFromTourId(
        site: String,
        tourId: Int
    ): Observable<FetchMatchInfoFromTourIdQuery.Data> {

        return communicator.query(FetchMatchInfoFromTourIdQuery(site, tourId)).map { it.data }

    }

    /**
     * fetchGameModeData is a non-null Boolean, so the fromNullable input always holds a value:
     * false is sent as false rather than being left out.
     */
    override fun getMatchData(
        siteId: String,
        tourId: Int,
        contestType: Int,
        fetchGameModeData: Boolean
    ): Observable<ApolloResponse<MatchDataQuery.Data>> {

        // The fourth argument is always false, whatever the caller wants; only fetchGameModeData
        // is left for the caller to choose.
        return communicator.query(
            MatchDataQuery(
                siteId,
                tourId,
                contestType,
                false,
                Input.fromNullable<Boolean?>(fetchGameModeData)
            )
        )
    }

    /**
     * contestId is passed last, in the same position as in the parameters. The full response is
     * returned, so the caller can read its errors alongside the data.
     */
    override fun getContestShare(
        siteId: String,
        contestType: Int,
        tourId: Int,
        contestId: String
    ): Observable<ApolloResponse<ContestShareQuery.Data>> {

        // The parameters are declared as contestType then tourId, but the query takes tourId
        // before contestType, so the order here is intentional and must not be swapped.
        return communicator.query(
            ContestShareQuery(siteId, tourId, contestType, contestId)
        )

    }

    /**
     * It takes the same four values as getContestShare, but returns only the data instead of the
     * whole response.
     */
    override fun getDynamicContestChatCard(
        siteId: String,
        contestType: Int,
        tourId: Int,
        contestId: String
    ): Observable<DynamicContestChatCardQuery.Data> {

        // As with the contest share query, tourId is passed before contestType, which is the
        // reverse of the parameter order.
        return communicator.query(
            DynamicContestChatCardQuery(siteId, tourId, contestType, contestId)
        ).map {
            it.data
        }
    }

    /**
     * site and tourId are passed as required values; only the snapshot is wrapped as an input.
     */
    override fun getDynamicTeamShareChatCard(
        site: String,
        tourId: Int,
        snapshotId: String
    ): Observable<DynamicTeamShareChatCardQuery.Data> {

        // The snapshot id goes through the optional factory, not fromNullable, even though it is
        // declared non-null.
        return communicator.query(
            DynamicTeamShareChatCardQuery(site, tourId, snapshotId.toOptionalInput())
        ).map {
            it.data
        }
    }

    /**
     * The group id is a String here; it goes to the query unwrapped.
     */
    override fun canCreateRecurringContests(groupId: String): Observable<CanCreateRecurringContestsQuery.Data> {

        return communicator.query(
            CanCreateRecurringContestsQuery(groupId)
        ).map {
            it.data
        }
    }

    /**
     * The group id is an Int here, unlike the String that canCreateRecurringContests takes.
     */
    override fun isUserBannedFromChat(groupId: Int): Observable<IsUserBannedFromChatQuery.Data> {

        return communicator.query(
            IsUserBannedFromChatQuery(groupId)
        ).map {
            it.data
        }
    }

    /**
     * The query takes no variables. The full response is returned so that errors stay visible to
     * the caller.
     */
    override fun getChatAuthParams(): Observable<ApolloResponse<ChatAuthParamsQuery.Data>> {
        return communicator.query(ChatAuthParamsQuery())
    }

    /**
     * For example, with bannerUtmParams null, the six-argument query is sent. With a non-null
     * value, the same five filters are sent, plus the UTM params as the seventh argument.
     */
    override fun getMyPromotions(
        site: String,
        arguments: PromotionArguments,
        bannerUtmParams: BannerUtmParams?
    ): Observable<ApolloResponse<MyPromotionsQuery.Data>> {
        // The query is first built without UTM params; it is rebuilt below only when
        // bannerUtmParams is non-null, so a null value leaves the seventh argument at the query's
        // default.
        // PromotionArguments carries the banner size and types only; the date range and the tour
        // stay absent.
        var query: MyPromotionsQuery = MyPromotionsQuery(
            site,
            arguments.getSize().toInput(),
            arguments.getTypes().toInput(),
            Input.absent(),
            Input.absent(),
            Input.absent()
        )
        // Both constructions pass the same five filters in the same order, so a change to one call
        // must be made to the other as well.
        bannerUtmParams?.let {
            // Inside let, it is the non-null bannerUtmParams, so its toInput always carries a
            // value.
            query = MyPromotionsQuery(
                site,
                arguments.getSize().toInput(),
                arguments.getTypes().toInput(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                it.toInput()
            )
        }
        // Sends whichever query was assigned last, so the UTM variant replaces the first one and
        // the first is never sent in that case.
        return communicator.query(query)
    }

    /**
     * Follows by guuid and returns the full response; unfollow below builds the matching mutation
     * the same way.
     */
    override fun follow(guuid: String): Observable<ApolloResponse<FollowMutation.Data>> {

        return communicator.mutate(
            FollowMutation(
                guuid
            )
        )
    }

    override fun unfollow(guuid: String): Observable<ApolloResponse<UnFollowMutation.Data>> {
        return communicator.mutate(
            UnFollowMutation(
                guuid
            )
        )
    }

    /**
     * The channel is identified only by guid; no other variable is sent.
     */
    override fun exitChannel(guid: String): Observable<ApolloResponse<ExitChannelMutation.Data>> {
        return communicator.mutate(ExitChannelMutation(guid))
    }

    /**
     * phoneNumbers is non-null, so its input always holds a value. An empty list is sent as an
     * empty list, not left out.
     */
    override fun phonebookSync(phoneNumbers: List<String>): Observable<ApolloResponse<PhonebookSyncMutation.Data>> {

        // The raw numbers are sent as a list; phonebookSyncV2 sends the same data encoded as a
        // single string instead.
        return communicator.mutate(
            PhonebookSyncMutation(phoneNumbers.toInput())
        )
    }

    /**
     * For phoneNumbers ["98","76"], JSONArray produces the text ["98","76"], and device.encode
     * turns that text into the payload. An empty list still yields the text [] and a mutation is
     * sent.
     */
    override fun phonebookSyncV2(phoneNumbers: List<String>): Observable<ApolloResponse<PhoneBookSyncV2Mutation.Data>> {

        // Encode the JSON array of numbers and strip line breaks
        val phoneNumberSet = JSONArray(phoneNumbers).toString()
        // A null result from device.encode becomes an empty string, so the mutation is still sent,
        // carrying an empty payload rather than failing.
        val base64 = device.encode(phoneNumberSet) ?: ""
        // Base64 output is often wrapped into lines, so newlines are removed to make the value a
        // single unbroken string before it is sent as a query variable.
        val compressbase64 = base64.replace("\n", "")

        return communicator.mutate(
            PhoneBookSyncV2Mutation(compressbase64)
        )
    }

    /**
     * The entity type is the only variable, and the full response is returned.
     */
    override fun getReportAbuseReasons(entitytType: EntityType): Observable<ApolloResponse<GetReportAbuseReasonsQuery.Data>> {
        return communicator.query(GetReportAbuseReasonsQuery(entitytType))
    }

    /**
     * Both list size and screen are declared non-null, so their inputs are always present.
     */
    override fun getRecommendedProfile(listSize:Int, screenEnum: ScreenEnum):  Observable<GetRecommendedProfileQuery.Data> =
        communicator.query(
            GetRecommendedProfileQuery(listSize.toInput(), screenEnum.toInput())
        ).map { it.data }

    /**
     * The mobile number comes straight from req. The map unwraps the data, as in getMe.
     */
    override fun sendOtp(req: GetOtpRequest): Observable<VerifyMobileSendOTPMutation.Data> {
        // Only the mobile number is required; the slug and the app info go in as nullable inputs.
        return communicator.mutate(
            VerifyMobileSendOTPMutation(req.mobileNum, req.wlsSlug.toInput(), req.appInfoBuilder.toInput())
        ).map { it.data }
    }

    /**
     * Unlike sendOtp, no slug is sent; the mobile number and the OTP are required, and the app
     * info is an input.
     */
    override fun validateOtp(req: SendOtpRequest): Observable<VerifyMobileValidateOTPMutation.Data> {
        return communicator.mutate(
            VerifyMobileValidateOTPMutation(
                req.mobileNum,
                req.otp,
                req.appInfoBuilder.toInput()
            )
        ).map { it.data }
    }

    /**
     * Only the app info from req is sent; the mutation carries no user or device argument besides
     * it.
     */
    override fun logoutFromAllDevices(req: LogoutRequest): Observable<LogoutFromAllDevicesMutation.Data> {
        return communicator.mutate(
            LogoutFromAllDevicesMutation(req.appInfoBuilder.toInput())
        ).map { it.data }
    }

    /**
     * reason and userComments are non-null Strings, so their inputs always hold a value; an empty
     * comment is sent as an empty string.
     */
    override fun reportMessage(
        messageEntityType: Int,
        reportId: Int,
        reason: String,
        userComments: String,
        channelUrl: String,
        messageId: String
    ): Observable<ApolloResponse<ReportMessageMutation.Data>> {

        // The reason and the comments go in as nullable inputs, but the channel and the message id
        // are passed as required values.
        return communicator.mutate(
            ReportMessageMutation(
                messageEntityType,
                reportId,
                reason.toInput(),
                userComments.toInput(),
                channelUrl,
                messageId
            )
        )
    }

    /**
     * Both lists are non-null, so their inputs are always present. An empty userIdList is sent as
     * an empty list, and site goes last.
     */
    override fun inviteToContest(
        channelUrl: List<String>,
        inviteCode: String,
        userIdList: List<Int>,
        site: String
    ): Observable<InviteToContestMutation.Data> {
        // The invite code comes before the channel list in the mutation, unlike the parameter
        // order of this method.
        return communicator.mutate(
            InviteToContestMutation(
                inviteCode,
                channelUrl.toInput(),
                userIdList.toInput(),
                site
            )
        ).map { it.data }
    }

    /**
     * uid and coc are both required and passed in parameter order.
     */
    override fun getMiniProfile(uid: Int, coc: Boolean): Observable<MiniProfileQuery.Data> {
        return communicator.query(MiniProfileQuery(uid, coc)).map { it.data }
    }

    /**
     * The search tag is the only variable; the result is unwrapped to data.
     */
    override fun getSearch(searchTagType: SearchTag): Observable<GetSearchQuery.Data> {
        return communicator.query(
            GetSearchQuery(
                searchTagType
            )
        ).map { it.data }
    }

    /**
     * unblockAndFollow takes a String guid, while block and unblock below take an Int uid.
     */
    override fun unblockAndFollow(guid: String): Observable<UnblockAndFollowMutation.Data> {
        return communicator.mutate(UnblockAndFollowMutation(
            guid)).map {
            it.data
        }
    }

    /**
     * Takes the numeric uid, the same as block, and returns only the data.
     */
    override fun unblock(uid: Int): Observable<UnblockMutation.Data> {
        return communicator.mutate(
            UnblockMutation(uid)
        ).map {
            it.data
        }
    }

    override fun block(uid: Int): Observable<BlockMutation.Data> {
        return communicator.mutate(
            BlockMutation(uid)
        ).map {
            it.data
        }
    }

    /**
     * Both the channel and the season id are required variables.
     */
    override fun getUserStatus(channelUrl: String, seasonId: Int): Observable<GetUserStatusQuery.Data> {
        return communicator
            .query(GetUserStatusQuery(channelUrl, seasonId)).map { it.data }
    }

    /**
     * id is a non-null Int, so its input always holds a value; 0 is sent as 0.
     */
    override fun updateUserStatus(
        channelUrl: String,
        statusType: StatusType,
        id: Int
    ): Observable<UpdateUserStatusMutation.Data> {
        // The id is wrapped as a nullable input, while the channel and the status are required.
        return communicator.mutate(
            UpdateUserStatusMutation(
                channelUrl,
                statusType,
                id.toInput()
            )
        ).map { it.data }
    }

    /**
     * The user id is the only variable; the result is unwrapped to data.
     */
    override fun getOpponentInformationForChatWindow(userId: Int): Observable<GetOpponentInformationForChatWindowQuery.Data> {
        return communicator.query(GetOpponentInformationForChatWindowQuery(userId)).map { it.data }
    }

    /**
     * The query takes no variables and counts for the current session's user.
     */
    override fun getMessageRequestCount(): Observable<MessageRequestCountQuery.Data> {
        return communicator.query(MessageRequestCountQuery()).map { it.data }
    }

    override fun declineAndBlockRequest(
        useGuid: String,
        channelUrl: String
    ): Observable<DeclineAndBlockRequestMutation.Data> {
        // The mutation takes the channel first and the user second, which is the reverse of this
        // method's parameters.
        return communicator.mutate(
            DeclineAndBlockRequestMutation(
                channelUrl,
                useGuid
            )
        ).map { it.data }
    }

    override fun acceptMessageRequest(
        userGuid: String,
        channelUrl: String
    ): Observable<Boolean?> {
        // Returns only the acceptMessageRequestV2 flag. It is null when the response carries no
        // data, so callers must treat null as a distinct outcome from false.
        return communicator.mutate(
            AcceptMessageRequestMutation(
                channelUrl,
                userGuid
            )
        ).map { it.data?.acceptMessageRequestV2 }
    }

    override fun declineMessageRequest(
        userGuid: String,
        channelUrl: String
    ): Observable<Boolean?> {
        // Behaves like acceptMessageRequest: the channel goes before the user, and the result is
        // null when the response has no data.
        return communicator.mutate(
            DeclineMessageRequestMutation(
                channelUrl,
                userGuid
            )
        ).map { it.data?.declineMessageRequestV2 }
    }

    /**
     * The query takes no variables; the result is unwrapped to data.
     */
    override fun getUserProperties(): Observable<UserPropertiesQuery.Data> {
        return communicator.query(UserPropertiesQuery()).map { it.data }
    }

    /**
     * The ranks are looked up by channel url alone.
     */
    override fun getGlRanks(channelUrl: String): Observable<GlRanksQuery.Data> {
        return communicator.query(GlRanksQuery(channelUrl)).map { it.data }
    }

    /**
     * Unlike most chat calls here, this one is keyed by a guuid rather than a channel url.
     */
    override fun getChannelAndConnectionInfo(guuid: String): Observable<ChannelAndConnectionInfoQuery.Data> {
        return communicator.query(ChannelAndConnectionInfoQuery(guuid)).map { it.data }
    }

    /**
     * The contest id is passed as a String, the only variable.
     */
    override fun getMappedChatOfContest(contestId: String): Observable<GetMappedChatOfContestQuery.Data> {
        return communicator.query(GetMappedChatOfContestQuery(contestId)).map { it.data }
    }

    /**
     * The group id is a String here, as in canCreateRecurringContests.
     */
    override fun getUnreadCountOfGroup(groupId: String): Observable<FetchUnreadCountOfAGroupQuery.Data> {
        return communicator.query(FetchUnreadCountOfAGroupQuery(groupId)).map { it.data }
    }

    override fun makeGroupAdmin(
        userId: String,
        channelUrl: String
    ): Observable<MakeGroupAdminMutation.Data> {
        // Sends a one-element list because the mutation accepts several user ids, while this
        // method only ever passes one.
        return communicator.mutate(MakeGroupAdminMutation(channelUrl, listOf(userId))).map { it.data }
    }

    override fun removeAdminFromGroup(
        userId: String,
        channelUrl: String
    ): Observable<RemoveAdminFromGroupMutation.Data> {
        // Wraps the single user id in a list, as makeGroupAdmin does.
        return communicator.mutate(RemoveAdminFromGroupMutation(channelUrl, listOf(userId))).map { it.data }
    }

    /**
     * The query takes no variables; only the data is returned.
     */
    override fun getFetchUserLang(): Observable<FetchUserLangQuery.Data> {
        return communicator.query(FetchUserLangQuery()).map { it.data }
    }

    /**
     * The channel url is the only variable.
     */
    override fun getChannelCardData(channelUrl: String): Observable<ChannelCardDataQuery.Data> {
        return communicator.query(ChannelCardDataQuery(channelUrl)).map { it.data }
    }

    /**
     * The card is looked up by the Int uid.
     */
    override fun getDMChatCardData(uid: Int): Observable<DMChatCardDataQuery.Data> {
        return communicator.query(DMChatCardDataQuery(uid)).map { it.data }
    }

    /**
     * The id list is passed unwrapped as a required variable, so an empty list is sent as an empty
     * list.
     */
    override fun getReactionUserDetails(userIds: List<String>): Observable<ReactionUserDetailsQuery.Data> {
        return communicator.query(ReactionUserDetailsQuery(userIds)).map { it.data }
    }

    /**
     * The fourteen constructor arguments are positional. For example, matchSection and limit sit
     * between platform and the four status flags, so a limit of 10 is the ninth argument. Adding
     * or reordering a variable means updating this call in step.
     */
    override fun getShmeUpcomingMatches(
        slug: String,
        contestTypePlay: Int,
        contestTypeWin: Int,
        sportList: List<Int>?,
        filterValues: List<FilterValues>?,
        platform: String?,
        matchSection: MatchSection,
        limit: Int,
        allContestStatus: Boolean?,
        challengeStatus: Boolean?,
        liveStreamingStatus: Boolean?,
        standByStatus: Boolean?,
        hours: Int?
    ): Observable<ApolloResponse<ShmeUpcomingMatchesQuery.Data>> {
        // The third optional argument is always sent as absent, whatever the caller passes; every
        // other nullable argument goes through the optional factory, so null values are not sent.
        return communicator.fetchQuery(
            ShmeUpcomingMatchesQuery(
                slug,
                contestTypePlay,
                contestTypeWin,
                sportList.toOptionalInput(),
                filterValues.toOptionalInput(),
                Input.absent(),
                platform.toOptionalInput(),
                matchSection,
                limit,
                allContestStatus.toOptionalInput(),
                challengeStatus.toOptionalInput(),
                liveStreamingStatus.toOptionalInput(),
                standByStatus.toOptionalInput(),
                hours.toOptionalInput()
            )
        )
    }

    override fun getMyMatchesCarousel(
        slug: String,
        startTime: CompareDate,
        upcoming: Boolean?
    ): Observable<ApolloResponse<MyMatchesCarouselQuery.Data>> {
        // Uses fetchQuery rather than query, as the other feed methods below do; the start time
        // goes through the optional factory even though it is declared non-null.
        return communicator.fetchQuery(
            MyMatchesCarouselQuery(
                slug,
                startTime.toOptionalInput(),
                upcoming.toOptionalInput()
            )
        )
    }

    override fun getOffers(
        slug: String,
        width: Size?,
        bannerType: List<FeedBannerType>?,
        bannerUtmParams: BannerUtmParams?,
        showNotificationOfferBanner: Boolean?
    ): Observable<ApolloResponse<OffersQuery.Data>> {
        // Each nullable argument goes through the optional factory, so any argument passed as null
        // is not sent.
        return communicator.fetchQuery(
            OffersQuery(
                slug,
                width.toOptionalInput(),
                bannerType.toOptionalInput(),
                bannerUtmParams.toOptionalInput(),
                showNotificationOfferBanner.toOptionalInput()
            )
        )
    }

    /**
     * tourIds uses Input.optional directly, the same factory that toOptionalInput wraps, so a null
     * list is handled like the other optional feed arguments.
     */
    override fun getPromotionalMatches(
        slug: String,
        tourIds: List<Int>?
    ): Observable<ApolloResponse<PromotionalMatchesQuery.Data>> {
        return communicator.fetchQuery(
            PromotionalMatchesQuery(
                slug,
                Input.optional<List<Int>?>(tourIds)
            )
        )
    }


}
