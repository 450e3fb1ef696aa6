package o;

/**
 * Base of the menu animators (ContextMenuBase extends it); it adds no members.
 */
class AnimatorBase {
}
