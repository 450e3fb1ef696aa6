/*
 * Declares the GraphQL operations the app calls over the network, each as one method that returns
 * an RxJava Observable carrying either the generated Data of one query or mutation or a plain
 * Boolean. Only the argument shapes and the result wrapping are fixed here; how arguments become
 * operation variables is up to each implementation. Some methods wrap Data in Apollo's Response,
 * which can hold GraphQL errors beside the data, and others emit Data directly, so error handling
 * differs from method to method. The interface holds no state and declares no required order
 * between calls.
 */
package o;

import com.app.dream11.core.service.graphql.api.ChatAuthParamsQuery;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery;
import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation;
import com.app.dream11.core.service.graphql.api.MatchDataQuery;
import com.app.dream11.core.service.graphql.api.MeQuery;
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.api.OffersQuery;
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;
import com.app.dream11.core.service.graphql.api.Social.CanCreateRecurringContestsQuery;
import com.app.dream11.core.service.graphql.api.Social.FollowMutation;
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery;
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery;
import com.app.dream11.core.service.graphql.api.Social.UnFollowMutation;
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation;
import com.app.dream11.core.service.graphql.api.Social.chat.FetchUnreadCountOfAGroupQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation;
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation;
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation;
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation;
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.InviteToContestMutation;
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhoneBookSyncV2Mutation;
import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhonebookSyncMutation;
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery;
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation;
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation;
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation;
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation;
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation;
import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery;
import com.app.dream11.core.service.graphql.api.profile.UserPropertiesQuery;
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams;
import com.app.dream11.core.service.graphql.api.type.CompareDate;
import com.app.dream11.core.service.graphql.api.type.EntityType;
import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.FilterValues;
import com.app.dream11.core.service.graphql.api.type.MatchSection;
import com.app.dream11.core.service.graphql.api.type.ScreenEnum;
import com.app.dream11.core.service.graphql.api.type.SearchTag;
import com.app.dream11.core.service.graphql.api.type.Size;
import com.app.dream11.core.service.graphql.api.type.StatusType;
import com.app.dream11.model.GetOtpRequest;
import com.app.dream11.model.LogoutRequest;
import com.app.dream11.model.SendOtpRequest;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

import java.util.List;

/**
 * Network operations for queries and mutations. Every method returns its result inside
 * Observable. Some also wrap the generated Data type in Response and
 * others do not, so callers must unwrap according to each signature. Changing a method's wrapping
 * changes what every caller receives.
 */
public abstract interface GraphQlApi
{
  /**
   * The payload comes wrapped in Response, so a caller unwraps it before reading Data. The two
   * ints and the two Strings are positional, and swapping either pair still compiles, so the call
   * site must keep the declared order.
   */
  public abstract Observable<Response<ContestShareQuery.Data>> getContestShare(String paramString1, int paramInt1, int paramInt2, String paramString2);

  /**
   * It takes no arguments, so nothing at the call site selects what is fetched. The result is
   * Response-wrapped, unlike getMe just below, which emits bare Data.
   */
  public abstract Observable<Response<ChatAuthParamsQuery.Data>> getChatAuthParams();

  /**
   * This emits bare Data, although follow and unfollow from the same social group of operations
   * come wrapped in Response.
   */
  public abstract Observable<CanCreateRecurringContestsQuery.Data> canCreateRecurringContests(String paramString);

  /**
   * Both arguments are Strings, so the compiler cannot catch them being passed in reverse order;
   * removeAdminFromGroup has the same shape.
   */
  public abstract Observable<MakeGroupAdminMutation.Data> makeGroupAdmin(String paramString1, String paramString2);

  /**
   * The primitive int means a caller cannot pass null here and must have a concrete value before
   * calling.
   */
  public abstract Observable<GetOpponentInformationForChatWindowQuery.Data> getOpponentInformationForChatWindow(int paramInt);

  public abstract Observable<MeQuery.Data> getMe();

  public abstract Observable<GetUserStatusQuery.Data> getUserStatus(String paramString, int paramInt);

  public abstract Observable<DeclineAndBlockRequestMutation.Data> declineAndBlockRequest(String paramString1, String paramString2);

  public abstract Observable<RemoveAdminFromGroupMutation.Data> removeAdminFromGroup(String paramString1, String paramString2);

