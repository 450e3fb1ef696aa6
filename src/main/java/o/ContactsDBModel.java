/*
 * Data holder for one phone contact, joined with the matching app-user details once they are
 * known. The id, name and phone number are final, while the app-side fields and the connection
 * status can be set later. The status is the only field rejected when null. updateConnectionStatus
 * turns a MyConnectionStatus into its string form through SocialHelper and stores it. equals,
 * hashCode and toString cover all twelve fields in the same order.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.social.SocialHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsDBModel {

  private final int id;

  private final String contactName;

  private final String phoneNumber;

  private String userProfilePic;

  /**
   * Zero or negative means no linked app user, since hasAppUserId treats only positive values as
   * set; the mask constructor defaults it to 0.
   */
  private int appUserId;

  private String appGUserId;

  /**
   * Boxed so it can be null, which is the mask constructor's default and which hashCode maps to 0.
   */
  private Integer loyaltyLevel;

  private String appTeamName;

  private String appUserFullName;

  private String appProfilePic;

  private boolean isFollowing;

  /**
   * Kept non-null by the constructor, the setter and updateConnectionStatus, because hashCode
   * calls hashCode on it without a null guard.
   */
  private String mSocialConnectionStatus;

  public ContactsDBModel(
      int id,
      String contactName,
      String phoneNumber,
      String userProfilePic,
      int appUserId,
      String appGUserId,
      Integer loyaltyLevel,
      String appTeamName,
      String appUserFullName,
      String appProfilePic,
      boolean isFollowing,
      String mSocialConnectionStatus
  ) {
    // Throws before any field is assigned if the status is null.
    Intrinsics.checkNotNullParameter(
        mSocialConnectionStatus,
        "mSocialConnectionStatus"
    );
    this.id = id;
    this.contactName = contactName;
    this.phoneNumber = phoneNumber;
    this.userProfilePic = userProfilePic;
    this.appUserId = appUserId;
    this.appGUserId = appGUserId;
    this.loyaltyLevel = loyaltyLevel;
    this.appTeamName = appTeamName;
    this.appUserFullName = appUserFullName;
    this.appProfilePic = appProfilePic;
    this.isFollowing = isFollowing;
    this.mSocialConnectionStatus = mSocialConnectionStatus;
  }

  public final int getId() {
    return this.id;
  }

  public final String getContactName() {
    return this.contactName;
  }

  public final String getPhoneNumber() {
    return this.phoneNumber;
  }

  public final String getUserProfilePic() {
    return this.userProfilePic;
  }

  public final void setAppUserId(int appUserId) {
    this.appUserId = appUserId;
  }

  public final int getAppUserId() {
    return this.appUserId;
  }

  public final String getAppGUserId() {
    return this.appGUserId;
  }

  public final void setAppGUserId(String appGUserId) {
    this.appGUserId = appGUserId;
  }

  public final Integer getLoyaltyLevel() {
    return this.loyaltyLevel;
  }

  public final void setAppTeamName(String appTeamName) {
    this.appTeamName = appTeamName;
  }

  public final String getAppTeamName() {
    return this.appTeamName;
  }

  public final String getAppUserFullName() {
    return this.appUserFullName;
  }

  public final void setAppUserFullName(String appUserFullName) {
    this.appUserFullName = appUserFullName;
  }

  public final void setAppProfilePic(String appProfilePic) {
    this.appProfilePic = appProfilePic;
  }

  public final String getAppProfilePic() {
    return this.appProfilePic;
  }

  public final boolean isFollowing() {
    return this.isFollowing;
  }

  public final void setMSocialConnectionStatus(String status) {
    // Rejects null so that hashCode, which dereferences the status, never sees a null value.
    Intrinsics.checkNotNullParameter(status, "<set-?>");
    this.mSocialConnectionStatus = status;
  }

  public final String getMSocialConnectionStatus() {
    return this.mSocialConnectionStatus;
  }

  /**
   * True only for strictly positive ids, so 0 (the masked default) and negative values both count
   * as no app user.
   */
  public final boolean hasAppUserId() {
    if (appUserId > 0) {
      return true;
    } else {
      return false;
    }
  }

  public final void updateConnectionStatus(MyConnectionStatus myConnectionStatus) {
    Intrinsics.checkNotNullParameter(
        myConnectionStatus,
        "myConnectionStatus"
    );
    // SocialHelper maps the enum to the stored string, and the check that follows throws instead
    // of storing a null result.
    String status = SocialHelper.getUserConnectionStatusString(myConnectionStatus);
    Intrinsics.checkNotNullExpressionValue(
        status,
        "getUserConnectionStatusString(myConnectionStatus)"
    );
    this.mSocialConnectionStatus = status;
  }

  // Bits of mask select which trailing arguments fall back to their defaults.
  public ContactsDBModel(
      int id,
      String contactName,
      String phoneNumber,
      String userProfilePic,
      int appUserId,
      String appGUserId,
      Integer loyaltyLevel,
      String appTeamName,
      String appUserFullName,
      String appProfilePic,
      boolean isFollowing,
      String mSocialConnectionStatus,
      int mask
  ) {
    // Bit 16 resets appUserId to 0, bits 32 to 512 null the app-side strings and loyaltyLevel, bit
    // 1024 clears isFollowing and bit 2048 substitutes an empty status. For example, mask 2064 (16
    // + 2048) keeps every other argument but yields appUserId 0 and status "". The first four
    // arguments have no bit and always pass through. A null status argument gets past here only
    // when bit 2048 is set; otherwise it reaches the checked constructor and throws.
    this(
        id,
        contactName,
        phoneNumber,
        userProfilePic,
        (mask & 16) != 0 ? 0 : appUserId,
        (mask & 32) != 0 ? (String) null : appGUserId,
        (mask & 64) != 0 ? (Integer) null : loyaltyLevel,
        (mask & 128) != 0 ? (String) null : appTeamName,
        (mask & 256) != 0 ? (String) null : appUserFullName,
        (mask & 512) != 0 ? (String) null : appProfilePic,
        (mask & 1024) != 0 ? false : isFollowing,
        (mask & 2048) != 0 ? "" : mSocialConnectionStatus
    );
  }

  /**
   * Compares the fields one by one in declaration order and returns false at the first mismatch;
   * Intrinsics.areEqual treats two nulls as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ContactsDBModel)) {
      return false;
    } else {
      ContactsDBModel other = (ContactsDBModel) obj;
      if (this.id != other.id) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.contactName,
          other.contactName
      )) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.phoneNumber,
          other.phoneNumber
      )) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.userProfilePic,
          other.userProfilePic
      )) {
        return false;
      } else if (this.appUserId != other.appUserId) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.appGUserId,
          other.appGUserId
      )) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.loyaltyLevel,
          other.loyaltyLevel
      )) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.appTeamName,
          other.appTeamName
      )) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.appUserFullName,
          other.appUserFullName
      )) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.appProfilePic,
          other.appProfilePic
      )) {
        return false;
      } else if (this.isFollowing != other.isFollowing) {
        return false;
      } else {
        return Intrinsics.areEqual(
            this.mSocialConnectionStatus,
            other.mSocialConnectionStatus
        );
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds all fields in equals order with multiplier 31, using 0 for null and 1 or 0 for
    // isFollowing, so equal objects hash alike. For example, id 2 with a null contactName gives
    // 2*31+0 = 62 after the second step.
    int result = this.id;
    result = result * 31 + (this.contactName == null ? 0 : this.contactName.hashCode());
    result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
    result = result * 31 + (this.userProfilePic == null ? 0 : this.userProfilePic.hashCode());
    result = result * 31 + this.appUserId;
    result = result * 31 + (this.appGUserId == null ? 0 : this.appGUserId.hashCode());
    result = result * 31 + (this.loyaltyLevel == null ? 0 : this.loyaltyLevel.hashCode());
    result = result * 31 + (this.appTeamName == null ? 0 : this.appTeamName.hashCode());
    result = result * 31 + (this.appUserFullName == null ? 0 : this.appUserFullName.hashCode());
    result = result * 31 + (this.appProfilePic == null ? 0 : this.appProfilePic.hashCode());
    result = result * 31 + (this.isFollowing ? 1 : 0);
    return result * 31 + this.mSocialConnectionStatus.hashCode();
  }

  @Override
  public String toString() {
    // Renders every field as name=value in declaration order, and null fields print as null.
    StringBuilder builder = new StringBuilder();
    builder.append("ContactsDBModel(id=");
    builder.append(id);
    builder.append(", contactName=");
    builder.append(contactName);
    builder.append(", phoneNumber=");
    builder.append(phoneNumber);
    builder.append(", userProfilePic=");
    builder.append(userProfilePic);
    builder.append(", appUserId=");
    builder.append(appUserId);
    builder.append(", appGUserId=");
    builder.append(appGUserId);
    builder.append(", loyaltyLevel=");
    builder.append(loyaltyLevel);
    builder.append(", appTeamName=");
    builder.append(appTeamName);
    builder.append(", appUserFullName=");
    builder.append(appUserFullName);
    builder.append(", appProfilePic=");
    builder.append(appProfilePic);
    builder.append(", isFollowing=");
    builder.append(isFollowing);
    builder.append(", mSocialConnectionStatus=");
    builder.append(mSocialConnectionStatus);
    builder.append(")");
    return builder.toString();
  }
}
