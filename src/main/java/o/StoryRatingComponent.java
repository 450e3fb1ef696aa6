/*
 * Immutable rating component of a story, always typed Rating, holding an id, a required emoji
 * code, an integer rating and an optional custom payload. Value equality and hashing cover the id,
 * emoji code, rating and payload, and toString lists the same four fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.fentavio.storyly.StoryComponentType;

public final class StoryRatingComponent extends StoryComponentHolder {

  private final String componentId;

  private final String emojiCode;

  private final int rating;

  private final String customPayload;

  public StoryRatingComponent(
          String id,
          String emojiCode,
          int rating,
          String customPayload) {
    super(id, StoryComponentType.Rating);
    // Only customPayload may be null. id is checked here as well and is also kept in componentId,
    // which the getId override returns.
    Intrinsics.checkNotNull(id, "id");
    Intrinsics.checkNotNull(emojiCode, "emojiCode");

    this.componentId = id;
    this.emojiCode = emojiCode;
    this.rating = rating;
    this.customPayload = customPayload;
  }

  public final String getEmojiCode() {
    return emojiCode;
  }

  public final int getRating() {
    return rating;
  }

  @Override
  public String getId() {
    return componentId;
  }

  public final String getCustomPayload() {
    return customPayload;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StoryRatingComponent)) return false;

    StoryRatingComponent otherContent = (StoryRatingComponent) other;

    // Type is not compared because the class is final and every instance is built with
    // StoryComponentType.Rating.
    if (!Intrinsics.areEqual(getId(), otherContent.getId())) return false;

    if (!Intrinsics.areEqual(emojiCode, otherContent.emojiCode)) return false;

    if (rating != otherContent.rating) return false;

    if (!Intrinsics.areEqual(customPayload, otherContent.customPayload)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = getId().hashCode();
    result = 31 * result + emojiCode.hashCode();
    result = 31 * result + rating;
    // A null payload contributes 0, which matches equals, where two null payloads compare as
    // equal.
    result = 31 * result + (customPayload == null ? 0 : customPayload.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "StoryRatingComponent(id="
            + getId()
            + ", emojiCode="
            + emojiCode
            + ", rating="
            + rating
            + ", customPayload="
            + customPayload
            + ')';
  }
}