  /**
   * This chat mutation is Response-wrapped, whereas makeGroupAdmin, removeAdminFromGroup and
   * declineAndBlockRequest emit bare Data, so its callers unwrap differently.
   */
  public abstract Observable<Response<ExitChannelMutation.Data>> exitChannel(String paramString);

  public abstract Observable<GetMappedChatOfContestQuery.Data> getMappedChatOfContest(String paramString);

  public abstract Observable<FetchMatchInfoFromTourIdQuery.Data> getMatchInfoFromTourId(String paramString, int paramInt);

  /**
   * The result is a Boolean rather than a generated Data type, so callers receive no other fields
   * of the server reply through this method.
   */
  public abstract Observable<Boolean> acceptMessageRequest(String paramString1, String paramString2);

  /**
   * It takes the same List of Strings and returns the same Response wrapping as phonebookSyncV2,
   * so the method a caller picks is the only thing that chooses which mutation runs.
   */
  public abstract Observable<Response<PhonebookSyncMutation.Data>> phonebookSync(List<String> paramList);

  public abstract Observable<MessageRequestCountQuery.Data> getMessageRequestCount();

  public abstract Observable<FetchUserLangQuery.Data> getFetchUserLang();

  public abstract Observable<Response<PhoneBookSyncV2Mutation.Data>> phonebookSyncV2(List<String> paramList);

  /**
   * The wildcard list accepts a List typed as FeedBannerType or as any subtype of it. The last
   * argument is a boxed Boolean, so its type allows null, while getMatchData takes a primitive
   * boolean.
   */
  public abstract Observable<Response<OffersQuery.Data>> getOffers(String paramString, Size paramSize, List<? extends FeedBannerType> paramList, BannerUtmParams paramBannerUtmParams, Boolean paramBoolean);

  /**
   * This has the same parameter shape as getContestShare (String, int, int, String), but it
   * returns DynamicContestChatCardQuery.Data with no Response layer.
   */
  public abstract Observable<DynamicContestChatCardQuery.Data> getDynamicContestChatCard(String paramString, int paramInt1, int paramInt2, String paramString2);

  public abstract Observable<ChannelAndConnectionInfoQuery.Data> getChannelAndConnectionInfo(String paramString);

  /**
   * The primitive boolean cannot be null, unlike the boxed Boolean flags taken by getOffers and
   * getMyMatchesCarousel.
   */
  public abstract Observable<Response<MatchDataQuery.Data>> getMatchData(String paramString, int paramInt1, int paramInt2, boolean paramBoolean);

  public abstract Observable<UserPropertiesQuery.Data> getUserProperties();

  /**
   * The int and the boolean are both primitives, so every call must supply concrete values.
   */
  public abstract Observable<MiniProfileQuery.Data> getMiniProfile(int paramInt, boolean paramBoolean);

  public abstract Observable<ChannelCardDataQuery.Data> getChannelCardData(String paramString);

  /**
   * PromotionArguments is the only parameter type here not imported from the graphql type package. It
   * resolves within package o.
   */
  public abstract Observable<Response<MyPromotionsQuery.Data>> getMyPromotions(String paramString, PromotionArguments paramPromotionArguments, BannerUtmParams paramBannerUtmParams);

  /**
   * The kind of entity is passed as the EntityType enum rather than a String, so only declared
   * constants can be passed.
   */
  public abstract Observable<Response<GetReportAbuseReasonsQuery.Data>> getReportAbuseReasons(EntityType paramEntityType);

  /**
   * This takes a String identifier and is Response-wrapped, while block and unblock take an int
   * and emit bare Data, so callers cannot share one id type across these pairs.
   */
  public abstract Observable<Response<FollowMutation.Data>> follow(String paramString);

  public abstract Observable<Response<UnFollowMutation.Data>> unfollow(String paramString);

  /**
   * Like acceptMessageRequest, this yields a bare Boolean built from two String arguments.
   */
  public abstract Observable<Boolean> declineMessageRequest(String paramString1, String paramString2);

  /**
   * This is the validate step, and it takes SendOtpRequest. The send step, sendOtp,
   * takes GetOtpRequest. Each request model maps to the opposite operation name, so keep them as
   * declared.
   */
  public abstract Observable<VerifyMobileValidateOTPMutation.Data> validateOtp(SendOtpRequest paramSendOtpRequest);

