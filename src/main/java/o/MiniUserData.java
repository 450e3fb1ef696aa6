/*
 * Value holder for a user's profile summary: identity, names and image URLs, verification and
 * social state, channel details, and contest statistics. The one constructor sets all seventeen
 * fields, and only userType has a getter here. equals, hashCode and toString each cover every
 * field in the order of the constructor parameters. Two instances are therefore equal only when
 * all fields match, with two nulls counting as a match.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType;
import com.app.dream11.social.SocialHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MiniUserData
{
    private final List<Award> awards;
    /**
     * Not final, yet it is still part of equals and hashCode, as are customType and
     * socialConnectionStatus.
     */
    private String channelUrl;
    private final String contestSize;
    private ChannelCustomType customType;
    private final int id;
    private final boolean isMobileNumberVerified;
    private final String name;
    private final String officialTickUrl;
    private final String profilePicUrl;
    private SocialHelper.ConnectionStatus socialConnectionStatus;
    private final String teamName;
    private final Integer totalAwards;
    private final Integer totalScore;
    private final String userGuid;
    private final String userLocation;
    private final UserType userType;
    private final Integer winRate;
    
    /**
     * The values are stored exactly as passed, with no null checks or defaults. The awards list
     * reference is kept, so later changes to that list show up in equals and hashCode.
     */
    public MiniUserData(final int id, final String name, final UserType userType, final String teamName, final String profilePicUrl, final String officialTickUrl, final boolean isMobileNumberVerified, final String userGuid, final SocialHelper.ConnectionStatus socialConnectionStatus, final String userLocation, final String channelUrl, final ChannelCustomType customType, final Integer winRate, final String contestSize, final Integer totalAwards, final List<Award> awards, final Integer totalScore) {
        this.id = id;
        this.name = name;
        this.userType = userType;
        this.teamName = teamName;
        this.profilePicUrl = profilePicUrl;
        this.officialTickUrl = officialTickUrl;
        this.isMobileNumberVerified = isMobileNumberVerified;
        this.userGuid = userGuid;
        this.socialConnectionStatus = socialConnectionStatus;
        this.userLocation = userLocation;
        this.channelUrl = channelUrl;
        this.customType = customType;
        this.winRate = winRate;
        this.contestSize = contestSize;
        this.totalAwards = totalAwards;
        this.awards = awards;
        this.totalScore = totalScore;
    }
    
    public final UserType getUserType() {
        return this.userType;
    }
    
    /**
     * A subclass instance can pass the instanceof check, though the class is final so none exist.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MiniUserData)) {
            return false;
        }
        final MiniUserData miniUserData = (MiniUserData)o;
        // The enum fields userType, socialConnectionStatus and customType are compared by
        // identity. The other reference fields go through Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals. This matters for the Integer fields, because
        // boxed values above the small-value cache would fail an == test.
        return this.id == miniUserData.id && Intrinsics.areEqual(this.name, miniUserData.name) && this.userType == miniUserData.userType && Intrinsics.areEqual(this.teamName, miniUserData.teamName) && Intrinsics.areEqual(this.profilePicUrl, miniUserData.profilePicUrl) && Intrinsics.areEqual(this.officialTickUrl, miniUserData.officialTickUrl) && this.isMobileNumberVerified == miniUserData.isMobileNumberVerified && Intrinsics.areEqual(this.userGuid, miniUserData.userGuid) && this.socialConnectionStatus == miniUserData.socialConnectionStatus && Intrinsics.areEqual(this.userLocation, miniUserData.userLocation) && Intrinsics.areEqual(this.channelUrl, miniUserData.channelUrl) && this.customType == miniUserData.customType && Intrinsics.areEqual(this.winRate, miniUserData.winRate) && Intrinsics.areEqual(this.contestSize, miniUserData.contestSize) && Intrinsics.areEqual(this.totalAwards, miniUserData.totalAwards) && Intrinsics.areEqual(this.awards, miniUserData.awards) && Intrinsics.areEqual(this.totalScore, miniUserData.totalScore);
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the usual h * 31 + fieldHash step, and a null
        // field adds 0. With id = 1 and every other field null or false, the first step gives (1 *
        // 31 + 0) * 31 + 0 = 961. Each later field multiplies by 31 again, so id ends up weighted
        // by 31 to the 16th power and wraps on int overflow.
        final int id = this.id;
        final String name = this.name;
        // Starts at 0 and is filled in only at the end, by totalScore, so a null totalScore adds
        // 0.
        int hashCode = 0;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = name.hashCode();
        }
        // A null enum adds 0 in the same way a null string does.
        final int n = (id * 31 + hashCode2) * 31 + (this.userType == null ? 0 : this.userType.hashCode());
        final String teamName = this.teamName;
        int hashCode3;
        if (teamName == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = teamName.hashCode();
        }
        final int n2 = (n * 31 + hashCode3) * 31;
        final String profilePicUrl = this.profilePicUrl;
        int hashCode4;
        if (profilePicUrl == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = profilePicUrl.hashCode();
        }
        final int n3 = (n2 + hashCode4) * 31;
        final String officialTickUrl = this.officialTickUrl;
        int hashCode5;
        if (officialTickUrl == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = officialTickUrl.hashCode();
        }
        final boolean isMobileNumberVerified = this.isMobileNumberVerified;
        // A true flag adds 1 and false adds 0. This is not Boolean.hashCode's 1231 or 1237, but it
        // stays consistent with equals.
        int n4 = 0;
        if (isMobileNumberVerified) {
            n4 = 1;
        }
        final String userGuid = this.userGuid;
        int hashCode6;
        if (userGuid == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = userGuid.hashCode();
        }
        // Bundles the officialTickUrl, flag, userGuid and socialConnectionStatus steps into one
        // expression and then multiplies again in advance for userLocation.
        final int n5 = ((((n3 + hashCode5) * 31 + n4) * 31 + hashCode6) * 31 + (this.socialConnectionStatus == null ? 0 : this.socialConnectionStatus.hashCode())) * 31;
        final String userLocation = this.userLocation;
        int hashCode7;
        if (userLocation == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = userLocation.hashCode();
        }
        final int n6 = (n5 + hashCode7) * 31;
        final String channelUrl = this.channelUrl;
        int hashCode8;
        if (channelUrl == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = channelUrl.hashCode();
        }
        final int n7 = (n6 + hashCode8) * 31 + (this.customType == null ? 0 : this.customType.hashCode());
        final Integer winRate = this.winRate;
        int hashCode9;
        if (winRate == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = winRate.hashCode();
        }
        final int n8 = n7 * 31 + hashCode9;
        final String contestSize = this.contestSize;
        int hashCode10;
        if (contestSize == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = contestSize.hashCode();
        }
        final int n9 = n8 * 31 + hashCode10;
        final Integer totalAwards = this.totalAwards;
        int hashCode11;
        if (totalAwards == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = totalAwards.hashCode();
        }
        final int n10 = n9 * 31 + hashCode11;
        final List<Award> awards = this.awards;
        int hashCode12;
        if (awards == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = awards.hashCode();
        }
        // totalScore is the last field, so its hash is added without a further multiplication.
        final Integer totalScore = this.totalScore;
        if (totalScore != null) {
            hashCode = totalScore.hashCode();
        }
        // Equal objects give equal results here because every field used by equals feeds into this
        // value.
        return (n10 * 31 + hashCode12) * 31 + hashCode;
    }
    
    /**
     * Produces text such as "MiniUserData(id=1, name=null, ...)", in constructor order.
     * StringBuilder writes null fields as the word null, and the awards list is printed through
     * its own toString.
     */
    @Override
    public String toString() {
        final int id = this.id;
        final String name = this.name;
        final UserType userType = this.userType;
        final String teamName = this.teamName;
        final String profilePicUrl = this.profilePicUrl;
        final String officialTickUrl = this.officialTickUrl;
        final boolean isMobileNumberVerified = this.isMobileNumberVerified;
        final String userGuid = this.userGuid;
        final SocialHelper.ConnectionStatus socialConnectionStatus = this.socialConnectionStatus;
        final String userLocation = this.userLocation;
        final String channelUrl = this.channelUrl;
        final ChannelCustomType customType = this.customType;
        final Integer winRate = this.winRate;
        final String contestSize = this.contestSize;
        final Integer totalAwards = this.totalAwards;
        final List<Award> awards = this.awards;
        final Integer totalScore = this.totalScore;
        final StringBuilder sb = new StringBuilder();
        sb.append("MiniUserData(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", userType=");
        sb.append(userType);
        sb.append(", teamName=");
        sb.append(teamName);
        sb.append(", profilePicUrl=");
        sb.append(profilePicUrl);
        sb.append(", officialTickUrl=");
        sb.append(officialTickUrl);
        sb.append(", isMobileNumberVerified=");
        sb.append(isMobileNumberVerified);
        sb.append(", userGuid=");
        sb.append(userGuid);
        sb.append(", socialConnectionStatus=");
        sb.append(socialConnectionStatus);
        sb.append(", userLocation=");
        sb.append(userLocation);
        sb.append(", channelUrl=");
        sb.append(channelUrl);
        sb.append(", customType=");
        sb.append(customType);
        sb.append(", winRate=");
        sb.append(winRate);
        sb.append(", contestSize=");
        sb.append(contestSize);
        sb.append(", totalAwards=");
        sb.append(totalAwards);
        sb.append(", awards=");
        sb.append(awards);
        sb.append(", totalScore=");
        sb.append(totalScore);
        sb.append(")");
        return sb.toString();
    }
}
