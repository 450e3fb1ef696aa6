/*
 * Holds the inputs of a follow or unfollow action as an immutable value: the social connection,
 * optional team name, source, position, id and user type, a primary-button flag and a callback.
 * Only socialConnectionData must be non-null. equals, hashCode and toString cover all eight
 * fields, so instances with equal fields behave alike as map or set keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.app.dream11.core.service.graphql.api.type.UserType;

public final class FollowUnFollowInputData {
  /**
   * The constructor checks this field for null, which lets hashCode call it directly.
   */
  private final SocialConnectionData socialConnectionData;

  private final String teamName;

  private final String source;

  private final Integer position;

  private final Integer id;

  private final UserType userType;

  private final boolean isPrimaryButton;

  private final Callback callback;

  /**
   * Every argument except socialConnectionData may be null.
   */
  public FollowUnFollowInputData(SocialConnectionData socialConnectionData, String teamName,
      String source, Integer position, Integer id, UserType userType, boolean isPrimaryButton,
      Callback callback) {
    Intrinsics.checkNotNullParameter(socialConnectionData, "socialConnectionData");
    this.socialConnectionData = socialConnectionData;
    this.teamName = teamName;
    this.source = source;
    this.position = position;
    this.id = id;
    this.userType = userType;
    this.isPrimaryButton = isPrimaryButton;
    this.callback = callback;
  }

  // Bits 0x40 and 0x80 of defaultsMask select the defaults for isPrimaryButton (true) and callback (null).
  public FollowUnFollowInputData(SocialConnectionData socialConnectionData, String teamName,
      String source, Integer position, Integer id, UserType userType, boolean isPrimaryButton,
      Callback callback, int defaultsMask) {
    // Example: a mask of 0xC0 gives isPrimaryButton true and a null callback, whatever was passed.
    // A mask of 0 keeps both arguments, and other bits have no effect.
    this(socialConnectionData, teamName, source, position, id, userType,
        (defaultsMask & 0x40) != 0 ? true : isPrimaryButton, (defaultsMask & 0x80) != 0 ? null : callback);
  }

  public final SocialConnectionData getSocialConnectionData() {
    return this.socialConnectionData;
  }

  public final Integer getPosition() {
    return this.position;
  }

  public final String getSource() {
    return this.source;
  }

  public final String getTeamName() {
    return this.teamName;
  }

  public final UserType getUserType() {
    return this.userType;
  }

  public final boolean isPrimaryButton() {
    return this.isPrimaryButton;
  }

  public final Integer getId() {
    return this.id;
  }

  public final Callback getCallback() {
    return this.callback;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof FollowUnFollowInputData))
      return false;
    FollowUnFollowInputData followUnFollowInputData = (FollowUnFollowInputData)other;
    // Nullable fields are compared with areEqual, which treats two nulls as equal.
    if (!Intrinsics.areEqual(this.socialConnectionData, followUnFollowInputData.socialConnectionData))
      return false;
    if (!Intrinsics.areEqual(this.teamName, followUnFollowInputData.teamName))
      return false;
    if (!Intrinsics.areEqual(this.source, followUnFollowInputData.source))
      return false;
    if (!Intrinsics.areEqual(this.position, followUnFollowInputData.position))
      return false;
    if (!Intrinsics.areEqual(this.id, followUnFollowInputData.id))
      return false;
    // userType is compared by reference rather than with equals.
    if (this.userType != followUnFollowInputData.userType)
      return false;
    if (this.isPrimaryButton != followUnFollowInputData.isPrimaryButton)
      return false;
    // The callback counts too, so inputs that are otherwise equal but carry different callbacks
    // are unequal.
    return !!Intrinsics.areEqual(this.callback, followUnFollowInputData.callback);
  }

  @Override
  public int hashCode() {
    // Uses the same fields, in the same order, as equals, folding each in with a factor of 31;
    // null fields add 0.
    int result = this.socialConnectionData.hashCode();
    result = result * 31 + ((this.teamName == null) ? 0 : this.teamName.hashCode());
    result = result * 31 + ((this.source == null) ? 0 : this.source.hashCode());
    result = result * 31 + ((this.position == null) ? 0 : this.position.hashCode());
    result = result * 31 + ((this.id == null) ? 0 : this.id.hashCode());
    result = result * 31 + ((this.userType == null) ? 0 : this.userType.hashCode());
    // true contributes 1 and false contributes 0.
    int primaryHash = this.isPrimaryButton ? 1 : 0;
    result = result * 31 + primaryHash;
    return result * 31 + ((this.callback == null) ? 0 : this.callback.hashCode());
  }

  @Override
  public String toString() {
    return "FollowUnFollowInputData(socialConnectionData=" + this.socialConnectionData + ", teamName=" + this.teamName + ", source=" + this.source + ", position=" + this.position + ", id=" + this.id + ", userType=" + this.userType + ", isPrimaryButton=" + this.isPrimaryButton + ", callback=" + this.callback + ')';
  }
}
