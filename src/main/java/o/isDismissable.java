/*
 * Immutable pair of an AnimationBounds and a ContentInvalid, kept in final fields that the
 * constructor sets once and that are never read back.
 */
package o;

/**
 * A part of InsetsComponent's graph that isFocusable builds from AnimationBounds, ContentInvalid; no caller reads a member of it.
 */
public final class isDismissable {
  private final AnimationBounds animationBounds;
  private final ContentInvalid contentInvalid;

  public isDismissable(AnimationBounds animationBounds, ContentInvalid contentInvalid) {
    this.animationBounds = animationBounds;
    this.contentInvalid = contentInvalid;
  }
}