  public abstract Observable<IsUserBannedFromChatQuery.Data> isUserBannedFromChat(int paramInt);

  /**
   * The Boolean is boxed and may be null, and the date comparison is passed as the CompareDate
   * type instead of a raw value.
   */
  public abstract Observable<Response<MyMatchesCarouselQuery.Data>> getMyMatchesCarousel(String paramString, CompareDate paramCompareDate, Boolean paramBoolean);

  /**
   * The status is passed as the StatusType enum, placed between a String and an int.
   */
  public abstract Observable<UpdateUserStatusMutation.Data> updateUserStatus(String paramString, StatusType paramStatusType, int paramInt);

  public abstract Observable<DMChatCardDataQuery.Data> getDMChatCardData(int paramInt);

  public abstract Observable<UnblockMutation.Data> unblock(int paramInt);

  /**
   * This method has thirteen positional parameters, among them three ints and four Booleans in a
   * row, so a misordered argument of the same type still compiles. The boxed Boolean and Integer
   * parameters may be null, but the primitive ints may not.
   */
  public abstract Observable<Response<ShmeUpcomingMatchesQuery.Data>> getShmeUpcomingMatches(String paramString, int paramInt1, int paramInt2, List<Integer> paramList, List<FilterValues> paramList1, String paramString2, MatchSection paramMatchSection, int paramInt3, Boolean paramBoolean1, Boolean paramBoolean2, Boolean paramBoolean3, Boolean paramBoolean4, Integer paramInteger);

  /**
   * The List of Integers holds boxed values, so its element type permits null entries.
   */
  public abstract Observable<Response<PromotionalMatchesQuery.Data>> getPromotionalMatches(String paramString, List<Integer> paramList);

  public abstract Observable<GetSearchQuery.Data> getSearch(SearchTag paramSearchTag);

  public abstract Observable<FetchUnreadCountOfAGroupQuery.Data> getUnreadCountOfGroup(String paramString);

  /**
   * The arguments come bundled in a LogoutRequest model, the same way sendOtp and validateOtp take
   * request objects rather than loose parameters.
   */
  public abstract Observable<LogoutFromAllDevicesMutation.Data> logoutFromAllDevices(LogoutRequest paramLogoutRequest);

  /**
   * It takes a List of Strings and emits bare Data with no Response layer.
   */
  public abstract Observable<ReactionUserDetailsQuery.Data> getReactionUserDetails(List<String> paramList);

  /**
   * The screen is passed as the ScreenEnum enum next to a primitive int.
   */
  public abstract Observable<GetRecommendedProfileQuery.Data> getRecommendedProfile(int paramInt, ScreenEnum paramScreenEnum);

  public abstract Observable<GlRanksQuery.Data> getGlRanks(String paramString);

  /**
   * This takes GetOtpRequest to send the OTP; see validateOtp for the counterpart.
   */
  public abstract Observable<VerifyMobileSendOTPMutation.Data> sendOtp(GetOtpRequest paramGetOtpRequest);

  /**
   * The two ints come first and are followed by four Strings, and reordering arguments within
   * either group still compiles.
   */
  public abstract Observable<Response<ReportMessageMutation.Data>> reportMessage(int paramInt1, int paramInt2, String paramString1, String paramString2, String paramString3, String paramString4);

  /**
   * This takes a primitive int, while unblockAndFollow takes a String, so a caller may need the
   * identifier in both forms.
   */
  public abstract Observable<BlockMutation.Data> block(int paramInt);

  /**
   * Two Strings sit on either side of the int, so swapping the Strings still compiles.
   */
  public abstract Observable<DynamicTeamShareChatCardQuery.Data> getDynamicTeamShareChatCard(String paramString1, int paramInt, String paramString2);

  public abstract Observable<UnblockAndFollowMutation.Data> unblockAndFollow(String paramString);

  /**
   * The two lists have different element types, String and Integer, so the compiler catches a swap
   * between them, but a swap between the two Strings still compiles.
   */
  public abstract Observable<InviteToContestMutation.Data> inviteToContest(List<String> paramList1, String paramString, List<Integer> paramList2, String paramString2);
}
