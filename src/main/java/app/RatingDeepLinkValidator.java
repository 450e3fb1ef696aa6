/*
 * Validates a rating template by running the wrapped content validator first and the inherited key
 * checks second; the checkers are the entries stored under the deep-link-list and
 * default-rating-deep-link keys, looked up on each call.
 */
package app;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDeepLinkValidator extends TemplateKeysValidator {

  private ContentTemplateValidator validator;

  public RatingDeepLinkValidator(ContentTemplateValidator validator) {
    super(validator.getKeys());
    Intrinsics.checkNotNullParameter(validator, "validator");
    this.validator = validator;
  }

  @Override
  public boolean validate() {
    return this.validator.validate() && super.validateKeys();
  }

  @Override
  public List<KeyChecker<? extends Object>> getCheckers() {

    KeyChecker[] keyCheckers = new KeyChecker[2];
    Object deepLinkChecker = getKeys().get("PT_DEEPLINK_LIST");
    // A missing entry throws here instead of adding null to the list.
    Intrinsics.checkNotNull(deepLinkChecker);
    keyCheckers[0] = (KeyChecker) deepLinkChecker;
    Object ratingDeepLinkChecker = getKeys().get("PT_RATING_DEFAULT_DL");
    Intrinsics.checkNotNull(ratingDeepLinkChecker);
    keyCheckers[1] = (KeyChecker) ratingDeepLinkChecker;
    return CollectionsKt.listOf(keyCheckers);
  }
}
